/*
 * Pairs the current image number and the image total as display strings.
 */
package app.relationship.ui2

data class ImageCounter(val currentImageCount:String, val totalImageCount:String)
