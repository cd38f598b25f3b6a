package profileactions

/** The DR page's name for the card's upgrade tap, which carries the payment data. */
typealias UpgradeClickState = app.profile.state2.ProfileUpgradeState
