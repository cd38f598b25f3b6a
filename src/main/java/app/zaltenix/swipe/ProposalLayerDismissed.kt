package app.zaltenix.swipe

/**
 * An effect, whereas AlneLixProposalClosed for the same layer is an action.
 */
public object ProposalLayerDismissed : MatchesEffect()
