/*
 * Maps named experiments to the bucket the app should act on, reading each assignment from an
 * ExperimentRequest by its experiment key and substituting a fallback when the lookup yields null.
 * Most getters are a single lookup, with either an explicit A fallback or orDefault(). A few
 * resolvers chain lookups so that an inner experiment is read only after an outer one, and
 * sometimes member data or a stored preference, has put the user in B. The class keeps no state of
 * its own: every call reads afresh from the ExperimentRequest, member source and IPreferenceHelper
 * passed in, so results follow whatever those hold at call time.
 */
package app.experiment

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import member.MemberDataSource
import member.MemberRepository

/**
 * Has no fields, so one instance serves any number of callers; the experiment source is supplied
 * on every call rather than held.
 */
class ExperimentBucketProvider {

    /**
     * Plain getters return the stored bucket unchanged. A null from getBucket, meaning the key has
     * no assignment in this request, falls back to A here.
     */
    fun getBucketCA000644(store: ExperimentRequest): ExperimentBucket =
        store.getBucket("CA000644") ?: ExperimentBucket.A

    fun getBucketCA000565(store: ExperimentRequest): ExperimentBucket =
        store.getBucket("CA000565") ?: ExperimentBucket.A

    fun getBucketCA001366(store: ExperimentRequest): ExperimentBucket =
        store.getBucket("CA001366") ?: ExperimentBucket.A

    /**
     * Unlike the elvis-to-A getters, this one sends the null case through orDefault(), so its
     * fallback is whatever that extension returns rather than a literal A; keep the two forms
     * apart when editing.
     */
    fun getBucketCA001016(store: ExperimentRequest): ExperimentBucket =
        store.getBucket("CA001016").orDefault()

    fun getBucketCA001310(store: ExperimentRequest): ExperimentBucket =
        store.getBucket("CA001310").orDefault()

    fun getBucketCA001423(store: ExperimentRequest): ExperimentBucket =
        store.getBucket("CA001423") ?: ExperimentBucket.A

    fun getBucketCA000531(store: ExperimentRequest): ExperimentBucket =
        store.getBucket("CA000531") ?: ExperimentBucket.A

    fun getBucketCA001333(store: ExperimentRequest): ExperimentBucket =
        store.getBucket("CA001333") ?: ExperimentBucket.A

    fun getBucketCA001045(store: ExperimentRequest): ExperimentBucket =
        store.getBucket("CA001045").orDefault()

    fun getBucketCA000476(store: ExperimentRequest): ExperimentBucket =
        store.getBucket("CA000476") ?: ExperimentBucket.A

    fun getBucketCA001259(store: ExperimentRequest): ExperimentBucket =
        store.getBucket("CA001259") ?: ExperimentBucket.A

    fun getBucketCA001283(store: ExperimentRequest): ExperimentBucket =
        store.getBucket("CA001283").orDefault()

    fun getBucketCA000966(store: ExperimentRequest): ExperimentBucket =
        store.getBucket("CA000966") ?: ExperimentBucket.A

    fun getBucketCA001441(store: ExperimentRequest): ExperimentBucket =
        store.getBucket("CA001441") ?: ExperimentBucket.A

    fun getBucketCA001448(store: ExperimentRequest): ExperimentBucket =
        store.getBucket("CA001448") ?: ExperimentBucket.A

    fun getBucketCA000932(store: ExperimentRequest): ExperimentBucket =
        store.getBucket("CA000932").orDefault()

    fun getBucketCA000931(store: ExperimentRequest): ExperimentBucket =
        store.getBucket("CA000931").orDefault()

    /**
     * Keyed by a descriptive string rather than a CA code; the key must match the assignment name
     * exactly, because a mismatch reads as null and therefore as A.
     */
    fun getBucketLiveCameraOption(store: ExperimentRequest): ExperimentBucket =
        store.getBucket("ZalvaraLiveCameraOptionBucket") ?: ExperimentBucket.A

    fun getBucketCA001300(store: ExperimentRequest): ExperimentBucket =
        store.getBucket("CA001300").orDefault()

    fun getBucketCA001047(store: ExperimentRequest): ExperimentBucket =
        store.getBucket("CA001047").orDefault()

