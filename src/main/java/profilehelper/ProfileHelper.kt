package profilehelper

import javax.inject.Inject

/** The profile page's profile helper; the page takes it from the graph but calls nothing on it yet. */
class ProfileHelper @Inject constructor()
