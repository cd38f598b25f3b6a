/*
 * Declares an empty sealed class that other types extend as a marker.
 */
package app.animation.markers

sealed class SealedMarker
