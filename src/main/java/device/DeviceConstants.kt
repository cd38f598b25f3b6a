package device

/**
 * The app build and the device it runs on, as sent with requests and tracking (see
 * AppModule.provideDeviceConstants). [appVersion] is the version; [device] the marketing name.
 */
data class DeviceConstants(
    val osVersion: String,
    val buildNo: String,
    val putvSHA256: String,
    val version: String,
    val appBundleName: String,
    val deviceMarketingName: String,
    val deviceModel: String,
    val platform: String,
    val appType: String,
    val manufacturer: String,
    val model: String,
    val osApiLevel: String,
    val deviceId: String = "",
    val appFlavor: String = "",
) {
    val appVersion: String get() = version
    val device: String get() = deviceMarketingName
}
