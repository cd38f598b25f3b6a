/*
 * Contract for fetching a list of image URLs ahead of display.
 */
package app.data

interface ImagePreloader {
    fun preload(images: List<String>)
}
