/*
 * Extends RefreshListener with one more callback, onRefreshRequested, for implementers.
 */
package com.zalvara.android.feature.matches.revamp

import app.matches.stack2.RefreshListener

interface MatchesListRefreshView: RefreshListener {
    fun onRefreshRequested()
}
