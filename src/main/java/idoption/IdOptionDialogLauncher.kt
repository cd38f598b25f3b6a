package idoption

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentManager
import com.zalvara.android.feature.digital_id_verification.presentation.select_id_to_verify_layer.SelectToVerifyLayerType
import com.zalvara.android.feature.digital_id_verification.presentation.select_id_to_verify_layer.fragment.SelectIdToVerifyLayerFragment

/** Opens the layer where the member picks the ID to verify with. */
object IdOptionDialogLauncher {

    /** The picked ID opens the add-details screen; its result goes to the host activity. */
    @JvmStatic
    fun show(fragmentManager: FragmentManager, source: String) =
        SelectIdToVerifyLayerFragment.showWithoutLauncher(fragmentManager, SelectToVerifyLayerType.ADD_ID_DETAILS, source, null)

    /** The picked ID only goes to [listener]; used from the add-details screen to change the ID. */
    @JvmStatic
    fun show(fragmentManager: FragmentManager, source: String, listener: IdOptionListener) =
        SelectIdToVerifyLayerFragment.showWithoutLauncher(fragmentManager, SelectToVerifyLayerType.CHANGE_ID, source, listener)

    /** Registration: the add-details screen's result comes back through [launcher]. */
    @JvmStatic
    fun show(
        fragmentManager: FragmentManager,
        source: String,
        launcher: ActivityResultLauncher<Intent>,
        listener: IdOptionListener,
    ) = SelectIdToVerifyLayerFragment.show(fragmentManager, SelectToVerifyLayerType.ADD_ID_DETAILS, source, launcher, listener)
}
