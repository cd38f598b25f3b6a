/*
 * Astro API contract that declares no members beyond those AstroBaseApi defines.
 */
package astro.api

import driver.AstroBaseApi

interface AstroApi : AstroBaseApi