    fun getBucketCA001068(store: ExperimentRequest): ExperimentBucket =
        store.getBucket("CA001068").orDefault()

    fun getBucketCA000873(store: ExperimentRequest): ExperimentBucket =
        store.getBucket("CA000873") ?: ExperimentBucket.A

    fun getBucketCA001324(store: ExperimentRequest): ExperimentBucket =
        store.getBucket("CA001324").orDefault()

    fun getBucketLiveMonetization(store: ExperimentRequest): ExperimentBucket =
        store.getBucket("ZalvaraLiveMonetizationBucket") ?: ExperimentBucket.A

    fun getBucketCA001274(store: ExperimentRequest): ExperimentBucket =
        store.getBucket("CA001274") ?: ExperimentBucket.A

    fun getBucketCA000785(store: ExperimentRequest): ExperimentBucket =
        store.getBucket("CA000785") ?: ExperimentBucket.A

    fun getBucketCA001120(store: ExperimentRequest): ExperimentBucket =
        store.getBucket("CA001120") ?: ExperimentBucket.A

    fun getBucketCA001049(store: ExperimentRequest): ExperimentBucket =
        store.getBucket("CA001049").orDefault()

    fun getBucketCA000951(store: ExperimentRequest): ExperimentBucket =
        store.getBucket("CA000951").orDefault()

    fun getBucketCA000848(store: ExperimentRequest): ExperimentBucket =
        store.getBucket("CA000848") ?: ExperimentBucket.A

    fun getBucketCA000950(store: ExperimentRequest): ExperimentBucket =
        store.getBucket("CA000950").orDefault()

    fun getBucketCA001031(store: ExperimentRequest): ExperimentBucket =
        store.getBucket("CA001031").orDefault()

    fun getBucketCA000878(store: ExperimentRequest): ExperimentBucket =
        store.getBucket("CA000878").orDefault()

    fun getBucketCA000900(store: ExperimentRequest): ExperimentBucket =
        store.getBucket("CA000900") ?: ExperimentBucket.A

    /**
     * Also serves as the gate in getBucketCA000986WhenCA000969Enabled, so changing its fallback
     * decides whether CA000986 is ever read for users without a CA000969 assignment.
     */
    fun getBucketCA000969(store: ExperimentRequest): ExperimentBucket =
        store.getBucket("CA000969").orDefault()

    fun getBucketCA000958(store: ExperimentRequest): ExperimentBucket =
        store.getBucket("CA000958").orDefault()

    /**
     * Nested experiment: CA000986 is consulted only when CA000969 resolves to B. For example,
     * CA000969 = A with CA000986 = B gives A; CA000969 = B with CA000986 = B gives B; CA000969 = B
     * with no CA000986 assignment gives A.
     */
    fun getBucketCA000986WhenCA000969Enabled(store: ExperimentRequest): ExperimentBucket =
        if (getBucketCA000969(store) == ExperimentBucket.B) {
            store.getBucket("CA000986") ?: ExperimentBucket.A
        } else {
            // Users outside CA000969's B arm are pinned to A whatever CA000986 holds.
            ExperimentBucket.A
        }

    fun getBucketCA001355(store: ExperimentRequest): ExperimentBucket =
        store.getBucket("CA001355") ?: ExperimentBucket.A

    fun getBucketCA001434(store: ExperimentRequest): ExperimentBucket =
        store.getBucket("CA001434") ?: ExperimentBucket.A

    fun getBucketCA001237(store: ExperimentRequest): ExperimentBucket =
        store.getBucket("CA001237") ?: ExperimentBucket.A

    fun getBucketCA000567(store: ExperimentRequest): ExperimentBucket =
        store.getBucket("CA000567") ?: ExperimentBucket.A

    fun getBucketCA001135(store: ExperimentRequest): ExperimentBucket =
        store.getBucket("CA001135") ?: ExperimentBucket.A

    fun getBucketCA001161(store: ExperimentRequest): ExperimentBucket =
        store.getBucket("CA001161").orDefault()

    fun getBucketCA001221(store: ExperimentRequest): ExperimentBucket =
        store.getBucket("CA001221") ?: ExperimentBucket.A

