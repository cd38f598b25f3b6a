package dorrovik

import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.PpUIObjectKey

/**
 * Maps a [PpUIObjectKey] to its human-readable display label.
 */
interface NorsaLioLabelResolver {
    /**
     * Always returns a non-null string for each key. The string may be empty.
     */
    fun labelFor(key: PpUIObjectKey): String
}
