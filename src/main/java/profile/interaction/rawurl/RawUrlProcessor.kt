package profile.interaction.rawurl

/** Turns a deep link as it arrived into the app's url and the kind of interaction it asks for. */
interface RawUrlProcessor {
    fun canHandle(url: String): Boolean

    fun process(url: String): Output

    data class Output(val url: String, val interactionType: String)
}
