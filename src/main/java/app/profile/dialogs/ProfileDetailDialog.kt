package app.profile.dialogs

import androidx.fragment.app.DialogFragment

/** A dialog shown over a profile's details; the profile-detail graph injects it. */
class ProfileDetailDialog : DialogFragment()
