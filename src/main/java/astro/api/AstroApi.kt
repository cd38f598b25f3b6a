package astro.api

import astro.base.AstroBaseApi

/**
 * Declares no members of its own beyond those of AstroBaseApi.
 */
interface AstroApi : AstroBaseApi
