/*
 * Checks the app's data-binding mapper in two ways. One test inflates an app layout through
 * DataBindingUtil. The other hands DataBinderMapperImpl a view whose tag names another layout and
 * pins the exact message of the exception it throws.
 */
package com.zalvara.android

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.binding2.FragmentProfileListContainerBinding
import com.nairshaadi.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The app's layouts bind through the merged mapper the data-binding runtime creates. */
@RunWith(RobolectricTestRunner::class)
class AppDataBindingTest {

    /**
     * Inflater over the Robolectric application, shared by both tests.
     */
    private val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())

    @Test
    fun appLayoutInflatesToItsBinding() {
        val binding = DataBindingUtil.inflate<FragmentProfileListContainerBinding>(inflater, R.layout.fragment_profile_list_container, null, false)
        assertTrue(binding is FragmentProfileListContainerBinding)
    }

    @Test
    fun layoutWithAnotherLayoutsTagIsRefused() {
        // The root's tag is set to another layout's name, so the mapper sees a mismatch for the
        // layout id it is given.
        val view = inflater.inflate(R.layout.fragment_profile_list_container, null).apply { tag = "layout/fragment_profile_detail_v2_0" }
        // runCatching turns the throw into a value; if nothing is thrown, exceptionOrNull is null
        // and the message assertion fails.
        val refused = runCatching { DataBinderMapperImpl().getDataBinder(null, view, R.layout.fragment_profile_list_container) }.exceptionOrNull()
        assertEquals("The tag for fragment_profile_list_container is invalid. Received: layout/fragment_profile_detail_v2_0", refused?.message)
    }
}
