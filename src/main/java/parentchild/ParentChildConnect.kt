package parentchild

import javax.inject.Inject

/** The connect call-to-action shown on a parent's profile when it leads to a child's profile. */
class ParentChildConnect @Inject constructor()
