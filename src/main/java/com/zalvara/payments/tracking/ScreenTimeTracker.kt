/*
 * Measures how long payment screens stay open and reports each duration with its own schema.
 * onPaymentEvent adds an Inbox entry with the current time on a start event. On an end event it
 * finds the latest entry with the same pageType, replaces it with an entry that holds the elapsed
 * time, and passes it to logScreenTime. logScreenTime adds the event and screen fields to the base
 * map from PaymentPayloadGenerator and forwards it. Entries are replaced but never removed from
 * `events`.
 */
package com.zalvara.payments.tracking

import app.analytics.callback.PayloadCallback
import tracking.Inbox
import payment.tracking.PaymentPayloadGenerator
import payment.tracking.TrackingEvent

/**
 * Tracks screen time for payment screens
 */
internal class ScreenTimeTracker(
    private val tracker: PayloadCallback,
    private val payloadGenerator: PaymentPayloadGenerator
) {

    companion object {
    }

    private val schemaUrl =
        "iglu:com.zalvara/zalvara_pp_screen_time_funnel/jsonschema/5-0-0"

    val events = mutableListOf<Inbox>()

    fun logScreenTime(event: Inbox, paymentSource: String) {
        // The map is written to below, so buildPayload must return a mutable map.
        val map = payloadGenerator.buildPayload(paymentSource)

        map["event"] = "payment_screen_time"
        map["screen_time"] = event.screenTime
        map["screen_name"] = event.screen.pageName

        // The `is` check smart-casts the screen to PaymentGateway, which makes the bank, gateway
        // and mode fields available. Empty fields are left out.
        if (event.screen is PaymentScreen.PaymentGateway) {
            event.screen.let { gateway ->
                if (gateway.bankName.isNotEmpty()) map["bank_name"] = gateway.bankName
                if (gateway.gateway.isNotEmpty()) map["gateway"] = gateway.gateway
                if (gateway.paymentMode.isNotEmpty()) map["payment_mode"] = gateway.paymentMode
            }
        }

        "ScreenTimeLoggerDelegate $map"
        tracker.onPayload(map, schemaUrl)
    }

    fun onPaymentEvent(event: TrackingEvent, paymentSource: String) {
        // One timestamp serves as both the start time and the end of the measured duration.
        val currentTime = System.currentTimeMillis()

        when (event.eventType) {
            PPEventType.EventStart -> {
                events.add(Inbox(event.screenName, currentTime))
            }

            PPEventType.EventEnd -> {
                // This matches the latest still-open entry with the same pageType, not the same
                // screen. An end for PTPPage can therefore close a start recorded for PP1Page,
                // since both use 0.
                val lastIndex = events.indexOfLast {
                    it.screen.pageType == event.screenName.pageType && it.startTime != 0L
                }
                if (lastIndex != -1) {
                    val startTime = events[lastIndex].startTime
                    if (startTime != 0L) {
                        val screenTime = currentTime - startTime
                        // The replacement is built from the end event's screen and the duration
                        // only, not from the stored entry.
                        val updatedEvent = Inbox(event.screenName, screenTime = screenTime)
                        events[lastIndex] = updatedEvent
                        // Durations of 200 ms or less are stored but not sent. For example, an end
                        // 150 ms after its start updates the entry and logs nothing.
                        if (screenTime > 200) logScreenTime(updatedEvent, paymentSource)
                    }
                }
            }

            // Unlike EventEnd, this branch matches on pageType alone, keeps the stored screen
            // through copy (so gateway details survive), and logs any duration with no 200 ms
            // threshold.
            PPEventType.GatewayEndEvent -> {
                val lastIndex = events.indexOfLast {
                    it.screen.pageType == event.screenName.pageType
                }
                if (lastIndex != -1) {
                    val startTime = events[lastIndex].startTime
                    if (startTime != 0L) {
                        val screenTime = currentTime - startTime
                        val updatedEvent = events[lastIndex].copy(screenTime = screenTime)
                        events[lastIndex] = updatedEvent
                        logScreenTime(updatedEvent, paymentSource)
                    }
                }
            }

            else -> {}
        }
    }
}
