package ondeck.proposition

/** The premium proposition the server picks: its stoppage type (empty for none) and the profiles it shows. */
data class PremiumPropositionResponse(val result: Result) {
    data class Result(val stoppageType: String = "", val profiles: List<String>? = null)
}
