/*
 * Resolves the signed-in login, downloads that member's biodata, and stores the bytes as a file,
 * handing back its Uri.
 */
package app.biodata.repo

import android.net.Uri
import app.biodata.api.BioDataDownloadApi
import result.ApiError
import result.ApiResult

/** The signed-in member's biodata, downloaded and kept as a file. */
interface BioDataDownloadRepo {
    suspend fun downloadBioData(): ApiResult<Uri>
}

class BioDataDownloadRepoImpl(
    private val api: BioDataDownloadApi,
    private val getUriWithFileName: GetUriWithFileName,
    private val memberLogin: () -> String?,
) : BioDataDownloadRepo {
    override suspend fun downloadBioData(): ApiResult<Uri> {
        // A null login returns status 401 without making a request. A login of AB12 is saved as
        // AB12_biodata.pdf.
        val login = memberLogin() ?: return ApiError(null, 401, null, "Member Not found")
        return api.download(login).map { getUriWithFileName.getUri("${login}_biodata.pdf", it) }
    }
}
