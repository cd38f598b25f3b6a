/*
 * A single-method interface, so a lambda returning the current banner state can implement it.
 */
package app.belreto

fun interface BelreToBannerStateSource {
    operator fun invoke(): BelreToBannerState
}
