package astro.tracking

import javax.inject.Inject

/** The astro compatibility screens' tracker as ProfileDetailModule binds it; no file calls a member of it. */
interface AstroTracker

/** The astro compatibility screens' tracker (ProfileDetailModule.provideAstroTracking). */
class AstroTracking @Inject constructor() : AstroTracker
