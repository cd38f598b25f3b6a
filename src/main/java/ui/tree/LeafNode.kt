package ui.tree

/**
 * A keyed tree node that carries data items, an optional label and an optional node object.
 */
interface LeafNode : TreeNode {
    val tag: Any?
        get() = null

    val label: String?

    val data: Iterable<Any?>

    /**
     * The key is never null, unlike label, tag and node.
     */
    val key: Any

    val node: Any?
}
