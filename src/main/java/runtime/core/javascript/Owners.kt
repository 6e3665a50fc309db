/*
 * Two empty classes that have no members or state.
 */
package runtime.core.javascript

class Group
class Owner
