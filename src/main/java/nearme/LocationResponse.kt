/*
 * Closed base for location outcomes: a LocationSuccessResponse with a Location, or an
 * EmptyLocationResponse.
 */
package nearme

sealed class LocationResponse
