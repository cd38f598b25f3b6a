package com.zalvara.android.feature.coach_mark

import androidx.fragment.app.DialogFragment

/** A coach mark shown over a screen to point at a feature; the profile-detail graph injects it. */
class ZalvaraCoachMark : DialogFragment()
