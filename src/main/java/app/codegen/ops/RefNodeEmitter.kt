/*
 * Emitter taking any nullable value together with a Context2 over VoidResult.
 */
package app.codegen.ops

import runtime.VoidResult
import runtime.async.Context2

class RefNodeEmitter: Emitter<Any?> {
    override fun emit(value: Any?, context: Context2<VoidResult>): Any? = TODO()
}
