/*
 * Handles an incoming notification payload in two independent steps. When ENTRY_SOURCE holds the
 * Int 0, it marks the app launch as coming from notifications and sends a
 * NotificationTrackingEvent, built from the payload, through NotificationTrackingUseCase.
 * Separately, a String value under AppConstants.EVTPTVAL is set on TokenStore, and the resulting
 * raw token is saved through IPreferenceHelper; otherwise the token is set to an empty string.
 * Each payload read is a cast inside try/catch, so a value of the wrong type counts as missing
 * instead of throwing.
 */
package app.notification.tracking

import notificationevent.NotificationTrackingEvent
import app.notification.usecase.NotificationTrackingUseCase
import app.di3.TokenStore
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.memberLogin
import com.zalvara.android.utils.constants.AppConstants

class NotificationTrackingHandler(
    private val preferenceHelper: IPreferenceHelper,
    private val notificationTrackingUseCase: NotificationTrackingUseCase,
) : NotificationDataHandler {
    override fun invoke(data: Map<String, Any?>) {

        // A wrong type makes the cast throw, which is caught and treated as absent. For example,
        // the String "0" gives null, and an absent key also gives null.
        val fromPush = try {
            data["ENTRY_SOURCE"] as Int?
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        // Only the Int 0 sets the launch marker and sends the event; 1 or null skip both.
        if (fromPush != null && fromPush == 0) {

            AppConstants.APPLAUNCH_HOLDER = AppConstants.APPLAUNCH_NOTIFICATIONS

            trackNotification(data)
        }


        // This null check decides which of the two token branches below runs.
        val evtPtData = try {
            data[AppConstants.EVTPTVAL] as String?
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        if (evtPtData != null) {
            TokenStore.setToken(try {
                data[AppConstants.EVTPTVAL] as String?
            } catch (e: Exception) {
                e.printStackTrace()
                null
            })
            // The raw token is read back after setToken, so the stored preference follows the
            // value just set.
            preferenceHelper.setEntpt(TokenStore.getRawToken())
        } else {
            // A missing or non-String value sets the token to an empty string.
            TokenStore.setToken("")

        }


    }


    /**
     * Builds and sends one tracking event. Each key is read on its own, so a bad type on one key
     * makes only that field null.
     */
    private fun trackNotification(data: Map<String, Any?>) {
        try {
            val notificationType = try {
                data["type"] as String?
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }

            val tid = try {
                data["tid"] as String?
            } catch (e: Exception) {
                e.printStackTrace()
                null

            }

            val eventReference = try {
                data["evt_ref"] as String?
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }

            // A missing or non-Boolean amplified flag is sent as false.
            val amplified = try {
                data["amplified"] as Boolean?
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }

            // profileId comes from preferenceHelper.memberLogin, not from the payload.
            val event = NotificationTrackingEvent(
                profileId = preferenceHelper.memberLogin,
                firestoreSync = "2",
                evtRef = eventReference,
                tid = tid,
                type = notificationType,
                trackingJson = "",
                amplified = amplified ?: false
            )

            notificationTrackingUseCase.track(
                event,
                false,
            )
        } catch (e: Exception) {
            // Any failure while building or sending the event is printed and swallowed, so invoke
            // still goes on to the token step.
            e.printStackTrace()
        }
    }
}
