/*
 * Untyped pair: an emitter of non-null values and a handler given an emitter and context.
 */
package app.codegen.ops.core

import core.context.Context2

interface Emitter {
    fun emit(value: Any, context: Context2): Any
}

interface Handler2 {
    fun apply(emitter: Emitter, context: Context2): Any
}
