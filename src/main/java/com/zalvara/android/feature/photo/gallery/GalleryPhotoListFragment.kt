package com.zalvara.android.feature.photo.gallery

import androidx.fragment.app.Fragment

/**
 * The photos of one device album, which GalleryActivity opens with the album's name and photo
 * list; the app graph injects it.
 */
class GalleryPhotoListFragment : Fragment()
