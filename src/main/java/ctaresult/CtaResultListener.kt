package ctaresult

import result.ApiResult

/** Told the outcome of each call-to-action request. */
interface CtaResultListener {
    fun onResult(result: ApiResult<ActionInfo>)
}
