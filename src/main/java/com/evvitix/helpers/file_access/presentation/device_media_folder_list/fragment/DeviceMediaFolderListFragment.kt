/*
 * Lists device media folders and turns user actions into FolderListViewModel actions. onCreate
 * injects the provider, builds the view model through ViewModelFactory and dispatches Load.
 * onViewCreated wires the list view's callbacks and connects the view model's flows for the view's
 * lifetime, so renderState and onEvent run only while a view exists. Events send folder opens to
 * the host's DeviceMediaNavigator and permission requests to the launcher. Errors close the screen
 * and show a toast.
 */
package com.evvitix.helpers.file_access.presentation.device_media_folder_list.fragment

import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.media.res.MediaUtils
import fileaccess.R
import com.zalvara.kmm.core.helpers.fragment.BaseFragment
import com.zalvara.kmm.core.helpers.view.FlowVMConnector
import com.evvitix.helpers.file_access.presentation.widget.folder_list_view.FolderListView
import app.fileaccess.di.FileAccessInjector
import app.flow.connector.StateEventReceiver
import javax.inject.Inject
import javax.inject.Provider
import folderlist.FolderListAction
import folderlist.FolderListEvent
import folderlist.FolderListState
import folderlist.FolderListViewModel
import viewmodel.ViewModelFactory
import databinding.DeviceMediaFolderListBinding
import navigation.DeviceMediaNavigator

class DeviceMediaFolderListFragment : BaseFragment<DeviceMediaFolderListBinding>(),
    StateEventReceiver<FolderListState, FolderListEvent> {
    private val tag = "MediaFolderListFragment"

    @Inject
    lateinit var viewModelProvider: Provider<FolderListViewModel>
    /**
     * Scoped to this fragment, so the same instance survives configuration changes. The factory
     * calls the injected provider only when no stored instance exists, so injection must happen
     * before the first access.
     */
    private val viewModelLazy: FolderListViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory { viewModelProvider.get() })[FolderListViewModel::class.java]
    }
    private val viewModel: FolderListViewModel get() = viewModelLazy

    private fun injectDependencies() {
        FileAccessInjector.fromFragment(this).injectFolderListFragment(this)
    }

    override fun getLayoutId(): Int = R.layout.fragment_media_folder_list_fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the next line, because the lazy view model reads viewModelProvider.
        injectDependencies()
        // Dispatched in onCreate, so Load runs once per fragment creation. It does not run again
        // when only the view is rebuilt, for example when the content list is popped off the back
        // stack.
        viewModel.dispatch(FolderListAction.Load)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupFolderListAction()
        observeViewModel()
    }

    /**
     * Registered while the fragment is constructed, as registerForActivityResult requires before
     * the fragment is created.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission(), ::onPermissionResult)

    private fun observeViewModel() {
        // Collection uses the view lifecycle's scope, so it stops when the view is destroyed and
        // restarts with the next view.
        FlowVMConnector(this, viewModel).connect(viewLifecycleOwner.lifecycleScope)
    }

    private fun onPermissionResult(granted: Boolean) {
        // The grant result is passed on as a MultiSelectChanged action rather than being handled
        // here.
        viewModel.dispatch(FolderListAction.MultiSelectChanged(granted))
    }

    override fun renderState(state: FolderListState) {
        // Maps the state's folders and loading flag into the list view's own ViewState.
        getBinding().folderListView.render(FolderListView.ViewState(state.folders, state.isLoading))
    }

    fun setupFolderListAction() {
        getBinding().folderListView.setAction { action ->
            when (action) {
                is FolderListView.Action.FolderSelected -> {
                    viewModel.dispatch(FolderListAction.FolderClicked(action.folder))
                }

                FolderListView.Action.Back -> {
                    // This defers to the activity, which pops the back stack or finishes when the
                    // stack is empty.
                    activity?.onBackPressed()
                }

                FolderListView.Action.None -> {}
            }
        }
    }

    override fun onEvent(event: FolderListEvent) {
        "onEvent: $event"
        // With the safe cast below, a host that does not implement DeviceMediaNavigator makes
        // OpenFolder do nothing.
        when (event) {
            is FolderListEvent.OpenFolder -> {
                (activity as? DeviceMediaNavigator)?.openFolder(event.item)
            }

            is FolderListEvent.RequestPermission -> {
                permissionLauncher.launch(event.permission)
            }

            is FolderListEvent.ShowError -> {
                // An error first leaves this screen and then shows the message in a toast.
                activity?.onBackPressed()
                MediaUtils.showToast(requireContext(), event.message)
            }
        }
    }
}
