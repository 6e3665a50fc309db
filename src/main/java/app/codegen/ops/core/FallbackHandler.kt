/*
 * Implements Handler2, whose apply receives an Emitter and a Context2 and yields Any.
 */
package app.codegen.ops.core

import core.context.Context2

class FallbackHandler : Handler2 {
    override fun apply(emitter: Emitter, context: Context2): Any {
        TODO("Not yet implemented")
    }
}
