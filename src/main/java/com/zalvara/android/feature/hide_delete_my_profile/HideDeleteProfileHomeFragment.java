/*
 * Shows whether the profile is hidden and offers hide/unhide and delete actions, set up from the
 * arguments bundle. The hide and delete actions start an external flow through the injected intent
 * factory, and the host activity handles its result. Unhiding instead dispatches to
 * HideDeleteViewModel. The fragment then listens to that view model: loading state toggles the
 * progress bar, an EventJourney opens a confirmation dialog, and a ConnectionTypes event shows its
 * message as a toast. Injection must finish in onCreate before the view model is built, and
 * observation starts only in onViewCreated, once the views it updates exist.
 */
package com.zalvara.android.feature.hide_delete_my_profile;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import javax.inject.Inject;

import screenshot.FileAccessFeature;

import navigation.BannerProfileGroup;

import com.nairshaadi.android.R;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.utils.constants.AppConstants;
import com.zalvara.android.utils.tracking.FirebaseTracking;

import app.di3.InjectorHolder;

import hidedelete.BatchApi;
import hidedelete.ConnectionTypes;
import hidedelete.EventJourney;
import hidedelete.EventListingUiState;
import hidedelete.HideDeleteEvent;
import hidedelete.HideDeleteViewModel;

import observer.EventObserver;
import app.state2.StateEventListener;
import app.media.res.MediaUtils;

public class HideDeleteProfileHomeFragment extends Fragment implements StateEventListener<BatchApi, HideDeleteEvent> {



