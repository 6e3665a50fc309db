package core.function.callback

/** A callback with no argument. */
typealias Action = () -> Any
