package encoding

import android.util.Base64

/** Base64 of the text's UTF-8 bytes, on one line. */
class Base64EncoderImpl : Base64Encoder {
    override fun encode(text: String): String =
        Base64.encodeToString(text.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
}
