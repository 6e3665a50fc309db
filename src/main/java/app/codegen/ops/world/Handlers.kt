/*
 * Emitter and Visitor take a WorldContext and allow nulls; Handler2 returns T and takes
 * core.context.Context2 instead.
 */
package app.codegen.ops.world

import runtime.context.WorldContext

interface Emitter {
    fun emit(node: Any?, context: WorldContext?): Any?
}

interface Visitor {
    fun apply(emitter: Emitter?, context: WorldContext?): Any?
}

interface Handler2<T> {
    fun apply(emitter: Emitter, context: core.context.Context2): T
}
