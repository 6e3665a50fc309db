/*
 * Visitor whose apply returns null, leaving emitter and context untouched.
 */
package app.codegen.ops

import lang.runtime.Context2

class IfNode : Visitor<Any?> {
    override fun apply(emitter: Emitter<Any?>, context: Context2): Any? = null
}
