/*
 * Holds the single AppComponent for the process and hands it out under several names; it must be
 * set before any read.
 */
package app.di3

import com.zalvara.android.feature.matches.revamp.MatchesFragment2

object InjectorHolder {
    private var graph: AppComponent? = null

    @JvmStatic
    var injector: AppComponent
        /**
         * Reading before the setter has run throws UninitializedPropertyAccessException; the
         * JvmName keeps this getter from clashing with the explicit getInjector() below.
         */
        @JvmName("injectorValue") get() = graph ?: throw UninitializedPropertyAccessException("InjectorHolder.injector has not been set")
        set(value) {
            graph = value
        }

    // The other names callers use for the same app graph.
    @JvmStatic fun getInjector(): AppComponent = injector
    @JvmStatic fun getComponent(): AppComponent = injector
    @JvmStatic fun injector(): AppComponent = injector
    @JvmStatic fun component(): AppComponent = injector
    @JvmStatic fun get(): AppComponent = injector
    @JvmStatic fun mainComponent(): AppComponent = injector
    @JvmStatic fun getAppComponent(): AppComponent = injector

    fun injectFragment(fragment: MatchesFragment2) = injector.injectMatchesFragment2(fragment)
}
