/*
 * Visitor whose apply ignores the emitter and context and returns null.
 */
package app.codegen.ops

import lang.runtime.Context2

 class CallNode : Visitor<Any?> {
    override fun apply(emitter: Emitter<Any?>, context: Context2): Any? {
        return null
    }
}