    TextView hideProfileInfoView;
    TextView profileStatusView,hideUnhideTitleView;
    TextView deleteProfileView;
    TextView changeStatusView;
    LinearLayout hideMessageLayout;
    /**
     * Read from the HIDDEN argument. It decides whether the status button launches the hide flow
     * or dispatches an unhide.
     */
    boolean isHidden;
    private String entryFrom;
    ProgressBar unhideProgress;
    private AppConstants.PANEL_ITEMS landingPanel;
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    HideDeleteViewModel viewModel;
    @Inject
    BannerProfileGroup profileIntentFactory;
    @Inject
    FileAccessFeature activityBinder;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills viewModelFactory, profileIntentFactory and activityBinder; the next lines use two
        // of them, so this has to run first.
        InjectorHolder.getInjector().inject(this);
        // Scoped to this fragment, so the view model lives as long as the fragment and survives
        // configuration changes.
        ViewModelProvider provider = new ViewModelProvider(this,viewModelFactory);
        viewModel = provider.get(HideDeleteViewModel.class);
        activityBinder.attach(requireActivity());
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.hide_delete_profile_home,container , false);
        Toolbar myToolbar = (Toolbar)view.findViewById(R.id.topnav_hide_delete);
        ((AppCompatActivity)getActivity()).setSupportActionBar(myToolbar);
        ((AppCompatActivity)getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        myToolbar.setTitleTextColor(getActivity().getResources().getColor(android.R.color.white));
        setHasOptionsMenu(true);
        changeStatusView = (TextView)view.findViewById(R.id.change_profile_status);
        hideUnhideTitleView = (TextView)view.findViewById(R.id.hide_unhide_title);
        profileStatusView = (TextView)view.findViewById(R.id.profile_status);
        deleteProfileView = (TextView)view.findViewById(R.id.delete_profile);
        hideProfileInfoView = (TextView)view.findViewById(R.id.hide_profile_info);
        hideMessageLayout = (LinearLayout) view.findViewById(R.id.ll_hide_msg);
        unhideProgress = (ProgressBar) view.findViewById(R.id.unhide_progress);
        Bundle b = getArguments();
        if(b != null) {
            // A missing HIDDEN key yields false, which shows the hide layout.
            isHidden = b.getBoolean("HIDDEN");
            entryFrom = b.getString("entryFrom");
            // Uses the same ordinal decoding as the host activity, where 0 is the first
            // PANEL_ITEMS constant.
            if(b.containsKey("landing_panel") && b.getInt("landing_panel", 0) <= AppConstants.PANEL_ITEMS.values().length){
                this.landingPanel = AppConstants.PANEL_ITEMS.values()[b.getInt("landing_panel",0)];
            }
            if(isHidden) {
                String days = "";
                // DAYS can arrive as the literal text "null", which is treated like a missing
                // value and leaves the bold part empty.
                if(b.getString("DAYS") != null && !b.getString("DAYS").equalsIgnoreCase("null")) {
                    days = b.getString("DAYS");
                }
                Spanned message = Html.fromHtml("Your Profile is hidden until <b>" + days+ "</b>");
                profileStatusView.setText(message);
                changeStatusView.setText("Unhide");
                ((AppCompatActivity)getActivity()).getSupportActionBar().setTitle("Unhide / Delete Profile");
                hideUnhideTitleView.setText("Unhide Profile");
                hideMessageLayout.setVisibility(View.GONE);
                // Saves the same days text, possibly empty, under hidden_status.
                PreferenceUtil.getInstance(getActivity()).setPreference("hidden_status",days);
            } else {
                ((AppCompatActivity)getActivity()).getSupportActionBar().setTitle("Hide / Delete Profile");
                hideUnhideTitleView.setText("Hide Profile");
            }
        }

        changeStatusView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startHideFlow();
            }
        });

        deleteProfileView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startDeleteFlow();
            }
        });

        // When opened with entryFrom set to "hide-profile" or "delete-profile", the matching flow
        // starts at once, skipping the tap.
        if(!TextUtils.isEmpty(entryFrom)) {
            if (entryFrom.equalsIgnoreCase("hide-profile"))
                startHideFlow();
            else if (entryFrom.equalsIgnoreCase("delete-profile"))
                startDeleteFlow();
            // Clears the trigger in the arguments, so a view recreated later, for example after
            // the flow returns, does not start the flow again.
            getArguments().putString("entryFrom","");
        }
        return view;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar up arrow goes through the activity's back handling, so its
                // hidden-status check still runs.
                getActivity().onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
    private void showDeleteConfirmation() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.MyDialog);
        builder.setMessage(getActivity().getResources().getString(R.string.profileVisibleDialog));
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog,  int which) {
                // From settings, the activity is finished directly with result 2021. Otherwise,
                // Back runs the activity's status comparison to pick the result.
                if(landingPanel == AppConstants.PANEL_ITEMS.SETTING){
                    unhideProgress.setVisibility(View.INVISIBLE);
                    getActivity().setResult(2021);
                    getActivity().finish();
                }
                else{
                    getActivity().onBackPressed();
                }

            }
        });
        builder.show();
    }



    private void startDeleteFlow() {
        FirebaseTracking.INSTANCE.trackEvent("DELETE_MODE_B");
        Intent deleteProfileFlow = profileIntentFactory.createIntent();
        deleteProfileFlow.putExtra("mode","mode_delete");
        // Started on the activity rather than the fragment, so code 121 reaches
        // HideDeleteProfileActivity.onActivityResult, which replaces this fragment with the flow's
        // result.
        getActivity().startActivityForResult(deleteProfileFlow, 121);
    }
    private void startHideFlow() {
        // A visible profile goes to the external flow in hide mode. A hidden one is unhidden
        // through the view model, and its events and state come back through onEvent and setState.
        if(!isHidden){
            FirebaseTracking.INSTANCE.trackEvent("HIDE_MODE_B");
            Intent hideProfileFlow = profileIntentFactory.createIntent();
            hideProfileFlow.putExtra("mode","mode_hide");
            getActivity().startActivityForResult(hideProfileFlow, 121);
        }
        else{
            viewModel.dispatch(EventListingUiState.EmptyState.INSTANCE);
        }
    }


    @Override
    public void setState(BatchApi state) {
        // INVISIBLE rather than GONE keeps the bar's space in the layout, so nothing shifts when
        // loading toggles.
        if(state.isLoading()){
            unhideProgress.setVisibility(View.VISIBLE);
        }
        else{
            unhideProgress.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starts after the views exist, because setState writes to unhideProgress and onEvent may
        // open a dialog.
        new EventObserver<>(this, viewModel).observe(this);

    }

    @Override
    public void onEvent(HideDeleteEvent event) {
        // EventJourney is answered with the confirmation dialog, ConnectionTypes with a toast of
        // its message; other events are ignored.
        if(event instanceof EventJourney){
            showDeleteConfirmation();
        }
        else if(event instanceof ConnectionTypes){
            MediaUtils.showToast(getContext(), ((ConnectionTypes) event).getMessage());
        }
    }

}
