/*
 * Banner state under which the provider disallows the select banner.
 */
package app.belreto

object BelreToBannerHidden : BelreToBannerState()
