package com.zalvara.android.data.parcelable_object

import java.io.Serializable

/** A device photo album (its bucket name), as the gallery lists it. */
data class GalleryAlbum(val name: String) : Serializable
