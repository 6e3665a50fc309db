/*
 * Supplies a Visitor whose apply override receives a nullable Emitter and a nullable WorldContext.
 */
package app.codegen.ops.world

import runtime.context.WorldContext

class ListResolver : Visitor {
    override fun apply(emitter: Emitter?, context: WorldContext?): Any? {
        return null!!
    }
}
