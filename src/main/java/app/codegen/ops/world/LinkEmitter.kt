/*
 * Supplies an Emitter whose emit override accepts a nullable node and a nullable WorldContext.
 */
package app.codegen.ops.world

import runtime.context.WorldContext

class LinkEmitter : Emitter {
    override fun emit(node: Any?, context: WorldContext?): Any? {
        return null!!
    }
}
