package di

import app.di3.AppComponent
import app.di3.InjectorHolder

/**
 * The names under which screens, receivers and services reach the app graph; each is the graph that
 * MyApplication put in InjectorHolder.
 */
object AppInjector {
    @JvmStatic fun get(): AppComponent = InjectorHolder.injector
    @JvmStatic fun getComponent(): AppComponent = InjectorHolder.injector
}

object AppCompInjector {
    @JvmStatic fun getAppComp(): AppComponent = InjectorHolder.injector
}

object Injector {
    @JvmStatic fun getComponent(): AppComponent = InjectorHolder.injector
}

fun getAppComponent(): AppComponent = InjectorHolder.injector

val injector: AppComponent
    get() = InjectorHolder.injector
