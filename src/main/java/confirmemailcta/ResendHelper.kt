package confirmemailcta

import android.view.View
import app.binding2.DrConfirmEmailCtaBinding
import app.relationship.cta3.AnimationLock

/** Shows that the verification mail went out, then hands over to [onDone]; one showing at a time. */
object ResendHelper {
    private const val SHOW_MILLIS = 2000L

    fun showSuccess(binding: DrConfirmEmailCtaBinding, lock: AnimationLock, onDone: () -> Unit) {
        if (lock.isLocked()) return
        lock.lock()
        binding.sentView.visibility = View.VISIBLE
        binding.root.postDelayed({
            lock.release()
            onDone()
        }, SHOW_MILLIS)
    }
}
