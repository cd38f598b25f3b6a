package admanager

/**
 * Stand-in for the ad network's manager that the profile page is handed: ad services are not
 * rebuilt here, and the page calls none of its members.
 */
class AdManager
