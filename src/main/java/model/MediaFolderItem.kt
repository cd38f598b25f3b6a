package model

/** One folder (MediaStore bucket) of images on the device, with how many it holds. */
data class MediaFolderItem(val id: String, val name: String, val count: Int)
