package com.zalvara.android.data.models.daily_recommendation

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.tracking2.EventJourney
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.repo.profile.data.PaginatedList
import profiledetail.ProfileDetailRepository

/** The rules of the daily recommendations list: what is left to view, and what counts as skipped. */
class RenvaNiaUseCase(private val repo: IRenvaNiaRepo, profileRepo: ProfileDetailRepository) {

    private val ids: List<String>
        get() = repo.details?.recommendedProfiles.orEmpty().map { it.profileId }

    fun getIds(): LiveData<Resource<PaginatedList<String>>> = repo.observeDetails().map { resource ->
        val ids = resource.data?.recommendedProfiles?.map { it.profileId }
        Resource(resource.status, ids?.let { PaginatedList(it, it.size) }, resource.message, resource.errorModel)
    }

    fun getRemainingItemsToBeViewed(): Int = (ids.size - repo.reviewedCount).coerceAtLeast(0)

    /** The profile at [position] was viewed, and every profile before it. */
    fun updateReviewedCountStack(position: Int) {
        repo.reviewedCount = maxOf(repo.reviewedCount, (position + 1).coerceAtMost(ids.size))
    }

    fun updateAllAsReviewed() {
        repo.reviewedCount = ids.size
    }

    fun canReview(): Boolean = repo.reviewedCount < ids.size

    fun isNoDRViewed(): Boolean = repo.noDRViewed

    fun markNoDRViewed() {
        repo.noDRViewed = true
    }

    /** Milliseconds until the next set of recommendations. */
    fun getNextRecommendationTime(): Long = repo.details?.remainingTime ?: 0L

    fun getCurrentlyViewingPosition(): Int = repo.currentPosition.coerceIn(0, ids.size)

    fun setCurrentlyViewingPosition(position: Int) {
        repo.currentPosition = position
    }

    fun onActionPerformed(profileId: String) {
        repo.actedProfileIds.add(profileId)
        repo.lastActionPosition = ids.indexOf(profileId)
    }

    fun resetLastActionPosition() {
        repo.lastActionPosition = -1
    }

    /** A profile left without an action counts as skipped; the one just acted on does not. */
    fun canMarkForSkip(position: Int): Boolean =
        position in ids.indices && position != repo.lastActionPosition && ids[position] !in repo.actedProfileIds

    fun markForSkip(profileId: String, eventJourney: EventJourney) {
        val position = ids.indexOf(profileId)
        if (position >= 0) updateReviewedCountStack(position)
    }
}
