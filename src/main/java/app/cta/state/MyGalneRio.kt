package app.cta.state

/** The contact state that the contact repository stores for a profile: the relationship's flags of [ObviTroData]. */
typealias MyGalneRio = ObviTroData
