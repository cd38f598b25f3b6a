/*
 * Contract for loading home-screen counts and reporting a ResponseDTO.
 */
package app.home.counts

interface HomeCountsUseCase{
    suspend fun fetchHomeCounts(requestDTO: RequestDTO) : ResponseDTO
}
