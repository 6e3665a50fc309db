/*
 * Implements Emitter, whose emit takes any value and a Context2 and returns Any.
 */
package app.codegen.ops.core

import core.context.Context2

class Terminal : Emitter {
    override fun emit(value: Any, context: Context2): Any {
        TODO("Not yet implemented")
    }
}
