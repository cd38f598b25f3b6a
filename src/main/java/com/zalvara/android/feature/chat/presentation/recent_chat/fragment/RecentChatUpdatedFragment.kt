/*
 * Shows the Recent chat list. The view model's state feeds its profile ids to a
 * ProfileChatListAdapter and decides whether the empty text shows, while its events surface as
 * toasts. All observation is tied to the view lifecycle, and a refresh is requested each time the
 * view is created.
 */
package com.zalvara.android.feature.chat.presentation.recent_chat.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding2.FragmentRecentChatBinding
import app.di3.InjectorHolder
import com.evvitix.helpers.fragment.BaseFragment
import com.nairshaadi.android.R
import com.zalvara.android.feature.chat.presentation.profile_chat_list_item.view.ProfileChatListAdapter
import javax.inject.Inject
import recentchat.RecentChatViewModel
import recentchat.UiMessageEvent

/**
 * The chat tab's Recent list: the profiles the member chatted with, newest chat first (RecentChatViewModel
 * orders them).
 */
class RecentChatUpdatedFragment : BaseFragment<FragmentRecentChatBinding>() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: RecentChatViewModel by viewModels { viewModelFactory }

    override fun getLayoutId() = R.layout.fragment_recent_chat

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before onViewCreated first reads viewModel, because the delegate calls the
        // lateinit factory.
        InjectorHolder.injector.injectRecentChatUpdatedFragment(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // viewLifecycleOwner rather than the fragment, so each row's profile observer stops when
        // the view is destroyed even if the fragment lives on in the back stack.
        val adapter = ProfileChatListAdapter(viewLifecycleOwner)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        viewModel.getState().observe(viewLifecycleOwner) { state ->
            adapter.submitList(state.profiles)
            // The empty text shows only when there are no profiles and loading is false, so an
            // empty list during loading shows nothing.
            binding.emptyText.visibility = if (state.profiles.isEmpty() && !state.loading) View.VISIBLE else View.GONE
            binding.emptyText.setText(R.string.no_recent_chats)
        }
        viewModel.getEvent().observe(viewLifecycleOwner) { event ->
            if (event is UiMessageEvent && !event.message.isNullOrEmpty()) {
                Toast.makeText(requireContext(), event.message, Toast.LENGTH_SHORT).show()
                // Called after each toast so the view model can clear the event. A LiveData hands
                // its last value to every new observer, so an uncleared message would toast again
                // when the view is recreated.
                viewModel.resetEvent()
            }
        }
        // Runs on every view creation, including a return from the back stack.
        viewModel.refresh()
    }
}
