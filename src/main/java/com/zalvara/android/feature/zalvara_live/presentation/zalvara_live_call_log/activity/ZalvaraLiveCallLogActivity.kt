/*
 * Shows the call log full screen by styling the status bar in onCreate and then placing a
 * ZalvaraLiveCallLogFragment, given the launching intent's extras as arguments, into the content
 * container. Leaving with back plays a slide-out exit animation.
 */
package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_call_log.activity

import android.os.Bundle
import app.binding2.ZalvaraLiveMultiEventListingBinding
import com.nairshaadi.android.R
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_call_log.fragment.ZalvaraLiveCallLogFragment
import com.zalvara.android.utils.ZalvaraUtils
import com.evvitix.helpers.activity.BaseActivity

class ZalvaraLiveCallLogActivity : BaseActivity<ZalvaraLiveMultiEventListingBinding>(){

    companion object {}

    override fun getLayoutId(): Int = R.layout.activity_zalvara_live_multi_event_listing

    private fun showCallLogFragment() {

        val fragment = ZalvaraLiveCallLogFragment().apply {
            arguments = intent.extras

        }
        // commitNow runs the transaction synchronously, so the fragment is attached before
        // onCreate returns; replace removes any fragment already in content_fragment.
        supportFragmentManager.beginTransaction()
            .replace(R.id.content_fragment, fragment)
            .commitNow()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Set after super.onBackPressed() so it applies to the finish transition that call starts.
        overridePendingTransition(R.anim.anim_stay,R.anim.slide_out_right_default)

    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ZalvaraUtils.setLightStatusBarStyle(this)
        showCallLogFragment()
    }
}
