/*
 * Declares a sealed class with no members or subtypes.
 */
package profile.photostatus

sealed class PhotoStatusUtils
