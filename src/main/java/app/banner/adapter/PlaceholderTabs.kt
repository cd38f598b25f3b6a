package app.banner.adapter

import app.ui.model.ListItem

// The parts of a matches listing that its placeholder list stands for while the listing loads
// (TabFactory picks them by profile type).
class MatchesListingTab : ListItem

class GalneRioTab : ListItem

class RecentlyJoinedTab : ListItem
