// Stand-in for the MoEngage SDK (com.moengage:moe-android-sdk and its in-app module, not served here): what
// a request to MoEngage's servers throws when requests are switched off or fail.
package com.moengage.core.internal.exception

class NetworkRequestDisabledException(message: String) : Exception(message)

class NetworkRequestFailedException(message: String) : Exception(message)
