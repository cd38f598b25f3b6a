package teldetra.listing.listener

import com.zaltedor.data.astrollogers.model.Teldetra

/** The host of the astrologer listing: a card's Chat or Call was tapped. */
interface TeldetraCardClickListener {
    fun onChatClicked(teldetra: Teldetra)

    fun onCallClicked(teldetra: Teldetra)
}
