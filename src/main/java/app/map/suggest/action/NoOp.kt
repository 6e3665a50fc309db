/*
 * Shared stateless callable that does nothing, for wherever an action is required.
 */
package app.map.suggest.action

object NoOp : () -> Unit {
    override fun invoke() {
        // No-op
    }
}
