package profileflow

/** Handed to the profile page by the graph; the page calls none of its members yet. */
class ProfileFlowHelper
