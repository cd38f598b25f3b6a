package com.zalvara.android.feature.chat.meet.ui

/** A screen that hosts the meet ribbon (app.zaltenix.chat.MainViewCallbacks); nothing calls it on a change yet. */
interface OnMeetRibbonVisibilityChangeListener
