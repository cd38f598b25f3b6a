/*
 * Picks one of five layouts for a not-contacted profile from the VIP flag, the access type and the
 * shared ConnectCtaState, then wires its buttons to the view state. Each branch inflates without
 * attaching to sceneRoot and sets click listeners directly in code. Where the layout has a
 * compliment button, ReactButtonBinder binds it so that a chosen reaction key is sent to
 * receiveCompliment, tagged with ComplimentLocation.ALBUM_VIEW. Only the connect-only branch for
 * gated access wires no compliment button.
 */
package app.relationship.ui2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.binding2.ComplimentActionsBaseBinding
import app.binding2.ComplimentedAlneLixBinding
import app.binding2.ConnectCtaBinding
import app.binding2.NonVipAlneLixBinding
import app.binding2.PlainAlneLixBinding
import app.compliments.ComplimentRequestData
import app.relationship.state.ConnectCtaState
import app.relationship.state.NotContactedState
import com.zalvara.kmm.engagement.callToAction.domain.model.AccessType
import com.zalvara.android.feature.relationship.views.BaseRelationshipView
import com.zalvara.kmm.engagement.profile.compliments.domain.enums.ComplimentLocation
import compliments.reaction.ReactButtonBinder

class ComplimentCtaViewFactory(
    private val alneLixCtaState: ConnectCtaState
) : BaseRelationshipView.SceneFinder<NotContactedState> {
    /**
     * inflate is given sceneRoot only for layout parameters and does not attach the view, so
     * adding the returned binding's root is left to the caller.
     */
    override fun find(context: Context, viewState: NotContactedState, sceneRoot: ViewGroup): ViewDataBinding {
        val inflater = LayoutInflater.from(context)

        if (viewState.isVip) {
            // Both CTA flags must be true for a VIP to get the remind button; if either is false,
            // the compliment layout without remind is used.
            if (alneLixCtaState.canShowCta && alneLixCtaState.isVipCtaEnabled) {
                val binding = ComplimentActionsBaseBinding.inflate(inflater, sceneRoot, false)
                binding.btnConnect.setOnClickListener { viewState.connect() }
                binding.btnAlneLix.setOnClickListener { viewState.onRemind() }
                // The group view passed with the compliment button differs by layout:
                // complimentGroup here and in the plain layout, reactionGroup in the other two.
                ReactButtonBinder.bindReactButton(
                    binding.btnCompliment,
                    context,
                    binding.complimentGroup
                ) { reactionKey ->
                    viewState.receiveCompliment(
                        ComplimentRequestData(
                            reactionKey,
                            ComplimentLocation.ALBUM_VIEW
                        )
                    )
                }
                return binding
            } else {
                // Fallback for VIP users: connect and compliment only, with no remind button.
                val binding = ComplimentedAlneLixBinding.inflate(inflater, sceneRoot, false)
                binding.btnConnect.setOnClickListener { viewState.connect() }
                ReactButtonBinder.bindReactButton(
                    binding.btnCompliment,
                    context,
                    binding.reactionGroup
                ) { reactionKey ->
                    viewState.receiveCompliment(
                        ComplimentRequestData(
                            reactionKey,
                            ComplimentLocation.ALBUM_VIEW
                        )
                    )
                }
                return binding
            }
        } else {
            // Recently joined and connect-gated users get a connect button alone, before
            // canShowCta is even considered.
            if (viewState.accessType == AccessType.RECENTLY_JOINED || viewState.accessType == AccessType.CONNECT_GATED) {
                val binding = ConnectCtaBinding.inflate(inflater, sceneRoot, false)
                binding.btnConnect.setOnClickListener { viewState.connect() }
                return binding
            } else {
                if (alneLixCtaState.canShowCta) {
                    val binding = NonVipAlneLixBinding.inflate(inflater, sceneRoot, false)
                    binding.btnConnect.setOnClickListener { viewState.connect() }
                    // The skip button is wired to onRemind, the same action the remind button gets
                    // in the VIP layout.
                    binding.btnSkip.setOnClickListener { viewState.onRemind() }
                    ReactButtonBinder.bindReactButton(
                        binding.btnCompliment,
                        context,
                        binding.reactionGroup
                    ) { reactionKey ->
                        viewState.receiveCompliment(
                            ComplimentRequestData(
                                reactionKey,
                                ComplimentLocation.ALBUM_VIEW
                            )
                        )
                    }
                    return binding
                } else {
                    // Non-VIP user with the CTA not allowed: connect and compliment only.
                    val binding = PlainAlneLixBinding.inflate(inflater, sceneRoot, false)
                    binding.btnConnect.setOnClickListener { viewState.connect() }
                    ReactButtonBinder.bindReactButton(
                        binding.btnCompliment,
                        context,
                        binding.complimentGroup
                    ) { reactionKey ->
                        viewState.receiveCompliment(
                            ComplimentRequestData(
                                reactionKey,
                                ComplimentLocation.ALBUM_VIEW
                            )
                        )
                    }
                    return binding
                }
            }
        }
    }
}
