package app.codegen.ops

import runtime.context.WorldContext

class StackEmitter : Emitter {
    override fun emit(node: Any?, context: WorldContext?): Any? {
        return null!!
    }
}
