/*
 * Visitor of Long; its in-projected emitter parameter also admits an Emitter<Number> or
 * Emitter<Any?>.
 */
package app.codegen.ops

import runtime.VoidResult
import runtime.async.Context2

class LongVisitor: Visitor<Long> {
    override fun apply(e: Emitter<in Long>, p: Context2<in VoidResult>): Any? = TODO()
}
