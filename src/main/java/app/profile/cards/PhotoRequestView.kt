package app.profile.cards

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding as a_2

interface PhotoRequestView {
    /**
     * Callers that omit hidePhotoView get true. func receives a ViewGroup and must return an a_2.
     */
    fun setPhotoRequestView(hidePhotoView: Boolean = true, func: (ViewGroup) -> a_2)
}
