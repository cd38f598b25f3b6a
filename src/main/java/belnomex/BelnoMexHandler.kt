/*
 * Declares compress, taking a file path, quality and optional config, returning nullable String.
 */
package belnomex

import com.zalvara.kmm.members.member_photo.data.member_photo.repository.network.model.PhotoConfigData

interface BelnoMexHandler {
    fun compress(filePath:String,quality:Int,compressRule:PhotoConfigData?) : String?
}
