/*
 * Builds the body of one count batch call as a small DSL. The constructor runs the caller's block,
 * and each buildRequest inside that block adds one part. NetworkCountSource posts the parts map.
 */
package com.zalvara.android.feature.home_screen.data.count.repository.network.model.request

import app.endpoints.Endpoint
import com.zalvara.android.data.network.models.dashboard.model.BatchRequestModel
import com.zalvara.android.feature.home_screen.data.count.repository.network.CountTypes

/** The parts of one count batch call, each named by its count type's key. */
class BatchCountRequestBuilder(block: BatchCountRequestBuilder.() -> Unit) {

    /**
     * Keeps insertion order. A second buildRequest with the same count type key replaces the
     * earlier part but keeps that part's original position.
     */
    val parts = linkedMapOf<String, BatchRequestModel.Part>()

    init {
        // Runs the block with this builder as receiver, so parts is complete before the
        // constructor returns.
        block()
    }

    fun <T : CountTypes> buildRequest(countType: T, block: CountRequest<T>.() -> Unit) {
        val request = CountRequest<T>().apply(block)
        // The query block runs after the request block, on a fresh model for this count type, and
        // its setters fill model.query.
        val model = CountQueryModel(countType).also(request.queryModel)
        // relativeURL must be set in the request block; if it is not, reading it here throws
        // UninitializedPropertyAccessException.
        parts[countType.key] = BatchRequestModel.Part(request.method, request.relativeURL.path, model.query)
    }

    class CountRequest<T : CountTypes> {
        /**
         * Used when the request block does not set a method.
         */
        var method: String = "get"
        lateinit var relativeURL: Endpoint
        var queryModel: (CountQueryModel<T>) -> Unit = {}
    }
}
