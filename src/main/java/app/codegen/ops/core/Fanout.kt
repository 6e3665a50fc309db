package app.codegen.ops.core

import core.context.Context2
import core.syntax.tokens.Token

class Fanout : Handler2 {
    /**
     * Both fields must be assigned before being read; reading an unset lateinit field throws
     * UninitializedPropertyAccessException.
     */
    lateinit var handlers: Array<Handler2>
    lateinit var marker: Token

    override fun apply(emitter: Emitter, context: Context2): Any {
        TODO("Not yet implemented")
    }
}
