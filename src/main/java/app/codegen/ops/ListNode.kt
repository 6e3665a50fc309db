/*
 * Visitor with lateinit children array and symbol, throwing if read unassigned; apply returns
 * null.
 */
package app.codegen.ops

import lang.runtime.Context2
import lang.model.symbols.Symbol

class ListNode : Visitor<Any?> {
    lateinit var children: Array<Visitor<*>>

    lateinit var symbol: Symbol

    override fun apply(emitter: Emitter<Any?>, context: Context2): Any? {
        return null
    }
}
