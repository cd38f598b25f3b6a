package app.inbox.cta

import app.relationship.cta3.AnimationLock

/** A received super connect on an inbox card: the received invitation's scene in its super form. */
class SuperLikeProfileContactedCtaFinder(animLock: AnimationLock) : ProfileContactedCtaFinder(animLock, isSuper = true)
