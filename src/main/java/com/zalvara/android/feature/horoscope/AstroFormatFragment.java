/*
 * Presents four fixed chart formats as a single-choice list and hands the picked name back to the
 * hosting activity. onCreateView first runs initFormats, which builds one MultiSelectModel per
 * format and records the index matching the "selected_format" argument. It then binds the views,
 * attaches listeners and finally installs the adapter, which marks that row. Row taps keep exactly
 * one model flagged and copy its name into selectedFormat. Apply finishes the activity with
 * RESULT_OK and that name; cancel finishes it with RESULT_CANCELED.
 */
package com.zalvara.android.feature.horoscope;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.nairshaadi.android.R;
import com.zalvara.android.data.network.models.MultiSelectModel;
import com.zalvara.android.feature.base.BaseFragment;
import com.zalvara.android.utils.ZalvaraUtils;

import java.util.ArrayList;

import multiselect.MultiSelectAdapter;

public class AstroFormatFragment extends BaseFragment implements android.view.View.OnClickListener {


    String selectedFormat = "";
    /**
     * Index in FORMATS of the argument, matched ignoring case, or -1 when the argument is missing
     * or matches none; "north indian" gives 1.
     */
    int selectedIndex = -1;
    private TextView cancelButton, applyButton;
    private ListView listView;
    private ArrayList<MultiSelectModel> items;
    private MultiSelectAdapter adapter;
    private final String[] FORMATS = {"South Indian", "North Indian", "East Indian", "Kerala"};


    private void initFormats() {
        String selected_format = null;
        if (getArguments() != null && getArguments().getString("selected_format") != null) {
            selected_format = getArguments().getString("selected_format");
        }

        items = new ArrayList<>();
        for (int i = 0; i < FORMATS.length; i++) {
            if (selected_format != null && selected_format.equalsIgnoreCase(FORMATS[i])) {
                selectedIndex = i;
            }
            items.add(new MultiSelectModel(FORMATS[i], null));
        }
    }

    /**
     * Must run after bindViews, which sets listView, and after initFormats, which fills items and
     * selectedIndex.
     */
    private void setupAdapter() {
        adapter = new MultiSelectAdapter(getActivity(), items, null);
        listView.setAdapter(adapter);
        // Preselection marks the row and takes its name as selectedFormat.
        if (selectedIndex != -1) {
            adapter.getItem(selectedIndex).setSelected(true);
            selectedFormat = adapter.getItem(selectedIndex).getName();
        }
    }

    public void bindViews(View view) {
        cancelButton = (TextView) view.findViewById(R.id.format_cancel_btn);
        applyButton = (TextView) view.findViewById(R.id.format_apply_btn);
        listView = (ListView) view.findViewById(R.id.format_list);
        // The list view's choice mode is set, but rows show selection through each model's
        // selected flag, which the click handler manages.
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
    }

    public void setListeners(View view) {
        cancelButton.setOnClickListener(this);
        applyButton.setOnClickListener(this);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ZalvaraUtils.hideKeyboard(view);
                // Clearing every flag before setting the tapped one keeps a single row selected.
                for (int i = 0; i < parent.getCount(); i++) {
                    adapter.getItem(i).setSelected(false);
                }
                adapter.getItem(position).setSelected(true);
                selectedFormat = adapter.getItem(position).getName();
                // Redraws the rows so the flag change shows.
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.format_cancel_btn:
                getActivity().setResult(Activity.RESULT_CANCELED);
                getActivity().finish();
                break;
            case R.id.format_apply_btn:
                Intent intent = new Intent();
                // The caller reads the chosen name from the "DATA" extra. It is "" if no row was
                // preselected or tapped.
                intent.putExtra("DATA", selectedFormat);
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
                break;
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        initFormats();
        View view = inflater.inflate(R.layout.astro_format, container, false);
        Toolbar toolbar = (Toolbar) view.findViewById(R.id.topnav_format);
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("Format");
        // bindViews must come before setListeners and setupAdapter, since both use the views it
        // looks up.
        bindViews(view);
        setListeners(view);
        setupAdapter();

        return view;
    }

}
