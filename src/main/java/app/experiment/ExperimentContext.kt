package app.experiment

import android.content.Context

/** The Android context the experiment store is built on. */
class ExperimentContext(val context: Context)
