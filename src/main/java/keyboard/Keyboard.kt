package keyboard

import androidx.fragment.app.Fragment
import com.zalvara.android.utils.ZalvaraUtils

/** Hides the soft keyboard from the fragment's view. */
fun Fragment.hideKeyboard() = ZalvaraUtils.hideKeyboard(view)
