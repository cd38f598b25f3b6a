/*
 * A singleton ViewContactResult case with no data; every use shares one instance.
 */
package app.viewcontact

object LoadingState2 : ViewContactResult()
