/*
 * Visitors' contract: apply takes an emitter accepting A or any supertype, plus a context.
 */
package app.codegen.ops

import runtime.VoidResult
import runtime.async.Context2

interface Visitor<A> {
    fun apply(e: Emitter<in A>, p: Context2<in VoidResult>): Any?
}
