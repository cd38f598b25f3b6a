/*
 * Renders ProfileId list items as mini profile cards inside an adapter-delegates RecyclerView
 * adapter. Binding only posts the item's id into the view holder's LiveData. The holder's
 * repository-backed LiveData switches on that id and delivers MiniProfileCardData to onChanged,
 * which stores the id and fills the card. A holder observes with observeForever only while its
 * view is attached, and on detach it stops observing and clears the photo. A tap on the photo
 * opens the profile whose data was last delivered, which is not always the id that was last
 * posted.
 */
package app.matches.minicard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.switchMap
import androidx.recyclerview.widget.RecyclerView
import app.binding2.MiniProfileCardBinding
import app.di3.InjectorHolder
import app.matches.adapters.ProfileClickListener
import profiledetail.ProfileDetailRepository
import app.profile.state2.ActionStateListener
import app.profile.state2.ProfileState
import app.tracking2.EventJourney
import app.ui.model.ListItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.data.models.relationship.ActionResponse
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.utils.recyclerview.IViewHolder
import javax.inject.Inject

class MiniProfileCardDelegate(
    val parentActionListener: ActionStateListener<ProfileState>,
    val relationshipListener: ActionStateListener<Resource<ActionResponse>>,
    val profileClickListener: ProfileClickListener,
    val profileTypeConstants: ProfileTypeConstants,
    val eventJourney: EventJourney,
    private val scrollListener: ScrollListener,
) : AdapterDelegate<List<ListItem>>() {
    private val delegateTag = "MiniProfileCardDelegate"

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = MiniProfileCardBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )

        return MiniProfileCardViewHolder(binding)
    }

    /**
     * Attaching starts the holder's observation. The as? cast leaves holders that are not
     * IViewHolder untouched.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        (holder as? IViewHolder<ProfileId>)?.onViewAttached()
        super.onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        (holder as? IViewHolder<ProfileId>)?.onViewDetached()
        super.onViewDetachedFromWindow(holder)
    }

    /**
     * Returns false for every ListItem that is not a ProfileId, so this delegate binds only those
     * items.
     */
    override fun isForViewType(items: List<ListItem>, position: Int): Boolean {
        return items[position] is ProfileId
    }

    override fun onBindViewHolder(
        items: List<ListItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>,
    ) {
        // Reports every bound position to the scroll listener before the data is set. Payloads are
        // ignored, so a partial rebind posts the full id again.
        scrollListener.onPositionBound(position)
        // These unchecked casts rely on isForViewType having matched. Any other holder or item
        // type throws ClassCastException.
        val vh = holder as MiniProfileCardViewHolder
        val itemData = items[position] as ProfileId
        vh.setData(itemData)
    }

    inner class MiniProfileCardViewHolder(private val binding: MiniProfileCardBinding) :
        RecyclerView.ViewHolder(binding.root), IViewHolder<ProfileId>, View.OnClickListener,
        Observer<MiniProfileCardData?> {

        /**
         * This is the id of the data last shown, not the id last posted. It stays null until the
         * first load arrives, so taps before that do nothing.
         */
        private var profileId: String? = null

        /**
         * The injector in init sets this. It must be set before profileDataSource is first read,
         * which happens on attach.
         */
        @Inject
        lateinit var repo: ProfileDetailRepository

        private val profileIdLiveData = MutableLiveData<String>()

        // Loads the card data again each time a new profile id is posted.
        private val profileDataSource: LiveData<MiniProfileCardData> by lazy {
            profileIdLiveData.switchMap { id -> repo.getMiniProfileCardData(id) }
        }

        init {
            // Injection has to run before anything reads repo through the lazy profileDataSource.
            InjectorHolder.injector.inject(this)
            binding.profileCard.profileCardActionListener = parentActionListener
            binding.profileCard.initialize(eventJourney = eventJourney)
            binding.profileCard.relationshipActionListener = relationshipListener
            binding.profileCard.binding.profileImage.setOnClickListener(this)
        }

        /**
         * A null value is ignored, so the card keeps whatever it last showed.
         */
        override fun onChanged(value: MiniProfileCardData?) {
            value?.let {
                profileId = it.id
                binding.profileCard.setProfile(it)
            }
        }

        override fun setData(data: ProfileId) {
            // postValue dispatches later on the main thread. If several ids are posted before
            // then, only the last one is delivered.
            profileIdLiveData.postValue(data.id)
        }

        /**
         * adapterPosition is read at click time, so it reflects the holder's current position in
         * the adapter.
         */
        override fun onClick(v: View?) {
            profileId?.let {
                profileClickListener.openProfile(
                    binding.profileCard.binding.profileImage,
                    it,
                    adapterPosition,
                    profileTypeConstants,
                    eventJourney,
                )
            }
        }

        override fun onViewAttached() {
            // observeForever has no lifecycle owner, so only the removeObserver call in
            // onViewDetached stops updates.
            profileDataSource.observeForever(this)
        }

        override fun onViewDetached() {
            profileDataSource.removeObserver(this)
            binding.profileCard.clearPhoto()
        }
    }
}
