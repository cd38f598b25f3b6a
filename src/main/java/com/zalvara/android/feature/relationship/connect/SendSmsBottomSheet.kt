/*
 * Builds an editable SMS sheet from the arguments set in newInstance. On send it posts the profile
 * id, the current text and the source through SendSMSAPI, using the member's login. The blocking
 * call runs on the IO dispatcher inside the view's lifecycle scope. Its result decides between
 * closing the sheet and letting the member retry.
 */
package com.zalvara.android.feature.relationship.connect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import app.di3.InjectorHolder
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.nairshaadi.android.R
import com.zalvara.android.data.models.relationship.MetaKey
import com.zalvara.android.data.network.models.sms.SendSmsRequestModel
import com.zalvara.android.data.network.soa_api.sms.SendSMSAPI
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.memberLogin
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Sends the member's message to a profile by SMS (from the view-contact sheet): the message can be
 * edited before it goes; the sheet closes once the server took it.
 */
class SendSmsBottomSheet : BottomSheetDialogFragment() {

    companion object {
        /**
         * onViewCreated reads these keys back by the same string literals, so renaming a key means
         * changing both places.
         */
        fun newInstance(message: String, metaKey: MetaKey, profileId: String, gender: String, source: String) =
            SendSmsBottomSheet().apply {
                arguments = Bundle().apply {
                    putString("message", message)
                    putSerializable("meta_key", metaKey)
                    putString("profile_id", profileId)
                    putString("gender", gender)
                    putString("source", source)
                }
            }
    }

    @Inject
    lateinit var preferenceHelper: IPreferenceHelper

    @Inject
    lateinit var sendSMSAPI: SendSMSAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs before the view exists, so both injected fields are set by the time send
        // can be tapped.
        InjectorHolder.injector.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.bottom_sheet_send_sms, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        // "he" or "she", from the profile's gender.
        val pronoun = if (args.getString("gender").equals("female", true)) "her" else "him"
        view.findViewById<TextView>(R.id.tv_send_sms_title).text = getString(R.string.send_sms_title, pronoun)
        val message = view.findViewById<EditText>(R.id.et_sms_message).apply { setText(args.getString("message")) }
        view.findViewById<Button>(R.id.btn_send_sms).setOnClickListener { button ->
            button.isEnabled = false
            val body = SendSmsRequestModel(args.getString("profile_id").orEmpty(), message.text.toString(), args.getString("source").orEmpty())
            viewLifecycleOwner.lifecycleScope.launch {
                val sent = withContext(Dispatchers.IO) {
                    // A thrown network error and a non-2xx response both end as false, and either
                    // one shows the failure toast.
                    runCatching {
                        sendSMSAPI.sendSms(preferenceHelper.memberLogin, body)
                            .execute().isSuccessful
                    }.getOrDefault(false)
                }
                Toast.makeText(requireContext(), if (sent) R.string.send_sms_sent else R.string.send_sms_failed, Toast.LENGTH_SHORT).show()
                // On failure the button is enabled again so the member can retry. If the view is
                // destroyed first, the coroutine is cancelled and neither step runs.
                if (sent) dismissAllowingStateLoss() else button.isEnabled = true
            }
        }
    }
}
