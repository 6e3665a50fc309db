/*
 * Visitor with lateinit children and Type, throwing if read unassigned; apply returns null.
 */
package app.codegen.ops

import lang.runtime.Context2
import lang.model.symbols.Type

class TypeNode : Visitor<Any?> {
    lateinit var children: Array<Visitor<*>>

    lateinit var type: Type

    override fun apply(emitter: Emitter<Any?>, context: Context2): Any? {
        return null
    }
}
