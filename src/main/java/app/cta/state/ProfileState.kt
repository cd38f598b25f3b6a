/*
 * Sealed root of all profile states; each subclass must supply a profileId.
 */
package app.cta.state

sealed class ProfileState {
    abstract val profileId: String
}
