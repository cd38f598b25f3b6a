package com.zalvara.android.feature.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.model.ListItem;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    // region Variables

    private ListItem model;
    private int position;
    /**
     * Holds "" until the first bind(), after which it is whatever the caller passed, null
     * included.
     */
    private String title = "";

    // endregion

    // region Public methods

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * All three values are stored before onDataBound(), so subclasses see the new model inside
     * that hook.
     */
    public void bind(int position, ListItem model,String title) {
        this.position = position;
        this.model = model;
        this.title = title;

        onDataBound();
    }
    // endregion

    // Called once bind() has stored the new values
    protected abstract void onDataBound();

    // region Getters

    protected ListItem getModel() {
        return model;
    }
    // endregion
}
