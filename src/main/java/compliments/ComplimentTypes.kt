package compliments

import com.zalvara.kmm.engagement.profile.compliments.domain.enums.ComplimentType

/** Every compliment type the app can show; NONE (unknown or missing) is not one. */
fun ComplimentType.isSupported(): Boolean = this != ComplimentType.NONE
