package ctaclick

import com.zalvara.kmm.engagement.callToAction.domain.model.CtaAction

/** Told of each tap on a card's call-to-action button, with the action it stands for. */
interface CtaClickListener {
    fun onCtaClicked(action: CtaAction)
}
