// Stand-in for the MoEngage SDK (com.moengage:moe-android-sdk and its in-app module, not served here): the
// MoEngage data centre an app's data goes to.
package com.moengage.core

enum class DataCenter { DATA_CENTER_1 }
