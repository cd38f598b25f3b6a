/*
 * Turns a raw URL into a response in two stages. First, a raw-URL processor rewrites the URL and
 * reports an interaction type. Then a view-interaction processor builds the interactions from that
 * type and the rewritten URL. Attributes are taken from the rewritten URL's query parameters.
 */
package profile.interaction

import url.UrlParser
import profile.interaction.InteractionResolverApi.Attributes
import profile.interaction.InteractionResolverApi.RequestDTO
import profile.interaction.InteractionResolverApi.ResponseDTO
import profile.interaction.rawurl.RawUrlProcessor
import profile.interaction.view.ViewInteractionProcessor

class InteractionResolver(
    private val rawUrlProcessors: List<RawUrlProcessor>,
    private val viewInteractionProcessors: List<ViewInteractionProcessor>,
) : InteractionResolverApi {

    override suspend fun resolve(requestDTO: RequestDTO): ResponseDTO {
        // List order sets priority, and the first processor that accepts the URL wins; if none
        // accepts it, first throws NoSuchElementException and resolve fails.
        val processor = rawUrlProcessors.first { it.canHandle(requestDTO.rawUrl) }
        val rawUrlProcessingOutput = processor.process(
            url = requestDTO.rawUrl,
        )
        val url = rawUrlProcessingOutput.url
        val parsedUrl = UrlParser.parse(url)
        // Each attribute is null when its query parameter is absent from the rewritten URL.
        val attributes = Attributes(
            eventRef = parsedUrl.queryParameters["evt_ref"],
            eventLocation = parsedUrl.queryParameters["evt_loc"],
            sortType = parsedUrl.queryParameters["sort_type"]
        )
        val input = ViewInteractionProcessor.ViewInteractionInput(
            interactionType = rawUrlProcessingOutput.interactionType,
            url = url,
        )
        return ResponseDTO(
            url = url,
            viewInteractions = viewInteractionProcessors.first { it.canHandle(input = input) }.process(
                input = input,
            ).interactions,
            attributes = attributes
        )
    }
}
