/*
 * Shows an array of image strings as pages, creating one ImageDetailFragmentKt per position and
 * reporting the array length as the page count. Saving keeps the adapter's bundle but empties its
 * fragment states.
 */
package app.relationship.ui2

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.zalvara.android.feature.photo.common.ImageDetailFragmentKt

class ImagePagerAdapter(fm: FragmentManager, private val source: Array<String>)
    : FragmentStatePagerAdapter(fm) {
    override fun getItem(position: Int): Fragment {
        // The pager only asks for positions below getCount, which keeps this index inside source.
        return ImageDetailFragmentKt.newInstance(source[position])
    }

    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
        // Saved fragment states are deliberately not restored
    }

    override fun saveState(): Parcelable? {
        // When the superclass saves nothing, the null passes straight through and no bundle is
        // returned.
        val state = super.saveState() as Bundle?
        return state?.apply {
            // Drop the saved fragment states from the bundle
            this.putParcelableArray("states", null);
        }
    }

    override fun getCount(): Int {
        return source.size
    }

}
