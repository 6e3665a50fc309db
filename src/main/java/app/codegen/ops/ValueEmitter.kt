/*
 * An Emitter of Any?, so by contravariance it fits wherever any Emitter<T> is expected.
 */
package app.codegen.ops

import runtime.VoidResult
import runtime.async.Context2

class ValueEmitter: Emitter<Any?> {
    override fun emit(value: Any?, context: Context2<VoidResult>): Any? = TODO()
}
