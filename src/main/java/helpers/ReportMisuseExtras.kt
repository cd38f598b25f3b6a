/*
 * Packs the report-misuse input's display name into a Bundle under "display_name".
 */
package helpers

import android.os.Bundle
import androidx.core.os.bundleOf
import app.tallelix.ReportMisuseInput

object ReportMisuseExtras {
    fun toBundle(data: ReportMisuseInput): Bundle = bundleOf("display_name" to data.displayName)
}
