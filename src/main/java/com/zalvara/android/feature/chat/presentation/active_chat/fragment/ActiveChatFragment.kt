/*
 * Lists the chat profiles that the Active view model holds. Each state update flattens the
 * profiles of all its sections into one list without duplicates and hands it to the adapter.
 * Scrolling down to the end asks the view model for the next page. An event that carries a message
 * is shown once as a toast and then cleared.
 */
package com.zalvara.android.feature.chat.presentation.active_chat.fragment

import adbanner.AdBannerUseCase
import ads.AdMetrics
import adclick.AdTracker
import adtracking.AdBannerTracking
import analytics.ChatAnalytics
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.di3.InjectorHolder
import bindings.FragmentActiveChatBindingImpl
import chat.active.ActiveChatViewModel
import chat.active.Message
import com.evvitix.helpers.fragment.BaseFragment
import com.nairshaadi.android.R
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.chat.presentation.profile_chat_list_item.view.ProfileChatListAdapter
import com.zalvara.android.utils.AppCoroutineDispatchers
import count.ProfileCounts
import events.ChatEvents
import javax.inject.Inject
import notifications.NotificationList
import profiletype.ProfileTypeTitleMapper
import settings.ChatSettings

/**
 * The chat tab's Active list: the accepted members and my matches the member can chat with now
 * (ActiveChatViewModel), loading the next page at the end of the list. Its fields are filled by
 * ActiveChatFragment_MembersInjector through ChatComponent.injectActiveChatFragment.
 */
class ActiveChatFragment : BaseFragment<FragmentActiveChatBindingImpl>() {

    /**
     * Filled by the injector call in onAttach, which runs before the view model is first asked
     * for.
     */
    @Inject lateinit var adTracker: AdTracker
    @Inject lateinit var adBannerTracking: AdBannerTracking
    @Inject lateinit var adMetrics: AdMetrics
    @Inject lateinit var adBannerUseCase: AdBannerUseCase
    @Inject lateinit var chatEvents: ChatEvents
    @Inject lateinit var dispatchers: AppCoroutineDispatchers
    @Inject lateinit var preferenceHelper: IPreferenceHelper
    @Inject lateinit var chatAnalytics: ChatAnalytics
    @Inject lateinit var profileTypeTitleMapper: ProfileTypeTitleMapper
    @Inject lateinit var notificationList: NotificationList
    @Inject internal lateinit var profileCounts: ProfileCounts
    @Inject lateinit var chatSettings: ChatSettings
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Built lazily with the injected factory, so it must not be touched before onAttach has run.
     */
    private val viewModel: ActiveChatViewModel by viewModels { viewModelFactory }

    override fun getLayoutId() = R.layout.fragment_active_chat

    override fun onAttach(context: Context) {
        super.onAttach(context)
        InjectorHolder.injector.injectActiveChatFragment(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = ProfileChatListAdapter(viewLifecycleOwner)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only a downward scroll that has reached the bottom asks for more; an upward
                // scroll, or one that stops short of the end, does nothing.
                if (dy > 0 && !recyclerView.canScrollVertically(1)) viewModel.loadMore()
            }
        })
        viewModel.getState().observe(viewLifecycleOwner) { state ->
            val profiles = state.state.values.flatMap { it.profiles }.distinct()
            adapter.submitList(profiles)
            // The empty text waits until no section is loading, so it does not flash during the
            // first load.
            binding.emptyText.visibility = if (profiles.isEmpty() && state.state.values.none { it.loading }) View.VISIBLE else View.GONE
            binding.emptyText.setText(R.string.no_active_chats)
        }
        viewModel.getEvent().observe(viewLifecycleOwner) { event ->
            if (event is Message && !event.message.isNullOrEmpty()) {
                Toast.makeText(requireContext(), event.message, Toast.LENGTH_SHORT).show()
                // Clearing the event keeps LiveData from toasting it again when the view observes
                // it anew, e.g. after a rotation.
                viewModel.resetEvent()
            }
        }
    }
}
