package com.zalvara.android.feature.app_update.data

/** What the device keeps about in-app updates; no caller reads from it yet. */
interface InAppUpdateLocalStorage
