package com.zalvara.android.tracking

/** How the app was opened; DIRECT is a launch from the launcher icon. */
enum class LaunchType { DIRECT }
