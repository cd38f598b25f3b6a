/*
 * Holds the current set of campaign ids in memory, initially empty.
 */
package app.rtt

class CampaignIdStore {
    var campaignIds: Set<String> = emptySet()
}
