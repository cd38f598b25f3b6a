/*
 * Decodes a gender string through asGender and encodes it as the lower-cased enum name, so a value
 * read from a short form such as "F" is written back in the enum's spelling, not as received.
 */
package com.zalvara.kmm.engagement.profile.data.repository.network.model

import com.zalvara.kmm.core.helpers.data.GenderEnum
import gender.asGender
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** A gender as the server writes it ("male", "Female", "F" ...), read into GenderEnum. */
object GenderSerializer : KSerializer<GenderEnum> {
    override val descriptor = PrimitiveSerialDescriptor("Gender", PrimitiveKind.STRING)
    override fun deserialize(decoder: Decoder): GenderEnum = decoder.decodeString().asGender()
    /**
     * For example, MALE is written as "male".
     */
    override fun serialize(encoder: Encoder, value: GenderEnum) = encoder.encodeString(value.name.lowercase())
}
