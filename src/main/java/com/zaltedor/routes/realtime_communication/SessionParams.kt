/*
 * Defines the launch parameters for a real-time session in two Parcelable forms: Initialize for a
 * session being started and ResumeSession for one being picked up again. Both carry the shared
 * SessionParams values, so a receiver can read either through the interface. Each form flattens
 * itself into a Parcel in a fixed field order, and its CREATOR rebuilds it by reading the fields
 * back in that same order. Initialize also carries an init action tag and a session type.
 */
package com.zaltedor.routes.realtime_communication

import android.os.Parcel
import android.os.Parcelable

import com.zaltedor.data.chat.SessionAction.SessionRequestAction.Mode

/**
 * Shared fields are declared here and after the nested classes, so the full contract is the union
 * of both blocks.
 */
interface SessionParams: Parcelable {
    val teldetraId: String
    val teldetraName: String
    val teldetraDisplayPhoto: String

    /**
     * The constructor's argument order differs from the write order, so the reads in
     * createFromParcel follow the write order and not the declaration order.
     */
    data class Initialize(
        override val teldetraId: String, override val teldetraName: String,
        override val teldetraDisplayPhoto: String, override val memberDisplayName: String,
        override val memberDisplayPicUrl: String?, override val waitTimeInQueue: Long,
        override val conversationId: String, override val sessionValidityInSeconds: Long,
        val initActionTag: String, override val mode: Mode, override val isFreeSession: Boolean,
        override val isPromotionalSession: Boolean, override val campaignId: String, val sessionType: String
    ) : SessionParams {

        /** The session manager's names of these values. */
        val sessionId: String get() = conversationId
        /**
         * Read-only aliases over the stored fields, with no state of their own.
         */
        val queueWaitTimeInSecs: Long get() = waitTimeInQueue
        val sessionDurationInSecs: Long get() = sessionValidityInSeconds
        val isInstantFreeSession: Boolean get() = isPromotionalSession

        /**
         * Field order here must match createFromParcel exactly; moving, adding or removing one
         * write makes every later read take the wrong field.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(teldetraId)
            dest.writeString(teldetraName)
            dest.writeString(teldetraDisplayPhoto)
            dest.writeString(memberDisplayName)
            // This is the only nullable string, and it is read back without !!, so null survives
            // the round trip.
            dest.writeString(memberDisplayPicUrl)
            dest.writeLong(waitTimeInQueue)
            dest.writeString(conversationId)
            dest.writeLong(sessionValidityInSeconds)
            dest.writeString(initActionTag)
            // The enum is stored by name, and Mode.valueOf throws IllegalArgumentException if the
            // name is unknown on the reading side.
            dest.writeString(mode.name)
            // Booleans travel as ints and are read back as "!= 0", so true becomes 1 and then true
            // again.
            dest.writeInt(if (isFreeSession) 1 else 0)
            dest.writeInt(if (isPromotionalSession) 1 else 0)
            dest.writeString(campaignId)
            dest.writeString(sessionType)
        }

        /**
         * No file descriptors are written, so the flags are 0.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Naming the companion CREATOR exposes it as the static CREATOR field that Parcelable
         * lookup needs.
         */
        companion object CREATOR : Parcelable.Creator<Initialize> {
            override fun createFromParcel(parcel: Parcel): Initialize {
                // Each !! throws NullPointerException if a non-null field comes back null.
                return Initialize(
                    parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                    parcel.readString(), parcel.readLong(), parcel.readString()!!, parcel.readLong(),parcel.readString()!!,
                    Mode.valueOf(parcel.readString()!!), parcel.readInt() != 0,
                    parcel.readInt() != 0, parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Initialize?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Holds the shared fields only, without initActionTag or sessionType.
     */
    data class ResumeSession(
            override val teldetraId: String, override val teldetraName: String,
            override val teldetraDisplayPhoto: String, override val waitTimeInQueue: Long, override val conversationId: String,
            override val sessionValidityInSeconds: Long, override val mode: Mode, override val memberDisplayName: String,
            override val memberDisplayPicUrl: String?, override val isFreeSession: Boolean,
            override val isPromotionalSession: Boolean, override val campaignId: String
    ) : SessionParams {

        /**
         * The order differs from Initialize, with mode written before the member names, so the two
         * parcel layouts are not interchangeable.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(teldetraId)
            dest.writeString(teldetraName)
            dest.writeString(teldetraDisplayPhoto)
            dest.writeLong(waitTimeInQueue)
            dest.writeString(conversationId)
            dest.writeLong(sessionValidityInSeconds)
            dest.writeString(mode.name)
            dest.writeString(memberDisplayName)
            dest.writeString(memberDisplayPicUrl)
            dest.writeInt(if (isFreeSession) 1 else 0)
            dest.writeInt(if (isPromotionalSession) 1 else 0)
            dest.writeString(campaignId)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ResumeSession> {
            override fun createFromParcel(parcel: Parcel): ResumeSession {
                return ResumeSession(
                    parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readLong(), parcel.readString()!!,
                    parcel.readLong(), Mode.valueOf(parcel.readString()!!), parcel.readString()!!,
                    parcel.readString(), parcel.readInt() != 0,
                    parcel.readInt() != 0, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<ResumeSession?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * These members have no default values, so both implementations must override all nine.
     */
    val conversationId: String
    val waitTimeInQueue: Long
    val sessionValidityInSeconds: Long
    val mode: Mode
    val memberDisplayName: String
    val memberDisplayPicUrl: String?
    val isFreeSession: Boolean
    val isPromotionalSession: Boolean
    val campaignId: String
}
