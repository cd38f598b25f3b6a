/*
 * Holds two Long counters, free and promotional, and moves them through a custom
 * kotlinx.serialization serializer and through an Android Parcel. Indices 0 and 1 in the
 * descriptor, the encode and decode branches and the Parcel write and read order all follow free
 * then promotional. Zero is the default for both, so a zero count and an absent key decode to the
 * same value.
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

@Serializable(with = SessionCount.SessionCountSerializer::class)
data class SessionCount(
    val free: Long = 0,
    val promotional: Long = 0
) : Parcelable {
    object SessionCountSerializer : KSerializer<SessionCount> {
        override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.zaltedor.data.config.model.SessionCount") {
            element("free", Long.serializer().descriptor, isOptional = true)
            element("promotional", Long.serializer().descriptor, isOptional = true)
        }

        override fun serialize(encoder: Encoder, value: SessionCount) {
            val compositeEncoder = encoder.beginStructure(descriptor)
            // Fields holding their default value are skipped unless the format asks for defaults
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.free != 0L) {
                compositeEncoder.encodeLongElement(descriptor, 0, value.free)
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.promotional != 0L) {
                compositeEncoder.encodeLongElement(descriptor, 1, value.promotional)
            }
            compositeEncoder.endStructure(descriptor)
        }

        override fun deserialize(decoder: Decoder): SessionCount {
            val compositeDecoder = decoder.beginStructure(descriptor)
            var free = 0L
            var promotional = 0L
            // In sequential mode both longs are read by index with no key lookup; otherwise a
            // missing key keeps 0 and a repeated key keeps its last value.
            if (compositeDecoder.decodeSequentially()) {
                free = compositeDecoder.decodeLongElement(descriptor, 0)
                promotional = compositeDecoder.decodeLongElement(descriptor, 1)
            } else {
                while (true) {
                    val index = compositeDecoder.decodeElementIndex(descriptor)
                    if (index == CompositeDecoder.DECODE_DONE) break
                    // Any index other than 0 or 1 stops decoding with UnknownFieldException.
                    when (index) {
                        0 -> free = compositeDecoder.decodeLongElement(descriptor, 0)
                        1 -> promotional = compositeDecoder.decodeLongElement(descriptor, 1)
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
            compositeDecoder.endStructure(descriptor)
            return SessionCount(free, promotional)
        }
    }

    /**
     * Zero means the parcel holds no file descriptors or other special objects.
     */
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(free)
        parcel.writeLong(promotional)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SessionCount> {
            // Two readLong calls consume the two longs that writeToParcel wrote, in the same
            // free-then-promotional order.
            override fun createFromParcel(parcel: Parcel) = SessionCount(
                parcel.readLong(),
                parcel.readLong()
            )
            override fun newArray(size: Int): Array<SessionCount?> = arrayOfNulls(size)
        }
    }
}
