/*
 * Stores experiment buckets as names in a private preferences file; getBucket turns a stored name
 * back into its ExperimentBucket.
 */
package experimentstore

import android.content.Context
import app.experiment.ExperimentRequest
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket

/** The member's experiment buckets on the device, by experiment key. */
class ExperimentSave(context: Context) : ExperimentRequest {

    private val prefs = context.getSharedPreferences("experiments", Context.MODE_PRIVATE)

    /**
     * Null for an unknown key, or for a stored name that matches no constant exactly (case
     * counts).
     */
    override fun getBucket(key: String): ExperimentBucket? =
        prefs.getString(key, null)?.let { name -> ExperimentBucket.values().firstOrNull { it.name == name } }

    override fun updateExperiments(experiments: Map<String, String>) {
        prefs.edit().apply { experiments.forEach { (key, bucket) -> putString(key, bucket) } }.apply()
    }
}
