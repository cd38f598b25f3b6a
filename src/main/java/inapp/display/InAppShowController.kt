/*
 * Picks one in-app campaign and either shows it, schedules it for later, or hands it to a
 * listener, for four kinds of request: event-triggered, general, position-based nudge and
 * self-handled. Each request first calls build(...) and setTestInAppListener(...), picks a
 * campaign through getSuitableInApp, and fetches its payload with getPayloadForCampaign. The
 * campaign then goes to scheduleDelayedInApp when isCampaignDelayed is true, to
 * onSelfHandledAvailable for self-handled payloads, or to the controller's view handler to be
 * built and shown. Scheduled campaigns return through showDelayInApp, which checks module state
 * and canShowCampaign again and then removes the id from the scheduled cache. The nudge path
 * reserves a campaign id and position under a shared lock and undoes that reservation if the
 * payload fetch fails or an exception is thrown.
 */
package inapp.display

import android.content.Context
import com.moengage.inapp.model.enums.InAppPosition
import datetime.DateTimeUtils
import analytics.EventTracker
import listeners.SelfHandledCallback
import selfhandled.SelfHandledCallbackData
import selfhandled.SelfHandledCampaignInfo
import selfhandled.SelfHandledContent
import coremodel.EnrichedEvent
import coremodel.SdkInstance
import utils.CurrentTimeProvider
import utils.InAppUtils
import payloadmodel.CampaignPayload
import payloadmodel.SelfHandledPayload
import payloadmodel.TriggerMeta
import campaignmodel.Campaign
import events.TrackEvent
import repository.InAppCache

/**
 * Bound to one context and SdkInstance; every cache, controller and repository lookup goes through
 * InAppModule keyed by that instance.
 */
internal class InAppShowController(private val context: Context, private val sdkInstance: SdkInstance) {

    /**
     * Prefix for every log line written by this class.
     */
    private val tag = "InApp_8.3.1_ViewBuilder"

    /**
     * Per-instance controller, resolved once at construction; its view handler renders every
     * campaign that is not self-handled.
     */
    private val deliveryManager = InAppModule.getControllerForInstance(this.sdkInstance)
    /**
     * Per-instance repository; it supplies the global state used for selection and builds campaign
     * payloads.
     */
    private val payloadGenerator = InAppModule.getRepositoryForInstance(this.context, this.sdkInstance)

    /**
     * Shows Triggered InApp
     */
    fun showTriggeredInApp(
        eligibleTriggeredCampaigns: Map<Campaign, EnrichedEvent>,
        selfHandledInAppListener: SelfHandledCallback?
    ) {
        try {
            sdkInstance.logger.log { "$tag showTriggeredInApp() : campaign ids: $eligibleTriggeredCampaigns" }

            // When build fails nothing is shown and the listener is never called, unlike
            // getSelfHandledInApp, which reports null to its listener.
            if (!build(this.context, this.sdkInstance)) {
                sdkInstance.logger.log { "$tag showTriggeredInApp() : Can't show InApp" }
                return
            }

            setTestInAppListener(this.context, this.sdkInstance)

            // Only the map's keys are candidates; the chosen campaign is then used as the key to
            // look up its event.
            val campaign = getSuitableInApp(eligibleTriggeredCampaigns.keys.toList())
            if (campaign == null) {
                sdkInstance.logger.log { "$tag showTriggeredInApp() : No suitable campaign found." }
                return
            }

            sdkInstance.logger.log {
                "$tag showTriggeredInApp() : suitable campaign: $campaign, will fetch payload"
            }

            // The map's values are non-null, so this is null only when the selector returns a
            // campaign that is not a key of the map.
            val event = eligibleTriggeredCampaigns[campaign]
            if (event == null) {
                sdkInstance.logger.log(1) { "$tag showTriggeredInApp() : Event can't be null for triggered InApp." }
                return
            }

            // Event name, converted attributes and current time go along with the payload request;
            // the general, nudge and self-handled paths pass null instead.
            val triggerMeta = TriggerMeta(
                event.name,
                DateTimeUtils.convertAttributes(event.attributes),
                CurrentTimeProvider.now()
            )
            val payload = getPayloadForCampaign(campaign, triggerMeta)

            if (payload == null) {
                sdkInstance.logger.log(1) { "$tag showTriggeredInApp() : Campaign payload is null" }
                return
            }

            // The delay check comes after the payload fetch, so the scheduler receives an
            // already-fetched payload together with the listener, and nothing is shown now.
            if (isCampaignDelayed(campaign)) {
                sdkInstance.logger.log { "$tag showTriggeredInApp() : Delayed campaign, scheduling campaign" }

                InAppModule.getControllerForInstance(this.sdkInstance)
                    .scheduleDelayedInApp(context, campaign, payload, selfHandledInAppListener)
                return
            }

            // The template type string picks the route; the cast relies on "SELF_HANDLED" payloads
            // being SelfHandledPayload instances, and a mismatch would end in the catch below.
            if (payload.templateType == "SELF_HANDLED") {
                sdkInstance.logger.log {
                    "$tag showTriggeredInApp() : Self handled campaign, will try to notify listener"
                }
                onSelfHandledAvailable(payload as SelfHandledPayload, selfHandledInAppListener)
            } else {
                sdkInstance.logger.log { "$tag showTriggeredInApp() : Will build in-app." }
                deliveryManager.getViewHandler().buildAndShowInApp(context, campaign, payload)
            }
        } catch (e: Throwable) {
            // Any Throwable is logged at level 1 and swallowed, so callers never see a failure
            // from this method.
            sdkInstance.logger.log(1, e) {
                "$tag showTriggeredInApp() : "
            }
        }
    }

