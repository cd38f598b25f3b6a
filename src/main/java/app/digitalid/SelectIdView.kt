package app.digitalid

/**
 * Does not extend IdVerificationView, so implementers need no source or selected option.
 */
interface SelectIdView {
    /**
     * Show Select ID Details layer
     */
    fun showSelectIdLayer()
}
