// Stand-in for the MoEngage SDK (com.moengage:moe-android-sdk and its in-app module, not served here): the
// kind of an in-app campaign's content.
package com.moengage.inapp.internal.model.enums

enum class InAppType { HTML }
