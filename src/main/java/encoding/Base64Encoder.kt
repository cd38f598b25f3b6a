package encoding

/** Encodes texts for links and tracking values. */
interface Base64Encoder {
    fun encode(text: String): String
}
