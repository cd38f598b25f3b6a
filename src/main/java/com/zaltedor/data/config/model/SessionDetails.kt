/*
 * The image path of one config session kind, serialized as image_path and parcelled by hand as a
 * single string.
 */
package com.zaltedor.data.config.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One kind of astro session (free or promotional) in the config: the image it shows. */
@Serializable
data class SessionDetails(
    @SerialName("image_path") val imagePath: String = ""
) : Parcelable {
    override fun describeContents(): Int = 0
    /**
     * The Parcel layout is this one string. createFromParcel must read it back in the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imagePath)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SessionDetails> {
            // Rebuilds the object from the single string that writeToParcel wrote.
            override fun createFromParcel(parcel: Parcel) = SessionDetails(parcel.readString()!!)
            override fun newArray(size: Int): Array<SessionDetails?> = arrayOfNulls(size)
        }
    }
}
