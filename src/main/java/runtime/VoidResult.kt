package runtime

/** The result of a step that yields no value. */
object VoidResult
