/*
 * An empty interface that declares no members.
 */
package runtime.context

interface WorldContext
