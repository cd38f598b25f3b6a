package partnerprefs

import app.di6.AppExecutors
import com.zalvara.android.tracking.TrackableEvent
import member.MemberDataSource
import tracking.events.SchemaTracker

/** The partner preference suggestions a member saw or took (partner_prefs_suggestions). */
class PartnerPrefsSuggestionTracker(executors: AppExecutors, memberRepo: MemberDataSource) :
    SchemaTracker(executors, memberRepo, "PartnerPrefsSuggestionTracker", setOf(TrackableEvent.partner_prefs_suggestions), "partner_prefs_suggestions")
