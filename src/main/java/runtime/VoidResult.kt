package runtime

/** The result of a step that yields no value: Kotlin's Unit. */
typealias VoidResult = Unit
