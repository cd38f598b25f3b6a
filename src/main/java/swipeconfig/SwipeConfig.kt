package swipeconfig

/** Settings of the matches swipe stack. */
class SwipeConfig
