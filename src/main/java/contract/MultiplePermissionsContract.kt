/*
 * Wraps the androidx RequestMultiplePermissions contract and reduces its map of permission to
 * granted flag down to the array of permission names that were granted.
 */
package contract

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/** Asks for several permissions at once; the result is the ones the member granted. */
class MultiplePermissionsContract : ActivityResultContract<Array<String>, Array<String>>() {
    private val request = ActivityResultContracts.RequestMultiplePermissions()

    override fun createIntent(context: Context, input: Array<String>): Intent = request.createIntent(context, input)

    /**
     * The delegate gives a synchronous result when every requested permission is already held, so
     * no system prompt appears. Null means the prompt must run.
     */
    override fun getSynchronousResult(context: Context, input: Array<String>): SynchronousResult<Array<String>>? =
        request.getSynchronousResult(context, input)?.let { SynchronousResult(granted(it.value)) }

    /**
     * When the request is cancelled, the delegate returns an empty map, which becomes an empty
     * array.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Array<String> = granted(request.parseResult(resultCode, intent))

    /**
     * For example, {CAMERA=true, RECORD_AUDIO=false} becomes [CAMERA].
     */
    private fun granted(results: Map<String, Boolean>): Array<String> = results.filterValues { it }.keys.toTypedArray()
}
