// Stand-in for the MoEngage SDK (com.moengage:moe-android-sdk and its in-app module, not served here): the
// environment campaigns come from (DEFAULT follows the build type).
package com.moengage.core.model.environment

enum class MoEngageEnvironment { DEFAULT, LIVE, TEST }
