package app.codegen.ops

import runtime.context.WorldContext

class LeafEmitter : Emitter {
    override fun emit(node: Any?, context: WorldContext?): Any? {
        return null!!
    }
}
