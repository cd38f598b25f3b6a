/*
 * Shows one row per profile list type. Each row is a MoreMatchesViewHolder that gets the shared
 * listeners, journey and tab when it is created and its list type when it is bound. The adapter
 * never changes its list of types, so the row count stays as given. Attach and detach events reach
 * the holder before the base adapter handles them.
 */
package app.profile.listing

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding2.MoreMatchesBinding
import app.matches.adapters.ProfileClickListener
import app.matches.minicard.MoreMatchesViewHolder
import app.profile.state2.ActionStateListener
import app.profile.state2.ProfileState
import app.tracking2.EventJourney
import com.zalvara.android.data.models.relationship.ActionResponse
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.tracking.metadata.TAB

class ProfileListAdapter(
    private val profileListTypes: List<ProfileTypeConstants>,
    private val parentActionListener: ActionStateListener<ProfileState>,
    private val parentCardStateListener: ActionStateListener<ScreenState>,
    private val relationshipListener: ActionStateListener<Resource<ActionResponse>>,
    private val profileClickListener: ProfileClickListener,
    private val eventJourney: EventJourney,
    private val tab: TAB
) : RecyclerView.Adapter<MoreMatchesViewHolder>() {
    /**
     * The position maps directly to the type at that index.
     */
    override fun onBindViewHolder(holder: MoreMatchesViewHolder, position: Int) {
        holder.setData(profileListTypes[position])
    }


    override fun getItemCount(): Int = profileListTypes.size

    /**
     * viewType is ignored because every row uses the same layout and holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MoreMatchesViewHolder {
        val view = MoreMatchesBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return MoreMatchesViewHolder(
            view,
            parentCardStateListener,
            parentActionListener,
            relationshipListener,
            profileClickListener,
            eventJourney,
            tab
        )
    }

    /**
     * The holder is told first, then the base handling runs.
     */
    override fun onViewAttachedToWindow(holder: MoreMatchesViewHolder) {
        holder.onViewAttached()
        super.onViewAttachedToWindow(holder)
    }


    /**
     * Detach mirrors attach, so the holder sees both events in the same order.
     */
    override fun onViewDetachedFromWindow(holder: MoreMatchesViewHolder) {
        holder.onViewDetached()
        super.onViewDetachedFromWindow(holder)
    }
}
