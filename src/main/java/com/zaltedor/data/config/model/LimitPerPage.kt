/*
 * The listing's page size, 10 by default, written to a Parcel by hand as a single int.
 */
package com.zaltedor.data.config.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/** The astro config's page size: how many astrologers the listing asks for at a time. */
@Serializable
class LimitPerPage(val limit: Int = 10) : Parcelable {
    override fun describeContents(): Int = 0
    /**
     * The write must match createFromParcel: one Int, read back in the same position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeInt(limit)

    /**
     * Two instances are equal when their limits are equal, and the hash is the limit itself.
     */
    override fun equals(other: Any?): Boolean = other is LimitPerPage && other.limit == limit
    override fun hashCode(): Int = limit

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LimitPerPage> {
            override fun createFromParcel(parcel: Parcel) = LimitPerPage(parcel.readInt())
            override fun newArray(size: Int): Array<LimitPerPage?> = arrayOfNulls(size)
        }
    }
}
