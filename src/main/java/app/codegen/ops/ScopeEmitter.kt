package app.codegen.ops

import runtime.context.WorldContext

class ScopeEmitter : Emitter {
    override fun emit(node: Any?, context: WorldContext?): Any? {
        return null!!
    }
}
