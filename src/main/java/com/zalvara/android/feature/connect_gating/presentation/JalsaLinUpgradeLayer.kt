package com.zalvara.android.feature.connect_gating.presentation

import android.content.Context
import android.content.DialogInterface
import app.di3.InjectorHolder
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The layer shown when connecting to a profile needs an upgrade: it carries the profile's photo
 * and name, and tells its launcher when it is dismissed.
 */
class JalsaLinUpgradeLayer : BottomSheetDialogFragment() {

    private var imageUrl: String? = null
    private var profileName: String = ""
    private var dismissListener: (() -> Unit)? = null

    fun setImageUrl(imageUrl: String?) {
        this.imageUrl = imageUrl
    }

    fun setProfileName(profileName: String) {
        this.profileName = profileName
    }

    fun setDismissListener(listener: (() -> Unit)?) {
        dismissListener = listener
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        InjectorHolder.injector.injectJalsaLinUpgradeLayer(this)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.invoke()
    }
}
