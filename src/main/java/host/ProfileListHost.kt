package host

/**
 * An activity that hosts the profile list tabs (ProfileListContainerFragment), so a listing may
 * switch its tabs.
 */
interface ProfileListHost
