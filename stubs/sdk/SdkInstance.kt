// Stand-in for MoEngage's SDK instance (not served here; no MoEngage account behind this app): the app's push store
// (app.push.PushLocalRepository) names the instance whose push state it keeps; it holds nothing of its own.
package sdk

class SdkInstance
