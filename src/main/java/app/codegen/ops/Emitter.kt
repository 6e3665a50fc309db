/*
 * Contravariant consumer: emit takes a value and a VoidResult context, returning anything.
 */
package app.codegen.ops

import runtime.VoidResult
import runtime.async.Context2

interface Emitter<in T> {
    fun emit(value: T, context: Context2<VoidResult>): Any?
}
