package idoption

import com.zalvara.android.feature.digital_id_verification.IdOption

/** Told which ID the member picked in the ID layer; implementers override either name. */
interface IdOptionListener {
    fun onOptionSelected(selectedIdOption: IdOption): Unit = onIdOptionSelected(selectedIdOption)
    fun onIdOptionSelected(option: IdOption): Unit = onOptionSelected(option)
}
