package profilelist

/** A listing's counts, over the member's profile counts (`ProfileListModule`); no listing reads one yet. */
interface ProfileListCountProvider
