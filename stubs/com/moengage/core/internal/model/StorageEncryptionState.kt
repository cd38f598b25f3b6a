// Stand-in for the MoEngage SDK (com.moengage:moe-android-sdk and its in-app module, not served here):
// whether the SDK's stored data is encrypted.
package com.moengage.core.internal.model

enum class StorageEncryptionState { ENCRYPTED, NON_ENCRYPTED }
