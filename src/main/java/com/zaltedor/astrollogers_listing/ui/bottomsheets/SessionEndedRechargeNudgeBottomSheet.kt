/*
 * Params holds whether the ended session was free, its mode, and its config data, as a Parcelable
 * that can be stored in a Bundle.
 */
package com.zaltedor.astrollogers_listing.ui.bottomsheets

import android.os.Parcelable
import com.zaltedor.data.chat.SessionAction.SessionRequestAction.Mode
import com.zaltedor.data.config.model.ConfigData
import kotlinx.parcelize.Parcelize

class SessionEndedRechargeNudgeBottomSheet {
    companion object {
        @Parcelize
        data class Params(
            val wasFreeSession: Boolean,
            val mode: Mode,
            val configData: ConfigData,
        ) : Parcelable
    }
}
