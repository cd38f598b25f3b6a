/*
 * Extends MainView with callbacks named after Android Activity lifecycle, result, permission,
 * intent and window-focus events. An implementation can therefore receive them forwarded from its
 * host. It also takes view clicks, retry clicks and meet ribbon visibility changes.
 */
package app.zaltenix.chat

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zalvara.android.feature.chat.meet.ui.OnMeetRibbonVisibilityChangeListener

interface MainViewCallbacks : MainView, View.OnClickListener,
    OnMeetRibbonVisibilityChangeListener {

    fun onCreate(savedInstanceState: Bundle?)

    fun onActivityReenter(resultCode: Int, data: Intent)

    fun onDestroy()

    fun setUp()

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

    fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    )

    fun onNewIntent(intent: Intent?)

    fun onResume()

    fun onWindowFocusChanged(hasFocus: Boolean)

    fun onStart()

    fun onPause()

    fun onRetryClick(v: View)
}
