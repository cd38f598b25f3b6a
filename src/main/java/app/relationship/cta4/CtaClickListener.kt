/*
 * Declares a no-argument click callback that is stored on the connect CTA binding.
 */
package app.relationship.cta4

interface CtaClickListener {
    fun onClick()
}
