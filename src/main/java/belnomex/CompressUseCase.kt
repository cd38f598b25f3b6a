/*
 * Declares a suspending compress that maps a RequestDTO to a ResponseDTO.
 */
package belnomex

interface CompressUseCase {

    suspend fun compress(requestDTO: RequestDTO): ResponseDTO
}
