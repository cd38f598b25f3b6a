// Stand-in for the MoEngage SDK (com.moengage:moe-android-sdk and its in-app module, not served here): the
// in-app module that the app loads by reflection. MoEngage's in-app campaigns come from its servers, which are
// not here, so this module implements none of the app's InAppHandler: the app takes the module as missing.
package com.moengage.inapp.internal

class InAppHandlerImpl
