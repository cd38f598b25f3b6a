package com.zaltedor.data.config.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/** What the astro config says about the end of a free session; no screen reads its fields. */
@Serializable
class FreeSessionEnd : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) = Unit

    override fun equals(other: Any?): Boolean = other is FreeSessionEnd
    override fun hashCode(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FreeSessionEnd> {
            override fun createFromParcel(parcel: Parcel) = FreeSessionEnd()
            override fun newArray(size: Int): Array<FreeSessionEnd?> = arrayOfNulls(size)
        }
    }
}
