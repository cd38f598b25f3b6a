package app.engagement.state

// The names CtaFlowView and the cta3 actions use for these actions.
typealias CallConsultant2 = CallConsultant
typealias MalePaConnect2 = MalePaConnect
typealias NotifyComplimentSent2 = NotifyComplimentSent
typealias PremiumAccept2 = PremiumAccept
typealias PremiumRemind2 = PremiumRemind
typealias ProposePremium3 = ProposePremium
typealias ShowPersonalNoteLayer2 = ShowPersonalNoteLayer
typealias Upgrade2 = Upgrade
typealias ViewContactDetail2 = ViewContactDetail
typealias WriteMessage2 = WriteMessage
