/*
 * Emitter that accepts nullable nodes and returns null for every input.
 */
package app.codegen.ops

import lang.runtime.Context2

class AssignEmitter(): Emitter<Any?> {
    override fun emit(node: Any?, context: Context2): Any? = null
}
