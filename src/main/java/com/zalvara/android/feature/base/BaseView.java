package com.zalvara.android.feature.base;

/**
 * Contract for screens that show loading, error and refresh states.
 */
public interface BaseView {
    /**
     * Method to set progress indicator
     */
    void showLoader();

    void hideError();

    /**
     * Method to remove progress indicator
     */
    void hideLoader();

    void refresh();


}
