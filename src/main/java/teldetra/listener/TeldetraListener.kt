package teldetra.listener

import com.zaltedor.data.astrollogers.model.Teldetra

/**
 * Callbacks when the user selects or dismisses an teldetra; each receives that teldetra.
 */
interface TeldetraListener {
    fun onTeldetraSelected(teldetra: Teldetra)
    fun onTeldetraDismissed(teldetra: Teldetra)
}
