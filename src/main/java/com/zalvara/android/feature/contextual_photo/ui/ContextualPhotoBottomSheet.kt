package com.zalvara.android.feature.contextual_photo.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.nairshaadi.android.R
import com.zalvara.android.feature.member_photo.presentation.member_photo.fragment.MemberPhotoActivity

/**
 * Asks a member without a photo to add one, after they connected with a profile (its id, name,
 * gender, photo and the event reference come in the arguments): the profile's photo and name, and
 * Add Photo, which opens the member's photo screen.
 */
open class ContextualPhotoBottomSheet : BottomSheetDialogFragment() {

    override fun getTheme(): Int = R.style.ContextualPhotoUploadBottomSheetTheme

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.layout_contextual_photo, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val args = requireArguments()
        val name = args.getString("display_name")
        view.findViewById<TextView>(R.id.contextual_photo_message).text =
            if (name.isNullOrBlank()) getString(R.string.checklist_add_photo) else getString(R.string.dialog_message_add_photo, name)
        args.getString("url")?.let { Glide.with(this).load(it).into(view.findViewById<ImageView>(R.id.contextual_photo_profile)) }
        view.findViewById<View>(R.id.contextual_photo_add).setOnClickListener {
            startActivity(Intent(requireContext(), MemberPhotoActivity::class.java).putExtra("evt_ref", args.getString("evtref")))
            dismiss()
        }
    }
}
