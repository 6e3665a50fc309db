/*
 * Visitor with lateinit items and rest; reading either before assignment throws
 * UninitializedPropertyAccessException.
 */
package app.codegen.ops

import runtime.VoidResult
import runtime.async.Context2
import runtime.nodes.Nodes

class ArrayNodeVisitor: Visitor<Any?> {
    lateinit var items: Array<Visitor<*>>
    lateinit var rest: Nodes.Node
    override fun apply(e: Emitter<in Any?>, p: Context2<in VoidResult>): Any? = TODO()
}
