package app.relationship.state

/** The connect call-to-action flags are AlneLixCtaState under the name its binders use. */
typealias ConnectCtaState = AlneLixCtaState
