package cta.scene

/** The scenes of this package hold the call-to-action AnimationLock under this name. */
typealias AnimationLock = app.relationship.cta3.AnimationLock
