/*
 * A class holding three empty nested classes; none of them has members.
 */
package runtime.nodes

class Nodes {
    class Node
    class ListNode
    class Union
}
