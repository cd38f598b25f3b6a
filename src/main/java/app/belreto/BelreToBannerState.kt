/*
 * Sealed root of the banner states, such as Visible and Hidden.
 */
package app.belreto

sealed class BelreToBannerState
