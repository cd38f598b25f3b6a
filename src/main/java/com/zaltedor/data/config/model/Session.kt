/*
 * Groups two SessionDetails values and gives them the same two transport paths as the other config
 * models: a custom serializer under the keys free and promotional, and Parcelable support for
 * Android. Serialization delegates each field to SessionDetails.serializer(), and parceling
 * delegates to SessionDetails.writeToParcel and SessionDetails.CREATOR, so this class itself only
 * fixes order and defaults. A field missing from the input decodes to a new SessionDetails().
 */
package com.zaltedor.data.config.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@Serializable(with = Session.SessionSerializer::class)
data class Session(
    val freeSession: SessionDetails = SessionDetails(),
    val promotionalSession: SessionDetails = SessionDetails()
) : Parcelable {
    object SessionSerializer : KSerializer<Session> {
        override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.zaltedor.data.config.model.Session") {
            // The serial names free and promotional differ from the property names freeSession and
            // promotionalSession, so encoded data uses the shorter keys.
            element("free", SessionDetails.serializer().descriptor, isOptional = true)
            element("promotional", SessionDetails.serializer().descriptor, isOptional = true)
        }

        override fun serialize(encoder: Encoder, value: Session) {
            val compositeEncoder = encoder.beginStructure(descriptor)
            // Fields holding their default value are skipped unless the format asks for defaults
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.freeSession != SessionDetails()) {
                compositeEncoder.encodeSerializableElement(descriptor, 0, SessionDetails.serializer(), value.freeSession)
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.promotionalSession != SessionDetails()) {
                compositeEncoder.encodeSerializableElement(descriptor, 1, SessionDetails.serializer(), value.promotionalSession)
            }
            compositeEncoder.endStructure(descriptor)
        }

        override fun deserialize(decoder: Decoder): Session {
            val compositeDecoder = decoder.beginStructure(descriptor)
            // Nulls mark fields not yet seen, so the constructor call can fall back to
            // SessionDetails() afterward.
            var free: SessionDetails? = null
            var promotional: SessionDetails? = null
            if (compositeDecoder.decodeSequentially()) {
                free = compositeDecoder.decodeSerializableElement(descriptor, 0, SessionDetails.serializer(), null)
                promotional = compositeDecoder.decodeSerializableElement(descriptor, 1, SessionDetails.serializer(), null)
            } else {
                while (true) {
                    val index = compositeDecoder.decodeElementIndex(descriptor)
                    if (index == CompositeDecoder.DECODE_DONE) break
                    // Indices other than 0 and 1 end decoding with a SerializationException naming
                    // the index.
                    when (index) {
                        // Passing the earlier value as the previous value means a repeated key
                        // hands the decoder what was already read rather than starting from null.
                        0 -> free = compositeDecoder.decodeSerializableElement(descriptor, 0, SessionDetails.serializer(), free)
                        1 -> promotional = compositeDecoder.decodeSerializableElement(descriptor, 1, SessionDetails.serializer(), promotional)
                        else -> throw SerializationException("An unknown field for index $index")
                    }
                }
            }
            compositeDecoder.endStructure(descriptor)
            return Session(free ?: SessionDetails(), promotional ?: SessionDetails())
        }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Both nested objects go into the same Parcel back to back, free first, so
        // createFromParcel must read them in that order.
        freeSession.writeToParcel(parcel, flags)
        promotionalSession.writeToParcel(parcel, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Session> {
            override fun createFromParcel(parcel: Parcel) = Session(
                SessionDetails.CREATOR.createFromParcel(parcel),
                SessionDetails.CREATOR.createFromParcel(parcel)
            )
            override fun newArray(size: Int): Array<Session?> = arrayOfNulls(size)
        }
    }
}