    fun getBucketCA001446(store: ExperimentRequest): ExperimentBucket =
        store.getBucket("CA001446") ?: ExperimentBucket.A

    fun getBucketCA001134(store: ExperimentRequest): ExperimentBucket =
        store.getBucket("CA001134") ?: ExperimentBucket.A

    fun getBucketCA001107(store: ExperimentRequest): ExperimentBucket =
        store.getBucket("CA001107").orDefault()

    fun getBucketCA001092(store: ExperimentRequest): ExperimentBucket =
        store.getBucket("CA001092").orDefault()

    fun getBucketCA001389(store: ExperimentRequest): ExperimentBucket =
        store.getBucket("CA001389") ?: ExperimentBucket.A

    fun getBucketCA001428(store: ExperimentRequest): ExperimentBucket =
        store.getBucket("CA001428") ?: ExperimentBucket.A

    fun getBucketCA001037(store: ExperimentRequest): ExperimentBucket =
        store.getBucket("CA001037") ?: ExperimentBucket.A

    fun getBucketCA000979(store: ExperimentRequest): ExperimentBucket =
        store.getBucket("CA000979").orDefault()

    fun getBucketCA001336(store: ExperimentRequest): ExperimentBucket =
        store.getBucket("CA001336").orDefault()

    fun getBucketCA000787(store: ExperimentRequest): ExperimentBucket =
        store.getBucket("CA000787") ?: ExperimentBucket.A

    fun getBucketCA001257(store: ExperimentRequest): ExperimentBucket =
        store.getBucket("CA001257") ?: ExperimentBucket.A

    fun getBucketCA001370(store: ExperimentRequest): ExperimentBucket =
        store.getBucket("CA001370") ?: ExperimentBucket.A

    fun getBucketCA001391(store: ExperimentRequest): ExperimentBucket =
        store.getBucket("CA001391") ?: ExperimentBucket.A

    fun getBucketCA001281(store: ExperimentRequest): ExperimentBucket =
        store.getBucket("CA001281") ?: ExperimentBucket.A

    fun getBucketCA001193(store: ExperimentRequest): ExperimentBucket =
        store.getBucket("CA001193").orDefault()

    fun getBucketCA001431(store: ExperimentRequest): ExperimentBucket =
        store.getBucket("CA001431") ?: ExperimentBucket.A

    fun getBucketCA001198(store: ExperimentRequest): ExperimentBucket =
        store.getBucket("CA001198").orDefault()

    fun getBucketCA001432(store: ExperimentRequest): ExperimentBucket =
        store.getBucket("CA001432") ?: ExperimentBucket.A

    fun getBucketCA001132(store: ExperimentRequest): ExperimentBucket =
        store.getBucket("CA001132").orDefault()

    fun getBucketCA001390(store: ExperimentRequest): ExperimentBucket =
        store.getBucket("CA001390") ?: ExperimentBucket.A

    fun getBucketCA000954(store: ExperimentRequest): ExperimentBucket =
        store.getBucket("CA000954").orDefault()

    fun getBucketCA001119(store: ExperimentRequest): ExperimentBucket =
        store.getBucket("CA001119").orDefault()

    fun getBucketCA001000(store: ExperimentRequest): ExperimentBucket =
        store.getBucket("CA001000").orDefault()

    fun getBucketCA000689(store: ExperimentRequest): ExperimentBucket =
        store.getBucket("CA000689") ?: ExperimentBucket.A

    fun getBucketCA001337(store: ExperimentRequest): ExperimentBucket =
        store.getBucket("CA001337") ?: ExperimentBucket.A

    fun getBucketCA001388(store: ExperimentRequest): ExperimentBucket =
        store.getBucket("CA001388") ?: ExperimentBucket.A

    fun getBucketCA001340(store: ExperimentRequest): ExperimentBucket =
        store.getBucket("CA001340") ?: ExperimentBucket.A

    fun getBucketCA001248(store: ExperimentRequest): ExperimentBucket =
        store.getBucket("CA001248").orDefault()

    fun getBucketCA000994(store: ExperimentRequest): ExperimentBucket =
        store.getBucket("CA000994").orDefault()

