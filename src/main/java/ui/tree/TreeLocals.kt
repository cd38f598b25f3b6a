/*
 * Static composition local that holds an optional set of tree nodes and defaults to null.
 */
package ui.tree

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

val nodesLocal: ProvidableCompositionLocal<Set<TreeNode>?> = staticCompositionLocalOf {
    null
}
