/*
 * Data class carrying the single input path for CompressUseCase.compress.
 */
package belnomex

data class RequestDTO(val path:String)
