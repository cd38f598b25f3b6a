package com.zalvara.android.feature.astro_profile_compatibility.ui

import androidx.fragment.app.Fragment

/** The astro compatibility page of a profile; the profile-detail graph injects it. */
class AstroFragment : Fragment()
