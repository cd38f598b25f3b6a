package contextualphoto

import com.google.gson.Gson

/**
 * Settings of the contextual photo-upload prompt; toString is the stored JSON.
 */
class ContextualPhotoConfig {

    override fun toString(): String = Gson().toJson(this)

    companion object {
        fun fromString(json: String): ContextualPhotoConfig? = Gson().fromJson(json, ContextualPhotoConfig::class.java)
    }
}
