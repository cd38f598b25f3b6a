package com.zalvara.android.feature.matches;

/** Fills a match card from the profile its presenter holds. */
public interface MatchCardBinder {
    void bind();
}
