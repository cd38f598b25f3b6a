/*
 * Hosts the Chat tab's pages in a ViewPager with a TabLayout tied to it and chooses the page it
 * opens on. Injection in onCreate fills experimentBucket before onViewCreated hands it, along with
 * the fragment's arguments, to ChatTabsPagerAdapter.
 */
package com.zalvara.android.feature.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.di3.InjectorHolder
import app.zaltenix.chat.ChatTabsPagerAdapter
import com.google.android.material.tabs.TabLayout
import com.nairshaadi.android.R
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import javax.inject.Inject

/**
 * The Chat tab of home: recent chats, members online and meets, one pager page each
 * (ChatTabsPagerAdapter). The "tab_index" argument picks the page it opens on.
 */
class ChatScreenContainerFragment : Fragment() {

    @Inject
    lateinit var experimentBucket: ExperimentBucket

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InjectorHolder.injector.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_chat_screen_container, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val pager = view.findViewById<ViewPager>(R.id.chat_pager)
        // childFragmentManager makes the pages children of this fragment, so they are kept and
        // removed along with it.
        val adapter = ChatTabsPagerAdapter(requireContext(), childFragmentManager, arguments, experimentBucket)
        pager.adapter = adapter
        view.findViewById<TabLayout>(R.id.chat_tabs).setupWithViewPager(pager)
        // A missing tab_index gives 0, and an out-of-range one is clamped to a real page: with a
        // count of 3, 5 becomes 2 and -1 becomes 0.
        pager.currentItem = (arguments?.getInt("tab_index", 0) ?: 0).coerceIn(0, adapter.count - 1)
    }
}
