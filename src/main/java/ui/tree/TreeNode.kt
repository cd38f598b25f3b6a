package ui.tree

/**
 * A node of a rooted tree; [children] are the nodes directly below it.
 */
interface TreeNode {
    /**
     * Children are LeafNodes, so every node below the root has a key.
     */
    val children: Iterable<LeafNode>
}
