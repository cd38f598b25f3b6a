package carousel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.zalvara.android.repo.profile.decorators.DECORATOR
import com.zalvara.kmm.engagement.callToAction.domain.model.RelationshipStatus
import premium.carousel.PremiumCarouselCardData
import profile.source.ProfileRepository

/** A premium carousel card: active while the member can still reach out, else greyed with why. */
sealed class PremiumCarouselState
data class ActiveState(val data: PremiumCarouselCardData) : PremiumCarouselState()
data class InactiveState(val data: PremiumCarouselCardData, val text: String) : PremiumCarouselState()

/**
 * The premium carousel card's view model: it loads the card's profile and shows it active until the
 * member has contacted the profile, after which the card shows the relationship instead.
 */
class PageRepo(private val profileRepository: ProfileRepository) {

    private val profileId = MutableLiveData<String>()

    private val state: LiveData<PremiumCarouselState> = profileId.switchMap { id ->
        profileRepository.loadProfile(id, DECORATOR.SEARCH).mapNotNull { resource ->
            resource.data?.let { profile ->
                val data = profile.toPremiumCarouselData(profile.relationshipActions.just_joined)
                val status = profile.getContactStatus()
                if (status.isBlank() || status == RelationshipStatus.NOT_CONTACTED.value) ActiveState(data)
                else InactiveState(data, status.replace('_', ' ').replaceFirstChar { it.uppercase() })
            }
        }
    }

    fun getState(): LiveData<PremiumCarouselState> = state

    fun loadProfile(profileId: String) {
        this.profileId.value = profileId
    }
}

/** The values [transform] maps to something; the others are dropped. */
private fun <T, R : Any> LiveData<T>.mapNotNull(transform: (T) -> R?): LiveData<R> =
    MediatorLiveData<R>().also { out -> out.addSource(this) { value -> transform(value)?.let { out.value = it } } }
