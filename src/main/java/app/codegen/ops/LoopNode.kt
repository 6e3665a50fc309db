/*
 * Visitor whose apply returns null regardless of emitter or context.
 */
package app.codegen.ops

import lang.runtime.Context2

class LoopNode : Visitor<Any?> {
    override fun apply(emitter: Emitter<Any?>, context: Context2): Any? = null
}
