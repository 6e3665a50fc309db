/*
 * Visitor with lateinit children and Expr, throwing if read unassigned; apply returns null.
 */
package app.codegen.ops

import lang.runtime.Context2
import lang.model.symbols.Expr

class ReturnNode : Visitor<Any?> {
    lateinit var children: Array<Visitor<*>>

    lateinit var expr: Expr

    override fun apply(emitter: Emitter<Any?>, context: Context2): Any? {
        return null
    }
}
