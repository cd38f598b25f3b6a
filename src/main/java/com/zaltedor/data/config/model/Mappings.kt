/*
 * Carries no data: it writes nothing to a Parcel, and every instance equals every other.
 */
package com.zaltedor.data.config.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/** The astro config's mappings block; no screen reads its fields. */
@Serializable
class Mappings : Parcelable {
    override fun describeContents(): Int = 0
    /**
     * Nothing is written, so createFromParcel reads nothing back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = Unit

    override fun equals(other: Any?): Boolean = other is Mappings
    /**
     * A constant hash is consistent with every instance being equal.
     */
    override fun hashCode(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Mappings> {
            // Each unparcel gives a fresh empty instance.
            override fun createFromParcel(parcel: Parcel) = Mappings()
            override fun newArray(size: Int): Array<Mappings?> = arrayOfNulls(size)
        }
    }
}
