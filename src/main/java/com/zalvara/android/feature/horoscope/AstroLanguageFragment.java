/*
 * Offers nine display languages as a single-choice list and returns the picked name to the hosting
 * activity. onCreateView calls initLanguages to build one MultiSelectModel per language and find
 * the index matching the "selected_language" argument, ignoring case. It then binds views, sets
 * listeners and installs the adapter, which flags the preselected row. A row tap unflags all rows,
 * flags the tapped one and stores its name in selectedLanguage. Apply finishes with RESULT_OK and
 * the name; cancel and the toolbar home item finish without setting a result.
 */
package com.zalvara.android.feature.horoscope;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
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

public class AstroLanguageFragment extends BaseFragment implements android.view.View.OnClickListener {

    String selectedLanguage = "";
    /**
     * -1 means no preselection; a "tamil" argument sets it to 7.
     */
    int selectedIndex = -1;
    private TextView cancelButton, applyButton;
    private ListView listView;
    private ArrayList<MultiSelectModel> items;
    private MultiSelectAdapter adapter;
    private final String[] LANGUAGES = {"English", "Hindi", "Marathi", "Gujarati", "Bengali", "Kannada", "Malayalam", "Tamil", "Telugu"};

    private void initLanguages() {
        String lang = null;
        if (getArguments() != null && getArguments().getString("selected_language") != null) {
            lang = getArguments().getString("selected_language");
        }
        items = new ArrayList<>();
        for (int i = 0; i < LANGUAGES.length; i++) {
            if (lang != null && lang.equalsIgnoreCase(LANGUAGES[i])) {
                selectedIndex = i;
            }
            items.add(new MultiSelectModel(LANGUAGES[i], null));
        }
    }

    /**
     * Depends on listView from bindViews and on items and selectedIndex from initLanguages, so it
     * runs last in onCreateView.
     */
    private void setupAdapter() {
        adapter = new MultiSelectAdapter(getActivity(), items, null);

        listView.setAdapter(adapter);
        // Preselection marks the row and takes its name as selectedLanguage.
        if (selectedIndex != -1) {
            adapter.getItem(selectedIndex).setSelected(true);
            selectedLanguage = adapter.getItem(selectedIndex).getName();
        }
    }

    public void bindViews(View view) {
        cancelButton = (TextView) view.findViewById(R.id.lang_cancel_btn);
        applyButton = (TextView) view.findViewById(R.id.lang_apply_btn);
        listView = (ListView) view.findViewById(R.id.language_list);
        // Single choice mode is set, but rows show selection through their models' flags.
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
    }

    public void setListeners(View view) {
        cancelButton.setOnClickListener(this);
        applyButton.setOnClickListener(this);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ZalvaraUtils.hideKeyboard(view);
                // Resetting every row first leaves exactly one flagged row; notifyDataSetChanged
                // then redraws the list.
                for (int i = 0; i < parent.getCount(); i++) {
                    adapter.getItem(i).setSelected(false);
                }
                adapter.getItem(position).setSelected(true);
                selectedLanguage = adapter.getItem(position).getName();
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lang_cancel_btn:
                // Unlike apply, this does not call setResult, so the caller gets whatever result
                // was set before, by default RESULT_CANCELED with no data.
                getActivity().finish();
                break;
            case R.id.lang_apply_btn:
                Intent intent = new Intent();
                // The caller reads the chosen name from the "DATA" extra. It is "" if no row was
                // tapped or preselected.
                intent.putExtra("DATA", selectedLanguage);
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
                break;
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        initLanguages();
        View view = inflater.inflate(R.layout.astro_language_display, container, false);
        Toolbar toolbar = (Toolbar) view.findViewById(R.id.topnav_language);
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("Language of Display");
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        bindViews(view);
        setListeners(view);
        setupAdapter();

        return view;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home item finishes the activity but still falls through to super, whose return value
        // is passed back.
        if (item.getItemId() == android.R.id.home) {
            getActivity().finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
