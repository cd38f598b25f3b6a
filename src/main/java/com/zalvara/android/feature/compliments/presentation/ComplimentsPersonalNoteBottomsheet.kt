/*
 * A bottom sheet where the member writes a personal note. getInstance stores the location's enum
 * name and the profile id as arguments. Send trims the note and rejects an empty one with a field
 * error. Otherwise it passes a PERSONAL_NOTE ComplimentRequestData, with the location read back,
 * to the listener and then dismisses. The listener lives only in a field, so a recreated sheet has
 * none until it is set again, and a sent note then goes nowhere.
 */
package com.zalvara.android.feature.compliments.presentation

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import app.binding2.FragmentComplimentsPersonalNoteBottomSheetBinding
import app.compliments.ComplimentRequestData
import app.di3.InjectorHolder
import com.evvitix.helpers.fragment.BaseBottomSheetDialogFragment
import com.nairshaadi.android.R
import com.zalvara.kmm.engagement.profile.compliments.domain.enums.ComplimentLocation
import com.zalvara.kmm.engagement.profile.compliments.domain.enums.ComplimentType

/**
 * The personal-note compliment: the member writes a note and sends it; the note goes to the
 * listener set with setOnComplimentClicked as a PERSONAL_NOTE compliment from the given location.
 */
class ComplimentsPersonalNoteBottomsheet :
    BaseBottomSheetDialogFragment<FragmentComplimentsPersonalNoteBottomSheetBinding>() {

    companion object {
        fun getInstance(complimentLocation: ComplimentLocation, profileId: String) =
            ComplimentsPersonalNoteBottomsheet().apply {
                arguments = Bundle().apply {
                    // Stored by enum name and read back with valueOf, so it must be the name of a
                    // ComplimentLocation constant.
                    putString("compliment_location", complimentLocation.name)
                    putString("profile_id", profileId)
                }
            }
    }

    private var onComplimentClicked: ((ComplimentRequestData) -> Unit)? = null

    fun setOnComplimentClicked(listener: (ComplimentRequestData) -> Unit) {
        onComplimentClicked = listener
    }

    override fun getLayoutId() = R.layout.fragment_compliments_personal_note_bottom_sheet

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs in onCreate, before any view exists.
        InjectorHolder.injector.injectPersonalNoteSheet(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val note = view.findViewById<EditText>(R.id.et_personal_note)
        val send = view.findViewById<Button>(R.id.btn_send_personal_note)
        send.setOnClickListener {
            val text = note.text.toString().trim()
            if (text.isEmpty()) {
                note.error = getString(R.string.personal_note_empty)
                // The sheet stays open so the member can still type a note.
                return@setOnClickListener
            }
            // The !! throws when the sheet was created without getInstance, because no location
            // argument exists then.
            val location = ComplimentLocation.valueOf(requireArguments().getString("compliment_location")!!)
            onComplimentClicked?.invoke(ComplimentRequestData(ComplimentType.PERSONAL_NOTE, location, text))
            // dismissAllowingStateLoss lets the dismissal go through even after the host's state
            // has been saved.
            dismissAllowingStateLoss()
        }
    }
}
