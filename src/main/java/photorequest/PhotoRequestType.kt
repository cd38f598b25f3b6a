package photorequest

/** The photo request refusals the cards act on; value() is the refusal's message short code. */
enum class PhotoRequestType(private val shortcode: String) {
    EXTERNAL_LINK(PhotoRequestUseCase.Shortcodes.shortcode);

    fun value(): String = shortcode
}

/** The profile page's name for the listing card's photo request use case. */
typealias PhotoRequestUseCase2 = app.usecase.PhotoRequestUseCase2
