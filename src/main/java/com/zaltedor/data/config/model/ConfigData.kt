/*
 * ConfigData is a settings record that arrives through a hand-written kotlinx.serialization
 * serializer and travels between Android components as a Parcelable. The serializer covers the
 * first 17 properties, indices 0 to 16, so offerText, userId, baseUrl, teldetraName and
 * teldetraImage are never read from or written to the serialized form and stay empty after
 * decoding unless set later. The Parcel form carries all 22 properties, and writeToParcel and
 * CREATOR must list them in the same order. The raw sessionType string is private and is reached
 * through getSessionType, which maps it to an enum, and getSessionTypeName, which returns it
 * unchanged.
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
import kotlinx.serialization.builtins.serializer

/**
 * The custom serializer replaces the generated one, so any property added to the constructor is
 * serialized only if it is also added to the descriptor, deserialize and serialize.
 */
@Serializable(with = ConfigData.ConfigDataSerializer::class)
data class ConfigData(
	val appid: String = "",
	val autoTimeoutDuration: Long = 0,
	val defaultDuration: Long = 10,
	val bufferDuration: Long = 30,
	val freeSessionCount: Int = 0,
	val heartbeatDuration: Long = 30,
	val imagePath: String = "",
	val mappings: Mappings = Mappings(),
	val pollingDuration: Long = 10,
	val region: String = "",
	val campaign: String = "",
	val tncUrl: String = "",
	val freeSessionEnd: FreeSessionEnd = FreeSessionEnd(),
	val limitPerPage: LimitPerPage = LimitPerPage(),
	private val sessionType: String = "",
	val displayImage: String = "",
	val session: Session = Session(),
	/** The listing's offer banner and the member's id, which the astrologer listing reads. */
	val offerText: String = "",
	val userId: String = "",
	/** The sub-app's server and its astrologer listing's name and image, which ConfigRepositoryImpl keeps. */
	val baseUrl: String = "",
	val teldetraName: String = "",
	val teldetraImage: String = "",

) : Parcelable {

	/**
	 * Only a sessionType equal to SessionType.PROMOTIONAL.type takes the nested promotional
	 * session's image; free, paid, empty or unknown types all use the top-level imagePath.
	 */
	fun resolveImagePath(): String {
		return if (sessionType == SessionType.PROMOTIONAL.type) {
			session.promotionalSession.imagePath
		} else {
			imagePath
		}
	}

	/** The session manager's name of the time a request may wait for its answer. */
	val countdownTimeoutInSecs: Long get() = autoTimeoutDuration

	/**
	 * The timeout and the buffer are summed. With the defaults, 0 + 30 gives 30; with
	 * autoTimeoutDuration 60 the result is 90.
	 */
	fun getTotalDuration(): Long {
		return autoTimeoutDuration + bufferDuration
	}

	/**
	 * Any string that is not the FREE or PROMOTIONAL type maps to PAID, including the default
	 * empty string, so a record without session_type counts as paid.
	 */
	fun getSessionType(): SessionType {
		return when (sessionType) {
			SessionType.FREE.type -> SessionType.FREE
			SessionType.PROMOTIONAL.type -> SessionType.PROMOTIONAL
			else -> SessionType.PAID
		}
	}

	/**
	 * Returns the stored string unmapped, so an unrecognised value can still be told apart from
	 * PAID and is written back unchanged by the serializer.
	 */
	fun getSessionTypeName(): String {
		return sessionType
	}

	override fun describeContents(): Int = 0

	/**
	 * The write order is the only layout a Parcel has, because CREATOR reads the values back by
	 * position. Moving, adding or removing one line here without the matching change in
	 * createFromParcel shifts every later value.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(appid)
		parcel.writeLong(autoTimeoutDuration)
		parcel.writeLong(defaultDuration)
		parcel.writeLong(bufferDuration)
		parcel.writeInt(freeSessionCount)
		parcel.writeLong(heartbeatDuration)
		parcel.writeString(imagePath)
		// Nested objects write their own fields inline at this point, and CREATOR reads them back
		// through their own CREATOR at the same position.
		mappings.writeToParcel(parcel, flags)
		parcel.writeLong(pollingDuration)
		parcel.writeString(region)
		parcel.writeString(campaign)
		parcel.writeString(tncUrl)
		freeSessionEnd.writeToParcel(parcel, flags)
		limitPerPage.writeToParcel(parcel, flags)
		parcel.writeString(sessionType)
		parcel.writeString(displayImage)
		session.writeToParcel(parcel, flags)
		// These five values travel only through the Parcel, because the serializer's descriptor
		// has no elements for them.
		parcel.writeString(offerText)
		parcel.writeString(userId)
		parcel.writeString(baseUrl)
		parcel.writeString(teldetraName)
		parcel.writeString(teldetraImage)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<ConfigData> = object : Parcelable.Creator<ConfigData> {
			// Arguments are passed by position in the same order writeToParcel wrote them. Each
			// readString()!! relies on every written string coming from a non-null property.
			override fun createFromParcel(parcel: Parcel): ConfigData {
				return ConfigData(
					parcel.readString()!!,
					parcel.readLong(),
					parcel.readLong(),
					parcel.readLong(),
					parcel.readInt(),
					parcel.readLong(),
					parcel.readString()!!,
					Mappings.CREATOR.createFromParcel(parcel),
					parcel.readLong(),
					parcel.readString()!!,
					parcel.readString()!!,
					parcel.readString()!!,
					FreeSessionEnd.CREATOR.createFromParcel(parcel),
					LimitPerPage.CREATOR.createFromParcel(parcel),
					parcel.readString()!!,
					parcel.readString()!!,
					Session.CREATOR.createFromParcel(parcel),
					parcel.readString()!!,
					parcel.readString()!!,
					parcel.readString()!!,
					parcel.readString()!!,
					parcel.readString()!!
				)
			}

			// Returns an array of the requested size filled with nulls, as Parcelable.Creator
			// requires.
			override fun newArray(size: Int): Array<ConfigData?> {
				return arrayOfNulls(size)
			}
		}
	}

	internal object ConfigDataSerializer : KSerializer<ConfigData> {
		/**
		 * Element positions here define the indices 0 to 16 used by both deserialize and
		 * serialize. Every element is optional, so a missing key keeps its default and does not
		 * cause an error.
		 */
		override val descriptor: SerialDescriptor =
			buildClassSerialDescriptor("com.zaltedor.data.config.model.ConfigData") {
				element("appid", String.serializer().descriptor, isOptional = true)
				element("auto_timeout_duration", Long.serializer().descriptor, isOptional = true)
				element("default_duration", Long.serializer().descriptor, isOptional = true)
				element("buffer_duration", Long.serializer().descriptor, isOptional = true)
				element("free_session_count", Int.serializer().descriptor, isOptional = true)
				element("heartbeat_duration", Long.serializer().descriptor, isOptional = true)
				element("image_path", String.serializer().descriptor, isOptional = true)
				element("mappings", Mappings.serializer().descriptor, isOptional = true)
				element("polling_duration", Long.serializer().descriptor, isOptional = true)
				element("region", String.serializer().descriptor, isOptional = true)
				element("campaign", String.serializer().descriptor, isOptional = true)
				// The serialized key for tncUrl is terms_and_conditions_url, unlike the other
				// keys, which are the property names in snake_case.
				element("terms_and_conditions_url", String.serializer().descriptor, isOptional = true)
				element("free_session_end", FreeSessionEnd.serializer().descriptor, isOptional = true)
				element("limit_per_page", LimitPerPage.serializer().descriptor, isOptional = true)
				element("session_type", String.serializer().descriptor, isOptional = true)
				element("display_image", String.serializer().descriptor, isOptional = true)
				element("session", Session.serializer().descriptor, isOptional = true)
			}

		/**
		 * The locals start at the same defaults as the constructor, and those defaults are what a
		 * missing key leaves in place. A default changed in the constructor must also be changed
		 * here and in the comparisons in serialize.
		 */
		override fun deserialize(decoder: Decoder): ConfigData {
			val dec = decoder.beginStructure(descriptor)
			var appid = ""
			var autoTimeoutDuration: Long = 0
			var defaultDuration: Long = 10
			var bufferDuration: Long = 30
			var freeSessionCount = 0
			var heartbeatDuration: Long = 30
			var imagePath = ""
			var mappings = Mappings()
			var pollingDuration: Long = 10
			var region = ""
			var campaign = ""
			var tncUrl = ""
			var freeSessionEnd = FreeSessionEnd()
			var limitPerPage = LimitPerPage()
			var sessionType = ""
			var displayImage = ""
			var session = Session()
			// Only formats that report sequential decoding take this branch. JSON and other keyed
			// formats go through the index loop below.
			if (dec.decodeSequentially()) {
				// Formats that decode sequentially deliver every element in declaration order
				appid = dec.decodeStringElement(descriptor, 0)
				autoTimeoutDuration = dec.decodeLongElement(descriptor, 1)
				defaultDuration = dec.decodeLongElement(descriptor, 2)
				bufferDuration = dec.decodeLongElement(descriptor, 3)
				freeSessionCount = dec.decodeIntElement(descriptor, 4)
				heartbeatDuration = dec.decodeLongElement(descriptor, 5)
				imagePath = dec.decodeStringElement(descriptor, 6)
				mappings = dec.decodeSerializableElement(descriptor, 7, Mappings.serializer())
				pollingDuration = dec.decodeLongElement(descriptor, 8)
				region = dec.decodeStringElement(descriptor, 9)
				campaign = dec.decodeStringElement(descriptor, 10)
				tncUrl = dec.decodeStringElement(descriptor, 11)
				freeSessionEnd = dec.decodeSerializableElement(
					descriptor, 12, FreeSessionEnd.serializer()
				)
				limitPerPage = dec.decodeSerializableElement(
					descriptor, 13, LimitPerPage.serializer()
				)
				sessionType = dec.decodeStringElement(descriptor, 14)
				displayImage = dec.decodeStringElement(descriptor, 15)
				session = dec.decodeSerializableElement(descriptor, 16, Session.serializer())
			} else {
				while (true) {
					// Keys may arrive in any order or be absent, and each index overwrites only
					// its own variable. An index outside 0 to 16 throws SerializationException
					// instead of being skipped.
					when (val i = dec.decodeElementIndex(descriptor)) {
						// DECODE_DONE marks the end of the object; every key not seen before then
						// keeps its starting value.
						CompositeDecoder.DECODE_DONE -> break
						0 -> appid = dec.decodeStringElement(descriptor, 0)
						1 -> autoTimeoutDuration = dec.decodeLongElement(descriptor, 1)
						2 -> defaultDuration = dec.decodeLongElement(descriptor, 2)
						3 -> bufferDuration = dec.decodeLongElement(descriptor, 3)
						4 -> freeSessionCount = dec.decodeIntElement(descriptor, 4)
						5 -> heartbeatDuration = dec.decodeLongElement(descriptor, 5)
						6 -> imagePath = dec.decodeStringElement(descriptor, 6)
						7 -> mappings = dec.decodeSerializableElement(descriptor, 7, Mappings.serializer())
						8 -> pollingDuration = dec.decodeLongElement(descriptor, 8)
						9 -> region = dec.decodeStringElement(descriptor, 9)
						10 -> campaign = dec.decodeStringElement(descriptor, 10)
						11 -> tncUrl = dec.decodeStringElement(descriptor, 11)
						12 -> freeSessionEnd = dec.decodeSerializableElement(
							descriptor, 12, FreeSessionEnd.serializer()
						)
						13 -> limitPerPage = dec.decodeSerializableElement(
							descriptor, 13, LimitPerPage.serializer()
						)
						14 -> sessionType = dec.decodeStringElement(descriptor, 14)
						15 -> displayImage = dec.decodeStringElement(descriptor, 15)
						16 -> session = dec.decodeSerializableElement(descriptor, 16, Session.serializer())
						else -> throw SerializationException("An unknown field for index $i")
					}
				}
			}
			// endStructure closes the object opened by beginStructure and must come after every
			// element has been read.
			dec.endStructure(descriptor)
			// Only 17 positional arguments are given, so offerText, userId, baseUrl, teldetraName
			// and teldetraImage take their empty-string defaults in every decoded instance.
			return ConfigData(
				appid,
				autoTimeoutDuration,
				defaultDuration,
				bufferDuration,
				freeSessionCount,
				heartbeatDuration,
				imagePath,
				mappings,
				pollingDuration,
				region,
				campaign,
				tncUrl,
				freeSessionEnd,
				limitPerPage,
				sessionType,
				displayImage,
				session
			)
		}

		// Elements equal to their defaults are written only when the format asks for defaults
		override fun serialize(encoder: Encoder, value: ConfigData) {
			val enc = encoder.beginStructure(descriptor)
			// For example, with an empty appid and a format that does not encode defaults, the key
			// is left out, and decoding then restores the empty string.
			if (enc.shouldEncodeElementDefault(descriptor, 0) || value.appid != "") {
				enc.encodeStringElement(descriptor, 0, value.appid)
			}
			if (enc.shouldEncodeElementDefault(descriptor, 1) || value.autoTimeoutDuration != 0L) {
				enc.encodeLongElement(descriptor, 1, value.autoTimeoutDuration)
			}
			// The comparison values must equal the constructor defaults. Here, defaultDuration 10
			// is skipped, while 15 is written.
			if (enc.shouldEncodeElementDefault(descriptor, 2) || value.defaultDuration != 10L) {
				enc.encodeLongElement(descriptor, 2, value.defaultDuration)
			}
			if (enc.shouldEncodeElementDefault(descriptor, 3) || value.bufferDuration != 30L) {
				enc.encodeLongElement(descriptor, 3, value.bufferDuration)
			}
			if (enc.shouldEncodeElementDefault(descriptor, 4) || value.freeSessionCount != 0) {
				enc.encodeIntElement(descriptor, 4, value.freeSessionCount)
			}
			if (enc.shouldEncodeElementDefault(descriptor, 5) || value.heartbeatDuration != 30L) {
				enc.encodeLongElement(descriptor, 5, value.heartbeatDuration)
			}
			if (enc.shouldEncodeElementDefault(descriptor, 6) || value.imagePath != "") {
				enc.encodeStringElement(descriptor, 6, value.imagePath)
			}
			// Nested objects are compared with equals against a new default instance, so only a
			// changed mapping is written.
			if (enc.shouldEncodeElementDefault(descriptor, 7) || value.mappings != Mappings()) {
				enc.encodeSerializableElement(descriptor, 7, Mappings.serializer(), value.mappings)
			}
			if (enc.shouldEncodeElementDefault(descriptor, 8) || value.pollingDuration != 10L) {
				enc.encodeLongElement(descriptor, 8, value.pollingDuration)
			}
			if (enc.shouldEncodeElementDefault(descriptor, 9) || value.region != "") {
				enc.encodeStringElement(descriptor, 9, value.region)
			}
			if (enc.shouldEncodeElementDefault(descriptor, 10) || value.campaign != "") {
				enc.encodeStringElement(descriptor, 10, value.campaign)
			}
			if (enc.shouldEncodeElementDefault(descriptor, 11) || value.tncUrl != "") {
				enc.encodeStringElement(descriptor, 11, value.tncUrl)
			}
			if (enc.shouldEncodeElementDefault(descriptor, 12) || value.freeSessionEnd != FreeSessionEnd()) {
				enc.encodeSerializableElement(descriptor, 12, FreeSessionEnd.serializer(), value.freeSessionEnd)
			}
			if (enc.shouldEncodeElementDefault(descriptor, 13) || value.limitPerPage != LimitPerPage()) {
				enc.encodeSerializableElement(descriptor, 13, LimitPerPage.serializer(), value.limitPerPage)
			}
			// The raw session-type string is written rather than the enum from getSessionType, so
			// an unknown type survives a round trip instead of turning into PAID.
			if (enc.shouldEncodeElementDefault(descriptor, 14) || value.getSessionTypeName() != "") {
				enc.encodeStringElement(descriptor, 14, value.getSessionTypeName())
			}
			if (enc.shouldEncodeElementDefault(descriptor, 15) || value.displayImage != "") {
				enc.encodeStringElement(descriptor, 15, value.displayImage)
			}
			if (enc.shouldEncodeElementDefault(descriptor, 16) || value.session != Session()) {
				enc.encodeSerializableElement(descriptor, 16, Session.serializer(), value.session)
			}
			// endStructure closes the object. The five Parcel-only properties are never written
			// here, so serializing and then deserializing drops them.
			enc.endStructure(descriptor)
		}
	}
}
