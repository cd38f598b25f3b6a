/*
 * Maps a Boolean to a one-letter flag: "Y" for true, "N" for false.
 */
package app.extensions

fun Boolean.toYesNo():String{
   return if(this) "Y" else "N"
}
