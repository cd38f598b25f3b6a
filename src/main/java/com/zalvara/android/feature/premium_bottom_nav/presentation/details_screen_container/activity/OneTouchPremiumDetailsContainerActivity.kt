/*
 * Shows a detail screen picked by the ScreenContentType passed in the launching intent. onCreate
 * reads that type after super.onCreate has run. Only PhoneBook builds anything: it sets the
 * toolbar title, turns on up navigation and puts a PhoneBookFragment in the frame layout. Both the
 * system back press and the toolbar home item finish with the same left-to-right slide.
 */
package com.zalvara.android.feature.premium_bottom_nav.presentation.details_screen_container.activity

import android.os.Bundle
import android.view.MenuItem
import com.nairshaadi.android.R
import com.zalvara.android.feature.inbox.phonebook.PhoneBookFragment
import com.evvitix.helpers.activity.BaseActivity
import app.binding2.FrameLayoutBinding

class OneTouchPremiumDetailsContainerActivity : BaseActivity<FrameLayoutBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_premium_bottom_nav_details_container

    companion object {

    }

    private fun handleScreenContentType() {
        // If the extras or the key are missing, this is null and the screen stays empty, as it
        // does for any type other than PhoneBook.
        val screenContentType = intent.extras?.getParcelable<ScreenContentType>("SCREEN_CONTENT_TYPE")
        screenContentType?.let { type ->
            when (type) {
                ScreenContentType.PhoneBook -> showPhoneBookScreen()
                else -> {}
            }
        }
    }

    private fun showPhoneBookScreen() {
        binding.contentView.toolbar.let {
            it.title = it.context.getString(R.string.topnav_phonebook)
        }
        // The toolbar has to be installed first, because the two supportActionBar calls below only
        // reach it after that.
        setSupportActionBar(binding.contentView.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        // replace removes whatever fragment is already in the frame, so the frame holds a single
        // PhoneBookFragment.
        supportFragmentManager
            .beginTransaction()
            .replace(binding.frameLayout.id, PhoneBookFragment())
            .commit()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // This is called after super so the slide applies to the transition that closes this
        // activity.
        overridePendingTransition(
            R.anim.slide_in_left_default,
            R.anim.slide_out_right_default)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleScreenContentType()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow goes through onBackPressed so it plays the same exit animation.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
