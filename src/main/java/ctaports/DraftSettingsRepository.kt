package ctaports

/** The member's draft settings that the call-to-action flows read. */
interface DraftSettingsRepository {
    /** Whether the free-to-free draft layer may be shown after a connect. */
    fun canShowFree2FreeLayer(): Boolean
}
