// Stand-in for the MoEngage SDK (com.moengage:moe-android-sdk and its in-app module, not served here):
// thrown when the key for encrypted SDK traffic is wrong.
package com.moengage.core.exceptions

class InvalidEncryptionKeyException(message: String) : Exception(message)
