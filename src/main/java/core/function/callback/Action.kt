package core.function.callback

/** A callback with no argument. */
interface Action {
    fun invoke(): Any
}
