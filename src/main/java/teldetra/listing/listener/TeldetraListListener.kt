package teldetra.listing.listener

/** Told of each row of the astrologer listing as it is shown, so that the next page can follow the last. */
interface TeldetraListListener {
    fun onLoadMore(position: Int)
}
