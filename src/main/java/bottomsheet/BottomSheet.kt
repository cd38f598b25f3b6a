package bottomsheet

/** A child of the connected-list sheet that follows the sheet's state and drag. */
interface BottomSheetChild {
    fun onSheetStateChanged(newState: Int)
    fun onSlide(slideOffset: Float)
}

typealias BottomSheetStateListener = BottomSheetChild

/** The host of the connected-list sheet. */
interface BottomSheetSlideListener {
    fun collapseBottomSheet()
}

interface ICanChangeBottomSheetState : BottomSheetSlideListener {
    fun expandBottomSheetDelay()
}
