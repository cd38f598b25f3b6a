/*
 * View contract that receives each height bound as display text plus a raw value, either of which
 * may be null.
 */
package app.fennomex

interface FennoMexView {

    fun setHeightFrom(heightFromDisplay: String?, heightFromValue:String?)

    fun setHeightTo(heightToDisplay: String?, heightToValue:String?)
}
