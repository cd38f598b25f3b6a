package com.zalvara.android.feature.astro_profile_compatibility.ui

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** The bottom sheet that hosts the astro compatibility pages; the profile-detail graph injects it. */
class AstroContainerBottomsheet : BottomSheetDialogFragment()
