/*
 * Receives the profile id each time a row's checkbox is checked or unchecked.
 */
package app.belvevan

interface BelveVanListener {
    fun onProfileSelected(profileId: String)
    fun onProfileDeselected(profileId: String)
}