    /**
     * Also read by resolveCA001167ForMember as the route into CA001167 for users who are not RI
     * members.
     */
    fun getBucketCA001444(store: ExperimentRequest): ExperimentBucket =
        store.getBucket("CA001444") ?: ExperimentBucket.A

    fun getBucketCA000732(store: ExperimentRequest): ExperimentBucket =
        store.getBucket("CA000732") ?: ExperimentBucket.A

    fun getBucketCA001266(store: ExperimentRequest): ExperimentBucket =
        store.getBucket("CA001266").orDefault()

    fun getBucketCA001029(store: ExperimentRequest): ExperimentBucket =
        store.getBucket("CA001029").orDefault()

    fun getBucketCA000594(store: ExperimentRequest): ExperimentBucket =
        store.getBucket("CA000594") ?: ExperimentBucket.A

    // The bucket stored in preferences only applies to RI members while CA001350 is in B.
    fun resolveEllaTraBucket(
        store: ExperimentRequest,
        memberRepo: MemberRepository,
        preferences: IPreferenceHelper
    ): ExperimentBucket {
        // Outer gate: any value other than B, including null when CA001350 has no assignment,
        // returns A before member data or preferences are read.
        if (store.getBucket("CA001350") != ExperimentBucket.B) {
            return ExperimentBucket.A
        }
        // Null member data counts as not RI. This call sits outside the try, so an exception from
        // getData is not caught here and reaches the caller.
        val isMemberRI = memberRepo.getData()?.isMemberRI ?: false
        if (!isMemberRI) return ExperimentBucket.A
        return try {
            // The stored string must equal a constant name exactly, since Enum.valueOf is
            // case-sensitive: "B" gives B, while "b" or an unknown name throws
            // IllegalArgumentException and lands in the catch. A null preference skips valueOf and
            // yields A.
            preferences.getEllaTraBucket()?.let { ExperimentBucket.valueOf(it) }
                ?: ExperimentBucket.A
        } catch (e: Exception) {
            // Any exception from reading or parsing the preference is recorded as a non-fatal in
            // Crashlytics and then swallowed, so a bad stored value degrades to A instead of
            // failing the caller.
            FirebaseCrashlytics.getInstance().recordException(e)
            ExperimentBucket.A
        }
    }

    fun getBucketCA000892(store: ExperimentRequest): ExperimentBucket =
        store.getBucket("CA000892").orDefault()

    fun resolveEllaTraGatedBucket(
        store: ExperimentRequest,
        memberRepo: MemberRepository,
        preferences: IPreferenceHelper
    ): ExperimentBucket {
        // Needs the whole resolveEllaTraBucket chain to give B, so CA001468 is read only for RI
        // members with CA001350 in B whose stored preference parses to B; a non-RI member with
        // CA001468 = B still gets A.
        if (resolveEllaTraBucket(store, memberRepo, preferences) != ExperimentBucket.B) {
            return ExperimentBucket.A
        }
        return store.getBucket("CA001468") ?: ExperimentBucket.A
    }

    fun getBucketCA001326(store: ExperimentRequest): ExperimentBucket =
        store.getBucket("CA001326") ?: ExperimentBucket.A

    fun getBucketCA001451(store: ExperimentRequest): ExperimentBucket =
        store.getBucket("CA001451") ?: ExperimentBucket.A

    fun getBucketCA000697(store: ExperimentRequest): ExperimentBucket =
        store.getBucket("CA000697") ?: ExperimentBucket.A

    fun resolveCA001167ForMember(
        store: ExperimentRequest,
        memberRepo: MemberDataSource
    ): ExperimentBucket {
        // First gate: CA001165 must be B. Null or any other bucket returns A without touching
        // member data.
        if (store.getBucket("CA001165") != ExperimentBucket.B) return ExperimentBucket.A
        // Comparing with true makes null member data count as not RI, matching the ?: false form
        // in resolveEllaTraBucket.
        val isMemberRI = memberRepo.getData()?.isMemberRI == true
        // Either route admits the user, and CA001444 is evaluated only when the user is not RI.
        // Trace: CA001165 = B, not RI, CA001444 = A gives A; the same user with CA001444 = B goes
        // on to read CA001167.
        val inBucketB = isMemberRI || getBucketCA001444(store) == ExperimentBucket.B
        if (!inBucketB) return ExperimentBucket.A
        // The result is CA001167's own bucket, or A when it has no assignment.
        return store.getBucket("CA001167") ?: ExperimentBucket.A
    }

