package com.zalvara.android.feature.astro_profile_compatibility.ui

import androidx.fragment.app.Fragment

/** The birth-place picker of the astro compatibility flow; the profile-detail graph injects it. */
class AstroPlacesSelection : Fragment()
