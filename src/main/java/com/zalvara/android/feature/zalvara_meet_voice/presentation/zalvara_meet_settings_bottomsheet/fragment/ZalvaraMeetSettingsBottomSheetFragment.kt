/*
 * Edits one entry of a JSON map stored in preferences. The call type argument picks the key, and
 * onCreateView shows that entry's canMeet in a switch. Save opens a confirmation sheet: confirming
 * writes the whole map back with only that entry changed, and cancelling restores the switch.
 * Injection in onCreate must come before onCreateView, which reads preferenceHelper.
 */
package com.zalvara.android.feature.zalvara_meet_voice.presentation.zalvara_meet_settings_bottomsheet.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import app.di3.InjectorHolder
import bindings.FragmentShaadiMeetSettingsBottomsheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.nairshaadi.android.R
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.chat.meet.receivers.CallType
import com.zalvara.android.feature.zalvara_meet_voice.presentation.meet_settings_confirmation_bottomsheet.fragment.MeetSettingsConfirmationBottomSheet
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ZalvaraMeetSettings
import json.JsonFactory
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

/**
 * The member's meet setting for the call type it is opened with: whether members may call them
 * by voice or by video. Save asks through MeetSettingsConfirmationBottomSheet; on confirm the
 * setting is kept in the member's meet settings (IPreferenceHelper.zalvaraMeetSettings, a JSON
 * object of "audio" and "video" settings, as profiles carry them) and the sheet closes.
 */
class ZalvaraMeetSettingsBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Filled by injectMeetSettingsBottomSheet in onCreate.
     */
    lateinit var preferenceHelper: IPreferenceHelper

    /**
     * Read from the arguments on every access. A sheet built without newInstance has no arguments,
     * so requireArguments throws.
     */
    private val callType: CallType
        @Suppress("DEPRECATION")
        get() = requireArguments().getSerializable(CALL_TYPE) as CallType

    /**
     * Any call type other than CallType.Voice maps to "video".
     */
    private val settingsKey: String
        get() = if (callType == CallType.Voice) "audio" else "video"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InjectorHolder.injector.injectMeetSettingsBottomSheet(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<FragmentShaadiMeetSettingsBottomsheetBinding>(
            inflater, R.layout.fragment_zalvara_meet_settings_bottomsheet, container, false)
        // A missing entry, an empty map or an unset preference all count as not allowed.
        val saved = readSettings()[settingsKey]?.canMeet == true
        binding.tvTitle.setText(if (callType == CallType.Voice) R.string.meet_settings_voice_title else R.string.meet_settings_video_title)
        binding.switchAllowCalls.isChecked = saved
        binding.btnSave.setOnClickListener {
            // The switch is read when Save is tapped, so confirming saves what was shown at that
            // moment.
            val allow = binding.switchAllowCalls.isChecked
            MeetSettingsConfirmationBottomSheet.newInstance(callType).apply {
                setOnConfirmAction {
                    save(allow)
                    // Inside apply, this would be the confirmation sheet, so the outer sheet is
                    // named explicitly. Allowing state loss lets the sheet close even after its
                    // state has been saved.
                    this@ZalvaraMeetSettingsBottomSheetFragment.dismissAllowingStateLoss()
                }
                // Cancel puts the switch back to the stored value read when the view was created.
                setOnCancelAction { binding.switchAllowCalls.isChecked = saved }
            }.show(parentFragmentManager, CONFIRMATION_TAG)
        }
        return binding.root
    }

    /**
     * A null or empty preference skips decoding and yields an empty map. Only non-empty text
     * reaches decodeFromString.
     */
    private fun readSettings(): Map<String, ZalvaraMeetSettings> =
        preferenceHelper.zalvaraMeetSettings.orEmpty().ifEmpty { null }
            ?.let { JsonFactory.json.decodeFromString(settingsSerializer, it) }.orEmpty()

    /** Only this call type's setting changes; its preferred time stays. */
    private fun save(allow: Boolean) {
        // The map is read again at save time, so other entries are written back as they are now.
        val settings = readSettings()
        // A missing entry starts from the ZalvaraMeetSettings defaults. Otherwise apply changes
        // the decoded object, which is then put back.
        val setting = (settings[settingsKey] ?: ZalvaraMeetSettings()).apply {
            canMeet = allow
            // Status becomes "can_meet" when calls are allowed and is cleared to null otherwise.
            status = if (allow) "can_meet" else null
        }
        // Map plus pair replaces only this key. For example, {"audio": A, "video": V} saved for
        // Voice gives {"audio": A changed, "video": V}.
        preferenceHelper.zalvaraMeetSettings = JsonFactory.json.encodeToString(settingsSerializer, settings + (settingsKey to setting))
    }

    companion object {
        const val TAG = "ZalvaraMeetSettingsBottomSheet"
        private const val CONFIRMATION_TAG = "MeetSettingsConfirmation"
        private const val CALL_TYPE = "call_type"
        /**
         * One serializer for the whole Map<String, ZalvaraMeetSettings>, shared by readSettings
         * and save.
         */
        private val settingsSerializer = MapSerializer(String.serializer(), ZalvaraMeetSettings.serializer())

        fun newInstance(callType: CallType) = ZalvaraMeetSettingsBottomSheetFragment().apply {
            // bundleOf stores the enum as a Serializable, which matches the getSerializable read
            // in callType.
            arguments = bundleOf(CALL_TYPE to callType)
        }
    }
}
