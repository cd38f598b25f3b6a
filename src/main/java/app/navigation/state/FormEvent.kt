/*
 * Form events where only Start carries data, a tracking form name with a default; all others are
 * singletons.
 */
package app.navigation.state

sealed class FormEvent {
    data class Start(
        val trackingFormName: String = "android_native_zalvara_about_yourself_post_pc"
    ) : FormEvent()

    object Skip : FormEvent()
    object Cancel : FormEvent()
    object Finish : FormEvent()
    object Dismiss : FormEvent()
    object Retry : FormEvent()
}
