/*
 * Data class holding the path CompressUseCase.compress returns, which may be null.
 */
package belnomex

data class ResponseDTO(val path : String?)
