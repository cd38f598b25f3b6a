package contextualphoto

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalvara.android.feature.contextual_photo.ContextualPhotoTriggerState
import member.MemberRepository

/**
 * Whether the contextual photo prompt may show: the member has no photo and isn't restricted
 * (read at each call); triggerState asks an observer to show the prompt.
 */
class ContextualPhotoViewModel(private val memberRepository: MemberRepository) {

    val hasPhoto: Boolean get() = memberRepository.photoCount() > 0

    val isRestricted: Boolean get() = memberRepository.isMemberRestricted()

    val triggerState: LiveData<ContextualPhotoTriggerState> = MutableLiveData(ContextualPhotoTriggerState.ShowDialog)
}
