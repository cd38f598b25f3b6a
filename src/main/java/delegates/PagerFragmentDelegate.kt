package delegates

import androidx.fragment.app.Fragment

/**
 * One kind of page of a fragment pager over [T] (the pager's items): whether the item at a
 * position or under an item id is its kind, the page it makes for that item, and the item's id.
 */
abstract class PagerFragmentDelegate<T> {

    abstract fun isForPosition(items: T, position: Int): Boolean

    abstract fun isForItemId(items: T, itemId: Long): Boolean

    abstract fun createFragment(items: T, position: Int): Fragment

    abstract fun getItemId(items: T, position: Int): Long
}
