/*
 * Passes a request through an ordered list of interceptors. proceed hands the interceptor at
 * interceptorIndex a copy of the chain moved one step forward, and the interceptor continues by
 * calling proceed on that copy. Past the last interceptor, the chain answers with the request's
 * stored response, or a ResponseFailure with code -100. The log helpers write only when the
 * request is in debug mode, and prefix each message with the URL path and request type.
 */
package app.interceptor

import ds.Request
import ds.Response
import ds.ResponseFailure
import java.security.InvalidKeyException
import or.SdkInstance

internal class RealInterceptorChain(
    private val interceptorIndex: Int = 0,
    private val interceptors: List<Interceptor>,
    private val interceptorRequest: Request,
    override val sdkInstance: SdkInstance
) : InterceptorChain {

    override fun request(): Request {
        return interceptorRequest
    }

    @Throws(InvalidKeyException::class)
    override fun proceed(request: Request): Response {
        // Example: with two interceptors, indexes 0 and 1 run them and index 2 ends the chain.
        if (interceptorIndex >= interceptors.size) {
            // End of the chain: answer with the request's own response, or a failure if it has none
            return Response(
                responseOrError = request.response() ?: ResponseFailure(-100, "")
            )
        }
        val interceptor = interceptors[interceptorIndex]
        // A new chain is built for each step, so this instance's index never changes. Passing the
        // request along lets an interceptor replace the request for every later step.
        val next = copyChain(interceptorIndex = interceptorIndex + 1, interceptorRequest = request)
        return interceptor.intercept(next)
    }

    /**
     * Logs at level 1 with the throwable. The prefix comes from this chain's own request, not from
     * any request later passed to proceed.
     */
    override fun logError(tag: String, log: String, throwable: Throwable?) {
        if (interceptorRequest.sdkRequest().isDebugMode()) {
            sdkInstance.logger.log(
                1,
                throwable
            ) { "$tag ${interceptorRequest.sdkRequest().getUrl().encodedPath} ${interceptorRequest.sdkRequest().getRequestType()} $log" }
        }
    }

    /**
     * Same as logError, but logs at level 4 with no throwable.
     */
    override fun logInfo(tag: String, log: String) {
        if (interceptorRequest.sdkRequest().isDebugMode()) {
            sdkInstance.logger.log(
                4,
                message = { "$tag ${interceptorRequest.sdkRequest().getUrl().encodedPath} ${interceptorRequest.sdkRequest().getRequestType()} $log" }
            )
        }
    }

    fun copyChain(interceptorIndex: Int, interceptorRequest: Request): RealInterceptorChain {
        return RealInterceptorChain(
            interceptorIndex = interceptorIndex,
            interceptors = interceptors,
            interceptorRequest = interceptorRequest,
            sdkInstance = sdkInstance,
        )
    }
}
