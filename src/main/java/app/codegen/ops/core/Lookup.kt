/*
 * Implements Emitter, whose emit receives a value and a Context2 and yields Any.
 */
package app.codegen.ops.core

import core.context.Context2

class Lookup : Emitter {
    override fun emit(value: Any, context: Context2): Any {
        TODO("Not yet implemented")
    }
}
