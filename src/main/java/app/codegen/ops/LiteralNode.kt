/*
 * Visitor parameterized by Long; apply accepts an Emitter<Long> and returns null.
 */
package app.codegen.ops

import lang.runtime.Context2

class LiteralNode : Visitor<Long> {
    override fun apply(emitter: Emitter<Long>, context: Context2): Any? = null

}
