/*
 * Implements Handler2 with type argument Any; apply takes an Emitter and a Context2 and returns
 * Any.
 */
package app.codegen.ops.world

import core.context.Context2

class CachedHandler : Handler2<Any> {
    override fun apply(emitter: Emitter, context: Context2): Any {
        TODO("Not yet implemented")
    }
}
