package app.shaadilive

/** What a listing does when its member dismisses the Zalvara Live banner (MatchesUiEvent.DismissZalvaraLiveBanner). */
fun interface ZalvaraLiveBannerDismissAction {
    fun onDismiss()
}
