/*
 * Merges the payments module's data binding mapper and checks three things: it builds the media
 * layout's binding from a layout id and tagged root, it returns null for a layout it does not own,
 * and it throws when the root's tag is wrong or absent. Each case inflates a fresh root, so a tag
 * changed in one case cannot carry over into another.
 */
package com.evvitix.helpers

import android.view.LayoutInflater
import androidx.databinding.MergedDataBinderMapper
import com.nairshaadi.android.R
import mediabindings.ActivityMediaBindingImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DataBinderMapperImplTest {

    // The payments mapper brings in this module's mapper through collectDependencies.
    private val mapper = MergedDataBinderMapper().apply {
        addMapper(com.zalvara.payments.DataBinderMapperImpl())
    }

    /**
     * Inflates with no parent, so the returned root is the layout's top view, which carries the
     * tag the mapper checks.
     */
    private fun inflateMedia() =
        LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.activity_media, null)

    @Test
    fun taggedLayoutGetsItsBindingThroughTheMergedMapper() {
        val root = inflateMedia()
        val binding = mapper.getDataBinder(null, root, R.layout.activity_media)
        assertTrue(binding is ActivityMediaBindingImpl)
        assertEquals(root, binding!!.root)
        // The layout's tag string maps back to the same layout id.
        assertEquals(R.layout.activity_media, mapper.getLayoutId("layout/activity_media_0"))
        // A layout of the app's own mapper is not one of these modules'.
        assertNull(mapper.getDataBinder(null, root, R.layout.about_me_bottom_sheet_description_blank))
    }

    @Test
    fun wrongOrMissingTagIsRefused() {
        // A tag that names another layout makes the mapper throw IllegalArgumentException. The
        // message names both the expected layout and the tag it received.
        val wrong = inflateMedia().apply { tag = "layout/view_file_list_0" }
        val refused = runCatching { mapper.getDataBinder(null, wrong, R.layout.activity_media) }.exceptionOrNull()
        assertTrue(refused is IllegalArgumentException)
        assertEquals("The tag for activity_media is invalid. Received: layout/view_file_list_0", refused!!.message)

        val untagged = inflateMedia().apply { tag = null }
        val missing = runCatching { mapper.getDataBinder(null, untagged, R.layout.activity_media) }.exceptionOrNull()
        assertEquals("view must have a tag", missing!!.message)
    }
}
