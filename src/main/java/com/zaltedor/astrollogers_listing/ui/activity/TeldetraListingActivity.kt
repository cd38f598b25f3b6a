package com.zaltedor.astrollogers_listing.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zaltedor.astrollogers_listing.ui.bottomsheets.SelectChannelBottomSheet
import com.zaltedor.astrollogers_listing.ui.listing.fragment.TeldetraListingFragment
import com.zaltedor.data.astrollogers.model.Teldetra
import listener.IChannelClickListener
import teldetra.listing.listener.TeldetraCardClickListener

/**
 * The sub-app's home: the astrologer listing, whose cards' taps it takes. A card's Call asks the
 * channel (SelectChannelBottomSheet); the request that follows the choice (the user form and
 * CommunicationRequestViewModel) is not in the build yet.
 */
class TeldetraListingActivity : AppCompatActivity(), TeldetraCardClickListener, IChannelClickListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, TeldetraListingFragment.newInstance())
                .commit()
        }
    }

    override fun onChatClicked(teldetra: Teldetra) = Unit

    override fun onCallClicked(teldetra: Teldetra) =
        SelectChannelBottomSheet.newInstance(teldetra).show(supportFragmentManager, "select_channel")

    override fun onVideoCallClicked(teldetra: Teldetra) = Unit

    override fun onAudioCallClicked(teldetra: Teldetra) = Unit
}
