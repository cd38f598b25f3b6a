package com.zalvara.android.data.parcelable_object

import java.io.Serializable

/** A device photo offered for upload: its display name and content URI. */
data class CommonPhotoUploadPojo(val title: String?, val uri: String?) : Serializable
