package app.member.photo.pipeline

import android.content.Context
import belnomex.BelnoMexHandler
import belnomex.CompressUseCase
import belnomex.RequestDTO
import belnomex.ResponseDTO
import core.dispatchers.CoroutineDispatchers
import fileinfo.FileInformationProvider
import kotlinx.coroutines.withContext

/** Compresses a picked photo off the main thread with the image handler; the path is null when it can't be read. */
class CompressUseCaseImpl(
    private val context: Context,
    private val appCoroutineDispatchers: CoroutineDispatchers,
    private val fileInformationProvider: FileInformationProvider,
    private val imageCompressor: BelnoMexHandler,
) : CompressUseCase {
    override suspend fun compress(requestDTO: RequestDTO): ResponseDTO = withContext(appCoroutineDispatchers.io) {
        ResponseDTO(imageCompressor.compress(requestDTO.path, QUALITY, null))
    }

    private companion object {
        const val QUALITY = 80
    }
}
