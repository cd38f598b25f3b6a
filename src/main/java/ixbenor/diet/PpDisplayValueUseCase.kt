package ixbenor.diet

/** The text a partner-preference row shows for its stored values. */
interface PpDisplayValueUseCase {
    /** The summary of [selections] for the field [key]; none stands for "Open to all". */
    fun displayValue(key: String, selections: List<String>): String
}
