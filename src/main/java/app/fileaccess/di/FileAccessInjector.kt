package app.fileaccess.di

import android.app.Activity
import androidx.fragment.app.Fragment
import app.di3.InjectorHolder
import fileaccess.FileAccessComponent

/**
 * The media picker's way to its injector: the app graph.
 */
object FileAccessInjector {
    @JvmStatic fun fromActivity(activity: Activity): FileAccessComponent = InjectorHolder.injector
    @JvmStatic fun fromFragment(fragment: Fragment): FileAccessComponent = InjectorHolder.injector
}
