/*
 * Visitor parameterized by Int; apply takes an Emitter<Int> and returns null.
 */
package app.codegen.ops

import lang.runtime.Context2

class IntNode : Visitor<Int> {
    override fun apply(emitter: Emitter<Int>, context: Context2): Any? = null
}
