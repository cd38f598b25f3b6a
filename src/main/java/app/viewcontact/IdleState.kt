/*
 * A data-free ViewContactResult case; every reference shares one instance.
 */
package app.viewcontact

object IdleState : ViewContactResult()