    /**
     * Shows General InApp
     */
    fun showGeneralInApp() {
        try {
            sdkInstance.logger.log { "$tag showGeneralInApp() : Will try to show general inapp" }

            if (!build(this.context, this.sdkInstance)) {
                return
            }

            setTestInAppListener(this.context, this.sdkInstance)

            // Candidates are the cached general campaigns, and no trigger data is sent with the
            // payload request.
            val campaign = getSuitableInApp(InAppModule.getCacheForInstance(this.sdkInstance).getGeneralCampaigns())
            if (campaign == null) {
                sdkInstance.logger.log(1) { "$tag showGeneralInApp() : No suitable campaign found" }
                return
            } else {
                sdkInstance.logger.log { "$tag showGeneralInApp() : Suitable InApp $campaign" }
            }
            val payload = getPayloadForCampaign(campaign, null)

            if (payload == null) {
                sdkInstance.logger.log(1) { "$tag showGeneralInApp() : Campaign payload empty" }
                return
            }

            if (isCampaignDelayed(campaign)) {
                sdkInstance.logger.log { "$tag showGeneralInApp() : Delayed campaign, scheduling campaign" }

                // Scheduled without a listener, so a delayed general campaign later goes to the
                // view handler unless its payload is self-handled.
                InAppModule.getControllerForInstance(this.sdkInstance)
                    .scheduleDelayedInApp(context, campaign, payload, null)
                return
            }

            deliveryManager.getViewHandler().buildAndShowInApp(context, campaign, payload)
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) {
                "$tag showGeneralInApp() : "
            }
        }
    }

    /**
     * Shows Non-Intrusive Nudge
     * @param inAppPosition InApp Position shows Nudge InApp only to Given position. If given position is
     * [InAppPosition.ANY], nudges of all the positions are considered
     */
    fun showNudgeInApp(inAppPosition: InAppPosition) {
        // Declared outside the try so the catch can release the reservation; both become non-null
        // only after a reservation is made inside the lock.
        var inAppPositionFromCurrentCampaign: InAppPosition? = null
        var campaignIdFromInAppPosition: String? = null
        try {
            sdkInstance.logger.log { "$tag showNudgeInApp() : " }

            if (!build(this.context, this.sdkInstance)) {
                return
            }

            setTestInAppListener(this.context, this.sdkInstance)

            val inAppCache = InAppModule.getCacheForInstance(this.sdkInstance)
            // ANY merges the lists of all positions, skipping empty ones; for example {TOP: [a],
            // BOTTOM: []} gives [a]. A specific position reads only its own entry, which is null
            // when the cache has no key for it.
            val nudgeCampaignList = if (inAppPosition == InAppPosition.ANY) {
                inAppCache.getNudgeCampaigns().filterValues { it.isNotEmpty() }.values.flatten()
            } else {
                inAppCache.getNudgeCampaigns()[inAppPosition]
            }

            // Covers both a missing position key and an empty list.
            if (nudgeCampaignList.isNullOrEmpty()) {
                sdkInstance.logger.log { "$tag showNudgeInApp() : No Non-intrusive nudges to process" }
                return
            }

            var suitableNudge: Campaign? = null
            // This holds the string from getCurrentActivityName, used as the activity key both for
            // filtering and for the position reservation.
            val weakActivityReference = MyMatches.getCurrentActivityName()

            // Filtering, selection and reservation run inside one synchronized block, so no other
            // code locking on the same object runs between the eligibility checks and the
            // reservation.
            synchronized(MyMatches.getLock()) {
                sdkInstance.logger.log { "$tag showNudgeInApp() : filtering nudges start" }

                val filteredCampaignList = nudgeCampaignList.filter { filterNudges(it, inAppCache, weakActivityReference) }

                if (filteredCampaignList.isEmpty()) {
                    sdkInstance.logger.log { "$tag showNudgeInApp() : filteredCampaignList is empty, cannot process further." }
                    // Returning here releases the lock and leaves the method; no reservation
                    // exists yet, so there is nothing to undo.
                    return
                }

                suitableNudge = getSuitableInApp(filteredCampaignList)
                if (suitableNudge == null) {
                    return // no suitable campaign found, return
                } else {
                    inAppPositionFromCurrentCampaign = suitableNudge?.campaignMeta?.position
                    // filterNudges already rejects campaigns without a position, so this guard
                    // only stops a reservation with a null position.
                    if (inAppPositionFromCurrentCampaign == null) {
                        return
                    } else {
                        campaignIdFromInAppPosition = suitableNudge?.campaignMeta?.campaignId
                        // The campaign id is marked as processing in the cache and the position is
                        // marked for this activity; both must be released through
                        // removeProcessingNudgeState on any failure after this point.
                        inAppCache.addProcessingNudge(suitableNudge?.campaignMeta?.campaignId)
                        MyMatches.addProcessingNudgePosition(suitableNudge?.campaignMeta?.position, weakActivityReference)
                    }
                }
                sdkInstance.logger.log { "$tag showNudgeInApp() : filtering nudges end" }
            }

            sdkInstance.logger.log { "$tag showNudgeInApp() : Suitable InApp $suitableNudge" }
            // Non-null here because every path through the lock that leaves suitableNudge null has
            // already returned.
            val payload = getPayloadForCampaign(suitableNudge!!, null)
            if (payload == null) {
                // A null payload releases the campaign and position reservation so they can be picked again.
                removeProcessingNudgeState(
                    sdkInstance,
                    inAppPositionFromCurrentCampaign!!,
                    campaignIdFromInAppPosition!!
                )
                return
            }

            // Called only once a payload exists, and before the campaign is either scheduled or
            // shown.
            InAppModule.getControllerForInstance(this.sdkInstance).onNudgeSelected(context)

            // A delayed nudge is handed to the scheduler with its reservation still in place.
            if (isCampaignDelayed(suitableNudge!!)) {
                InAppModule.getControllerForInstance(this.sdkInstance)
                    .scheduleDelayedInApp(context, suitableNudge!!, payload, null)
                return
            }

            deliveryManager.getViewHandler().buildAndShowInApp(context, suitableNudge!!, payload)
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) {
                "$tag showNudgeInApp() : "
            }
            // The reservation is released only if one was made; an exception thrown before
            // reservation leaves nothing to undo.
            if (inAppPositionFromCurrentCampaign != null && campaignIdFromInAppPosition != null) {
                removeProcessingNudgeState(
                    sdkInstance,
                    inAppPositionFromCurrentCampaign!!,
                    campaignIdFromInAppPosition!!
                )
            }
        }
    }

    /**
     * Get self handled in app
     * @param listener receives the self handled data, or null when no campaign can be delivered
     */
    fun getSelfHandledInApp(listener: SelfHandledCallback) {
        // Every early exit reports null to the listener, except the delayed path, which passes the
        // listener to the scheduler, and an exception, which is only logged.
        try {
            sdkInstance.logger.log { "$tag getSelfHandledInApp() : Will try to get self handled inapp" }

            if (!build(this.context, this.sdkInstance)) {
                onSelfHandledAvailable(null, listener)
                return
            }

            setTestInAppListener(this.context, this.sdkInstance)
            // Tracked on each request that passes build, before selection, so it is recorded even
            // when no campaign is found.
            EventTracker.trackEvent(
                sdkInstance,
                TrackEvent("SHOW_SELF_HANDLED_TRIGGERED", trackingMeta = getTrackingMeta(sdkInstance))
            )

            // Candidates are the cached self-handled campaigns only.
            val campaign = getSuitableInApp(InAppModule.getCacheForInstance(this.sdkInstance).getSelfHandledCampaigns())

            if (campaign == null) {
                onSelfHandledAvailable(null, listener)
                return
            } else {
                sdkInstance.logger.log { "$tag getSelfHandledInApp() : Suitable InApp: $campaign" }
            }

            val payload = getPayloadForCampaign(campaign, null)

            if (payload == null) {
                sdkInstance.logger.log(1) { "$tag getSelfHandledInApp() : Payload null" }
                onSelfHandledAvailable(null, listener)
                return
            }

            if (isCampaignDelayed(campaign)) {
                sdkInstance.logger.log { "$tag getSelfHandledInApp() : Delayed campaign, scheduling campaign" }

                InAppModule.getControllerForInstance(this.sdkInstance)
                    .scheduleDelayedInApp(context, campaign, payload, listener)
                return
            }

            // Delivered straight to the listener without the view handler; the cast assumes the
            // payload of a self-handled campaign is a SelfHandledPayload.
            onSelfHandledAvailable(payload as SelfHandledPayload, listener)
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) {
                "$tag getSelfHandledInApp() : "
            }
        }
    }

    /**
     * Returns true only for a campaign that has a position and passes all four checks; for
     * example, a free and visible-free position whose campaign is still being processed gives
     * false.
     */
    private fun filterNudges(
        campaign: Campaign,
        inAppCache: InAppCache,
        currentActivityName: String?
    ): Boolean {
        sdkInstance.logger.log { "$tag filterNudges() :  ${campaign.campaignMeta.campaignId}: position: ${campaign.campaignMeta.position} " }
        if (campaign.campaignMeta.position == null) {
            sdkInstance.logger.log { "$tag filterNudges() : ${campaign.campaignMeta.campaignId}, mandatory parameter position is missing" }
            return false
        }

        val isNudgePositionVisible = MyMatches.isNudgePositionVisible(campaign.campaignMeta.position, currentActivityName)
        val isNudgePositionProcessing = MyMatches.isNudgePositionProcessing(campaign.campaignMeta.position, currentActivityName)
        val isCampaignVisible = isCampaignShown(inAppCache, currentActivityName, campaign.campaignMeta.campaignId)
        val isCampaignProcessing = isCampaignBeingProcessed(inAppCache, campaign.campaignMeta.campaignId)

        // Position visibility, position processing, campaign visibility and campaign processing
        // each exclude the nudge.
        val isEligible = !isNudgePositionVisible && !isNudgePositionProcessing && !isCampaignVisible &&
            !isCampaignProcessing
        sdkInstance.logger.log {
            "$tag showNudgeInApp() :  ${campaign.campaignMeta.campaignId} " +
                "isNudgePositionVisible: $isNudgePositionVisible isNudgePositionProcessing: $isNudgePositionProcessing " +
                "isCampaignVisible: $isCampaignVisible, isCampaignProcessing: $isCampaignProcessing  " +
                "is eligible? $isEligible"
        }
        return isEligible
    }

    /**
     * Checks and delivers a delayed In-app campaign, then removes it from the scheduled campaigns cache.
     * */
    fun showDelayInApp(
        campaign: Campaign,
        payload: CampaignPayload,
        selfHandledInAppListener: SelfHandledCallback?
    ) {
        try {
            sdkInstance.logger.log {
                "showDelayInApp(): Executing for campaignId:${payload.campaignId}"
            }
            // Module state is read when the delayed campaign runs, not when it was scheduled;
            // returning here still reaches the finally block.
            if (InAppModule.getRepositoryForInstance(context, sdkInstance).isModuleEnabled().not()) {
                sdkInstance.logger.log {
                    "showDelayInApp(): Module disabled. Cannot show campaign: ${payload.campaignId}."
                }
                return
            }

            // Check if campaign needs to be shown or not
            val canBeShown = canShowCampaign(
                context,
                sdkInstance,
                campaign,
                payload
            )

            // A false result leaves without showing, and the finally block still clears the
            // scheduled entry.
            if (canBeShown.not()) return

            // The same template-type routing as in showTriggeredInApp; a null listener is handled
            // inside onSelfHandledAvailable.
            if (payload.templateType == "SELF_HANDLED") {
                onSelfHandledAvailable(payload as SelfHandledPayload, selfHandledInAppListener)
            } else {
                InAppModule.getControllerForInstance(this.sdkInstance).getViewHandler()
                    .buildAndShowInApp(context, campaign, payload)
            }
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) { "showDelayInApp(): Executing for campaignId: ${payload.campaignId}" }
        } finally {
            // Runs on every exit, including early returns and exceptions, so the campaign id
            // leaves the scheduled cache whether or not it was shown.
            sdkInstance.logger.log {
                "showDelayInApp(): Remove campaignId:${payload.campaignId} from cache"
            }
            InAppModule.getCacheForInstance(this.sdkInstance).getScheduledCampaigns().remove(payload.campaignId)
        }
    }

    /**
     * An empty list returns null at once; otherwise CampaignSelector chooses using the global
     * state and current in-app contexts, and may still return null.
     */
    private fun getSuitableInApp(campaigns: List<Campaign>): Campaign? {
        if (campaigns.isEmpty()) {
            sdkInstance.logger.log { "$tag getSuitableInApp() : Not active campaigns passed, no suitable campaign." }
            return null
        }
        return CampaignSelector(sdkInstance)
            .getEligibleCampaign(
                campaigns,
                payloadGenerator.getGlobalState(),
                InAppModule.getCacheForInstance(sdkInstance).getInAppContexts(),
                context
            )
    }

    private fun getPayloadForCampaign(
        campaign: Campaign,
        triggerMeta: TriggerMeta?,
    ): CampaignPayload? {
        // A missing screen name is replaced with an empty string, so the payload request always
        // receives a non-null value.
        val imagePath = MyMatches.getCurrentScreenName() ?: ""
        val payload = payloadGenerator.getCampaignPayload(
            campaign,
            imagePath,
            InAppModule.getCacheForInstance(sdkInstance).getInAppContexts(),
            InAppUtils.getDeviceType(context),
            triggerMeta
        )
        sdkInstance.logger.log { "$tag getPayloadForCampaign() : Campaign Payload: $payload" }
        return payload
    }

    private fun onSelfHandledAvailable(
        payload: SelfHandledPayload?, inAppListener: SelfHandledCallback?
    ) {
        sdkInstance.logger.log { "$tag onSelfHandledAvailable() : Payload: $payload, listener:$inAppListener" }
        // Without a listener there is nowhere to deliver, so even a valid payload is dropped after
        // logging.
        if (inAppListener == null) {
            sdkInstance.logger.log(1) { "$tag onSelfHandledAvailable() : Listener is null, cannot pass callback" }
            return
        }

        // A payload with null content gives the listener null, exactly as when no campaign exists.
        val data = if (payload?.content == null) {
            sdkInstance.logger.log(1) { "$tag onSelfHandledAvailable() : Payload is null" }
            null
        } else {
            SelfHandledCallbackData(
                SelfHandledCampaignInfo(payload.campaignId, payload.campaignName, payload.campaignContext),
                InAppUtils.getAccountMeta(sdkInstance),
                SelfHandledContent(payload.content, payload.dismissInterval)
            )
        }
        sdkInstance.logger.log { "$tag onSelfHandledAvailable() : Notifying listener, data: $data" }
        // The callback is posted to the main thread, so the listener runs after this method has
        // returned.
        InAppUtils.postOnMainThread {
            inAppListener.onSelfHandledAvailable(data)
        }
    }
}
