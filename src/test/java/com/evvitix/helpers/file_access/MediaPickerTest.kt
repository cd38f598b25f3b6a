/*
 * Runs the media picker against a fake image provider registered under the "media" authority. The
 * source screen's pick button starts the device media screen for a result. The Camera folder is
 * opened and its boxes ticked, and the done button's result intent is handed back to the source
 * screen. A second test caps the selection at one through the "selection" extra. The helpers find
 * rows and boxes by walking the window's view tree. Every step waits with idleUntil, because
 * folders and boxes appear only after the main looper has run.
 */
package com.evvitix.helpers.file_access

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore.Images.Media
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import app.start.idleUntil
import com.evvitix.helpers.file_access.presentation.device_media_folder_list.activity.DeviceMediaActivity
import com.evvitix.helpers.file_access.presentation.device_media_folder_list.activity.MediaSourceActivity
import com.nairshaadi.android.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The media picker: the media source screen opens the device's folders, a folder's images are
 * ticked, and their paths come back to the source screen.
 */
@RunWith(RobolectricTestRunner::class)
class MediaPickerTest {

    /** The device's images as MediaStore answers them: two in Camera, one in Download. */
    class Images : ContentProvider() {
        /**
         * b.jpg comes before a.jpg, so the expected result order, b then a, follows the provider's
         * rows rather than name order.
         */
        private val rows = listOf(
            mapOf(Media.BUCKET_ID to "1", Media.BUCKET_DISPLAY_NAME to "Camera", Media.DATA to "/sdcard/DCIM/b.jpg"),
            mapOf(Media.BUCKET_ID to "1", Media.BUCKET_DISPLAY_NAME to "Camera", Media.DATA to "/sdcard/DCIM/a.jpg"),
            mapOf(Media.BUCKET_ID to "2", Media.BUCKET_DISPLAY_NAME to "Download", Media.DATA to "/sdcard/Download/c.jpg"),
        )

        /**
         * Returns only the requested columns, in projection order. Any selection is treated as a
         * bucket filter on the first argument. For example, args ["1"] gives the two Camera rows,
         * and a null selection gives all three rows.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor =
            MatrixCursor(projection).apply {
                rows.filter { selection == null || it[Media.BUCKET_ID] == args!![0] }.forEach { row -> addRow(projection!!.map { row[it] }) }
            }

        override fun onCreate() = true
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    @Before
    fun device() {
        // MediaStore queries go to the "media" authority, so registering the provider there routes
        // the picker's queries to these rows.
        Robolectric.setupContentProvider(Images::class.java, "media")
        // Both read permissions are granted before any activity is built.
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
    }

    /**
     * Depth-first list of the view and every descendant, each parent before its children.
     */
    private fun tree(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { tree(view.getChildAt(it)) } else emptyList()

    private inline fun <reified T : View> Activity.views(): List<T> = tree(window.decorView).filterIsInstance<T>()

    /**
     * Waits for the Camera folder row, whose label carries its image count of two, and clicks it.
     * It then waits until both images show a box and returns those boxes in tree order.
     */
    private fun openCamera(picker: DeviceMediaActivity): List<CheckBox> {
        idleUntil { picker.views<TextView>().any { it.text == "Camera (2)" } }
        picker.views<TextView>().first { it.text == "Camera (2)" }.performClick()
        idleUntil { picker.views<CheckBox>().size == 2 }
        return picker.views()
    }

    @Test
    fun pickedImagesComeBackToTheSourceScreen() {
        val source = Robolectric.buildActivity(MediaSourceActivity::class.java).setup().get()
        source.findViewById<View>(R.id.pickButton).performClick()
        // The pick is started for a result and can appear only after the looper runs, so the test
        // waits before taking it.
        idleUntil { shadowOf(source).peekNextStartedActivityForResult() != null }
        val pick = shadowOf(source).nextStartedActivityForResult
        assertEquals(DeviceMediaActivity::class.java.name, pick.intent.component?.className)

        val picker = Robolectric.buildActivity(DeviceMediaActivity::class.java, pick.intent).setup().get()
        openCamera(picker).forEach { it.performClick() }
        picker.findViewById<View>(R.id.media_content_done).performClick()

        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        // The picker was built on its own, so its result is delivered to the source by hand.
        shadowOf(source).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(picker).resultIntent)
        assertEquals("[/sdcard/DCIM/b.jpg, /sdcard/DCIM/a.jpg]", source.findViewById<TextView>(R.id.resultText).text.toString())
    }

    @Test
    fun noMoreThanTheSelectionLimitIsTicked() {
        // A "selection" of 1 caps the ticks. Clicking both boxes leaves only the first one
        // checked.
        val intent = android.content.Intent(RuntimeEnvironment.getApplication(), DeviceMediaActivity::class.java).putExtra("selection", 1)
        val picker = Robolectric.buildActivity(DeviceMediaActivity::class.java, intent).setup().get()
        val boxes = openCamera(picker)
        boxes.forEach { it.performClick() }
        assertEquals(listOf(true, false), boxes.map { it.isChecked })

        picker.findViewById<View>(R.id.media_content_done).performClick()
        assertEquals(listOf("/sdcard/DCIM/b.jpg"), shadowOf(picker).resultIntent.getStringArrayExtra("list")!!.toList())
    }
}
