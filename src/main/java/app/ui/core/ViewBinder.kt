/*
 * Generic contract that builds a data binding from a ProfileState subtype, a context and a scene
 * root.
 */
package app.ui.core

import android.content.Context
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import app.cta.state.ProfileState

interface ViewBinder <T: ProfileState> {

    fun createBinding(context: Context, viewState: T, sceneRoot: ViewGroup) : ViewDataBinding

}
