/*
 * Holds three presence strings and carries them in two ways: a hand-written kotlinx.serialization
 * serializer maps them to the optional keys busy, offline and online, and the Parcelable methods
 * write them to an Android Parcel so CREATOR can rebuild them. Both paths share one field order,
 * busy then offline then online, used as serial indices 0 to 2 and as the Parcel write and read
 * order. Empty strings double as defaults, so an absent key and an empty value decode alike. The
 * file-level suppression keeps Kotlin visibility checks from blocking library references used
 * here.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.zaltedor.data.config.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * The with= argument makes this serializer, not a generated one, handle PresenceStatus wherever it
 * is serialized.
 */
@Serializable(with = PresenceStatus.PresenceStatusSerializer::class)
data class PresenceStatus(
    val busy: String = "",
    val offline: String = "",
    val online: String = ""
) : Parcelable {
    object PresenceStatusSerializer : KSerializer<PresenceStatus> {
        /**
         * Element order fixes the indices used below, and isOptional lets decoding succeed when a
         * key is missing.
         */
        override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.zaltedor.data.config.model.PresenceStatus") {
            element("busy", String.serializer().descriptor, isOptional = true)
            element("offline", String.serializer().descriptor, isOptional = true)
            element("online", String.serializer().descriptor, isOptional = true)
        }

        override fun serialize(encoder: Encoder, value: PresenceStatus) {
            val compositeEncoder = encoder.beginStructure(descriptor)
            // Fields holding their default value are skipped unless the format asks for defaults
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.busy != "") {
                compositeEncoder.encodeStringElement(descriptor, 0, value.busy)
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.offline != "") {
                compositeEncoder.encodeStringElement(descriptor, 1, value.offline)
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.online != "") {
                compositeEncoder.encodeStringElement(descriptor, 2, value.online)
            }
            compositeEncoder.endStructure(descriptor)
        }

        override fun deserialize(decoder: Decoder): PresenceStatus {
            val compositeDecoder = decoder.beginStructure(descriptor)
            var busy = ""
            var offline = ""
            var online = ""
            // Sequential mode reads all three indices in order with no key lookup; otherwise keys
            // arrive in any order, a missing one keeps its empty default and a repeated one
            // overwrites the earlier value.
            if (compositeDecoder.decodeSequentially()) {
                busy = compositeDecoder.decodeStringElement(descriptor, 0)
                offline = compositeDecoder.decodeStringElement(descriptor, 1)
                online = compositeDecoder.decodeStringElement(descriptor, 2)
            } else {
                while (true) {
                    val index = compositeDecoder.decodeElementIndex(descriptor)
                    if (index == CompositeDecoder.DECODE_DONE) break
                    // Any index outside 0 to 2 ends decoding with UnknownFieldException.
                    when (index) {
                        0 -> busy = compositeDecoder.decodeStringElement(descriptor, 0)
                        1 -> offline = compositeDecoder.decodeStringElement(descriptor, 1)
                        2 -> online = compositeDecoder.decodeStringElement(descriptor, 2)
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
            compositeDecoder.endStructure(descriptor)
            return PresenceStatus(busy, offline, online)
        }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(busy)
        parcel.writeString(offline)
        parcel.writeString(online)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PresenceStatus> {
            // Reads must follow the busy, offline, online order of writeToParcel, and the !! holds
            // because writeToParcel writes the non-null properties.
            override fun createFromParcel(parcel: Parcel) = PresenceStatus(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
            override fun newArray(size: Int): Array<PresenceStatus?> = arrayOfNulls(size)
        }
    }
}
