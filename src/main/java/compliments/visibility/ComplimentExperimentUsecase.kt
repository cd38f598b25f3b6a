package compliments.visibility

/**
 * Tells whether the compliments experiment is enabled.
 */
interface ComplimentExperimentUsecase {
    /**
     * This is only half of the gate; callers also require the stored flag.
     */
    fun isEnabled(): Boolean
}
