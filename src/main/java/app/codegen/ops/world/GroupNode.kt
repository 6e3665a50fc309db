/*
 * Visitor node that pairs a Group owner with an array of child visitors.
 */
package app.codegen.ops.world

import runtime.context.WorldContext
import runtime.core.javascript.Group

class GroupNode : Visitor {
    /**
     * Both lateinit fields throw if read before they are assigned.
     */
    lateinit var owner: Group
    lateinit var children: Array<Visitor?>

    override fun apply(emitter: Emitter?, context: WorldContext?): Any? {
        return null!!
    }
}
