package app.codegen.ops

import runtime.context.WorldContext

class SlotResolver : Visitor {
    override fun apply(emitter: Emitter?, context: WorldContext?): Any? {
        return null!!
    }
}
