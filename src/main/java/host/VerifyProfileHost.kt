package host

/** The screen hosting the verify-profile step of registration: goes on to the order, or skips it. */
interface VerifyProfileHost {
    fun onContinue()
    fun onSkip()
}
