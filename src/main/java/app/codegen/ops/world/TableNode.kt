/*
 * Visitor node that pairs an Owner with an array of child visitors.
 */
package app.codegen.ops.world

import runtime.context.WorldContext
import runtime.core.javascript.Owner

class TableNode : Visitor {
    lateinit var owner: Owner
    /**
     * Entries may be null, and reading the array before assignment throws.
     */
    lateinit var children: Array<Visitor?>

    override fun apply(emitter: Emitter?, context: WorldContext?): Any? {
        return null!!
    }
}
