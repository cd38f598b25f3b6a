/*
 * Declares the same compress signature as BelnoMexHandler, with nullable config and result.
 */
package belnomex

import com.zalvara.kmm.members.member_photo.data.member_photo.repository.network.model.PhotoConfigData

interface PhotoCompressor {
    fun compress(filePath:String,quality:Int,compressRule:PhotoConfigData?) : String?
}