    fun getBucketCA001225(store: ExperimentRequest): ExperimentBucket =
        store.getBucket("CA001225") ?: ExperimentBucket.A

    fun resolveInvertedCA001165Bucket(
        store: ExperimentRequest,
        memberRepo: MemberDataSource
    ): ExperimentBucket {
        // Reuses the full CA001165, membership/CA001444 and CA001167 chain, so every gate there
        // applies here too.
        val bucket = resolveCA001167ForMember(store, memberRepo)
        // Collapses the result to two values: A stays A, and any other bucket becomes B.
        return if (bucket != ExperimentBucket.A) ExperimentBucket.B else ExperimentBucket.A
    }

    fun getBucketCA001200(store: ExperimentRequest): ExperimentBucket =
        store.getBucket("CA001200").orDefault()

    fun getBucketCA001081(store: ExperimentRequest): ExperimentBucket =
        store.getBucket("CA001081").orDefault()

    fun getBucketCA001189(store: ExperimentRequest): ExperimentBucket =
        store.getBucket("CA001189").orDefault()

    fun getBucketCA001032(store: ExperimentRequest): ExperimentBucket =
        store.getBucket("CA001032").orDefault()

    fun getBucketCA001185(store: ExperimentRequest): ExperimentBucket =
        store.getBucket("CA001185") ?: ExperimentBucket.A

    fun getBucketCA001419(store: ExperimentRequest): ExperimentBucket =
        store.getBucket("CA001419") ?: ExperimentBucket.A

    fun getBucketCA001439(store: ExperimentRequest): ExperimentBucket =
        store.getBucket("CA001439") ?: ExperimentBucket.A

    fun getBucketCA001276(store: ExperimentRequest, memberRepo: MemberDataSource): ExperimentBucket {
        val experimentsName = "CA001276"
        // Returns the CA001276 assignment, or A when none is stored.
        return store.getBucket(experimentsName) ?: ExperimentBucket.A
    }

    fun getBucketCA000909(store: ExperimentRequest): ExperimentBucket =
        store.getBucket("CA000909").orDefault()

    fun getBucketCA001229(store: ExperimentRequest): ExperimentBucket =
        store.getBucket("CA001229") ?: ExperimentBucket.A

    fun getBucketCA001293(store: ExperimentRequest): ExperimentBucket =
        store.getBucket("CA001293").orDefault()

    fun getBucketCA001196(store: ExperimentRequest): ExperimentBucket =
        store.getBucket("CA001196") ?: ExperimentBucket.A

    fun getBucketCA001223(store: ExperimentRequest): ExperimentBucket =
        store.getBucket("CA001223").orDefault()

    fun getBucketCA000574(store: ExperimentRequest): ExperimentBucket =
        store.getBucket("CA000574") ?: ExperimentBucket.A

    fun getBucketCA000341(store: ExperimentRequest): ExperimentBucket =
        store.getBucket("CA000341") ?: ExperimentBucket.A

    /**
     * The only plain getter whose null fallback is B, so users without a CA001463 assignment get
     * B; copying another getter's pattern onto this one would flip that default.
     */
    fun getBucketCA001463(store: ExperimentRequest): ExperimentBucket =
        store.getBucket("CA001463") ?: ExperimentBucket.B

    /**
     * Keyed by a lower-case snake_case name rather than a CA code; the same exact-match rule
     * applies to this key.
     */
    fun getBucketMeet(store: ExperimentRequest): ExperimentBucket =
        store.getBucket("zalvara_meet") ?: ExperimentBucket.A

    fun getBucketCA001301(store: ExperimentRequest): ExperimentBucket =
        store.getBucket("CA001301").orDefault()

    fun getBucketCA000443(store: ExperimentRequest): ExperimentBucket =
        store.getBucket("CA000443") ?: ExperimentBucket.A

    companion object
}
