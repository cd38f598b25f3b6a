package chatrequest

/** Carries out one request about a chat with a profile (its read receipts ...) and answers how it went. */
interface ChatRequestHandler {
    fun execute(requestDTO: RequestDto): ResponseDto
}

data class RequestDto(val profileId: String)

data class ResponseDto(val status: String)
