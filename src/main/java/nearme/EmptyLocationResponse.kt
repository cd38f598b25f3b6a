/*
 * A LocationResponse case that carries no location.
 */
package nearme

class EmptyLocationResponse : LocationResponse()
