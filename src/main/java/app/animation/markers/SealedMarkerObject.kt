/*
 * Provides a single stateless instance that extends the sealed marker type.
 */
package app.animation.markers

object SealedMarkerObject : SealedMarker()
