/*
 * Contract for starting a post-launch data load with two experiment flags.
 */
package postlaunch

interface PostLaunchRepo {
    fun loadPostLaunchData(inboxDefaultSortExperimentEnabled: Boolean, advertisementBannerExperiementEnable: Boolean)
}
