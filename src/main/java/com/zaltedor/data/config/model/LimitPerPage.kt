package com.zaltedor.data.config.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/** The astro config's page sizes; no screen reads its fields. */
@Serializable
class LimitPerPage : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) = Unit

    override fun equals(other: Any?): Boolean = other is LimitPerPage
    override fun hashCode(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LimitPerPage> {
            override fun createFromParcel(parcel: Parcel) = LimitPerPage()
            override fun newArray(size: Int): Array<LimitPerPage?> = arrayOfNulls(size)
        }
    }
}
