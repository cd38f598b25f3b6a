/*
 * Exposes an image counter as read-only LiveData, updated from a zero-based position and a list
 * size.
 */
package app.relationship.ui2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

@Deprecated("ImageCounter is not required now.")
class ImageCounterViewModel : ViewModel() {
    private var mutableImageCounter: MutableLiveData<ImageCounter> =
        MutableLiveData<ImageCounter>() // used to observe the image counter
    val imageCounter: LiveData<ImageCounter>
        get() = mutableImageCounter // used to observe the image counter


    fun updateImageCounter(position: Int?, size: Int?) {

        // Nothing is posted for a null or single-item size or for a null position; for example,
        // position 2 of 5 posts "3" and "5".
        if (size != null && size > 1) {
            position?.let {
                mutableImageCounter.postValue(ImageCounter((position + 1).toString(), size.toString()))
            }
        }

    }
}
