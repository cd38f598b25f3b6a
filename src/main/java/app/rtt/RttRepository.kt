/*
 * Combines a remote and a local repository by delegation to sync campaigns, record that a campaign
 * was shown, fetch per-event data and choose a campaign for an event. syncCampaigns2 and
 * fetchUisData both pass the same gate, then send account metadata, time zone and a test flag
 * through the remote side. After a sync succeeds, the response is stored through local methods and
 * the shared CampaignIdStore is refilled from h(). getCampaignToShow2 returns the first stored
 * candidate that passes a checker and its condition, and turns any failure into null.
 */
package app.rtt

import com.moengage.core.exceptions.InvalidEncryptionKeyException
import com.moengage.core.internal.exception.NetworkRequestDisabledException
import com.moengage.core.internal.exception.NetworkRequestFailedException
import nr.h_2
import or.i_2
import or.r_2
import or.u_2
import or.v_2
import ps.p_2
import uv.d_2
import uv.e_2
import yv.c_2
import java.util.TimeZone

class RttRepository(
    private val remoteRepository: c_2,
    private val localRepository: xv.b_2,
    private val cache: CampaignIdStore,
    private val sdkInstance: v_2
) : c_2 by remoteRepository, xv.b_2 by localRepository {

    private val logTag = "RTT_3.1.0_RttRepository"

    /**
     * All four checks must be true; otherwise both network methods throw
     * NetworkRequestDisabledException before any request is made.
     */
    private fun canPerformRealTimeOperation(): Boolean {
        return sdkInstance.c().j() && sdkInstance.c().e().e() && b() && a()
    }

    @Throws(
        InvalidEncryptionKeyException::class,
        NetworkRequestDisabledException::class,
        NetworkRequestFailedException::class
    )
    fun syncCampaigns2() {
        if (canPerformRealTimeOperation().not()) {
            throw NetworkRequestDisabledException("Account/SDK disabled.")
        }

        h_2.f(sdkInstance.d, 0, null, { "$logTag syncCampaigns() : Will sync campaigns" }, 3, null)
        val accountMeta = e()
        val syncedCampaignIds = m()
        val lastSyncTime = d()
        val timeZone = TimeZone.getDefault().id
        val isTest = qq.a_2.a()
        val result = n(
            vv.a_2(
                accountMeta, syncedCampaignIds, lastSyncTime, timeZone,
                isTest
            )
        )
        // Only a u_2 result is unpacked; an or.t result is logged and rethrown as
        // NetworkRequestFailedException.
        if (result is u_2) {
            val rttData = result.a() as d_2
            rttData.c().let { j(it) }
            i(rttData.b())
            // f and t each get their own p_2.b() call, the same call getCampaignToShow2 uses as
            // now, so the two values may differ slightly.
            f(p_2.b())
            q(rttData.a())
            t(p_2.b())
            // The cache is refilled only after the response is stored, so getCache readers see ids
            // from the latest successful sync.
            cache.campaignIds = h()
            h_2.f(sdkInstance.d, 0, null, { "$logTag syncCampaigns() : Trigger Events: ${cache.campaignIds}" }, 3, null)
        } else if (result is or.t) {
            h_2.f(sdkInstance.d, 0, null, { "$logTag syncCampaigns() : Sync Failed." }, 3, null)
            throw NetworkRequestFailedException("Sync API failed.")
        }
    }

    /**
     * Passes time to p, sets c on campaign.i() to time, raises its b() count by one (2 becomes 3),
     * then hands the updated campaign to u.
     */
    fun markCampaignShown(campaign: e_2, time: Long) {
        p(time)
        campaign.i().apply {
            c(time)
            d(b() + 1)
        }
        u(campaign)
    }

    /**
     * a, b, n and o forward explicitly to the same delegates that the class-level delegation
     * already uses.
     */
    override fun a(): Boolean {
        return localRepository.a()
    }

    override fun b(): Boolean {
        return localRepository.b()
    }

    override fun n(syncRequest: vv.a_2): r_2 {
        return remoteRepository.n(syncRequest)
    }

    override fun o(uisRequest: vv.c_2): r_2 {
        return remoteRepository.o(uisRequest)
    }

    fun getCache(): CampaignIdStore {
        return cache
    }

    @Throws(InvalidEncryptionKeyException::class, NetworkRequestDisabledException::class)
    fun fetchUisData(campaign: e_2, event: i_2): vv.b_2? {
        if (canPerformRealTimeOperation().not()) {
            throw NetworkRequestDisabledException("Account/SDK disabled.")
        }
        val accountMeta = e()
        val campaignId = campaign.a()
        val dataPoint = cr.e_2.c(event.c(), event.a())
        val timeZone = TimeZone.getDefault().id
        val isTest = qq.a_2.a()
        val result =
            o(
                vv.c_2(
                    accountMeta,
                    campaignId, dataPoint, timeZone, isTest
                )
            )
        return when (result) {
            is u_2 -> result.a() as vv.b_2
            is or.t -> null
        }
    }

    /**
     * Any Exception from the lookup, the checker, evaluation or logging is logged and returns
     * null.
     */
    fun getCampaignToShow2(event: i_2): e_2? {
        try {
            val relevantCampaigns = s(event.c())
            if (relevantCampaigns.isEmpty()) {
                return null
            }

            h_2.f(sdkInstance.d, 0, null, { "$logTag getCampaignToShow() : Campaigns for event : " + relevantCampaigns.toString() }, 3, null)

            val checker = tv.d_2(sdkInstance.d)
            val lastSyncTime = d()
            val now = p_2.b()

            // The order returned by s decides priority, and && skips condition evaluation for
            // campaigns that fail the checker.
            relevantCampaigns.forEach { campaign ->
                if (checker.c(
                        campaign,
                        lastSyncTime,
                        now
                    ) && hasConditionSatisfied2(event, campaign)
                ) {
                    // This return leaves getCampaignToShow2 itself, not just the forEach lambda,
                    // so later campaigns are never checked.
                    return campaign
                }
            }

            h_2.f(sdkInstance.d, 0, null, { "$logTag getCampaignToShow() : Did not find a suitable campaign." }, 3, null)
            return null
        } catch (throwable: Exception) {
            sdkInstance.d.c(1, throwable) { "$logTag getCampaignToShow() : " }
            return null
        }
    }

    /**
     * Returns false on any exception, so a bad condition rules out only that campaign.
     */
    private fun hasConditionSatisfied2(
        currentEvent: i_2,
        it: e_2
    ): Boolean {
        return try {
            val attributes = cr.b_2.a(currentEvent.a())
            h_2.f(sdkInstance.d, 0, null, { "$logTag hasConditionSatisfied() : condition: ${it.k().a()} \n attributes: $attributes" }, 3, null)
            // Evaluates the campaign's condition it.k().a() against attributes built from the
            // event's a().
            com.moengage.evaluator.b_2(it.k().a(), attributes).b()
        } catch (e: java.lang.Exception) {
            sdkInstance.d.c(1, e) { "$logTag hasConditionSatisfied() : " }
            false
        }
    }

}
