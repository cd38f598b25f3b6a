// Stand-in for the MoEngage SDK (com.moengage:moe-android-sdk and its in-app module, not served here): a
// partner through which the SDK is integrated.
package com.moengage.core.model

enum class IntegrationPartner { SEGMENT }
