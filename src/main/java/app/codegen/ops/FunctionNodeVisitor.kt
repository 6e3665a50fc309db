/*
 * Stateless visitor whose apply gets both the emitter and the context on every call.
 */
package app.codegen.ops

import runtime.VoidResult
import runtime.async.Context2

class FunctionNodeVisitor: Visitor<Any?> {
    override fun apply(e: Emitter<in Any?>, p: Context2<in VoidResult>): Any? = TODO()
}
