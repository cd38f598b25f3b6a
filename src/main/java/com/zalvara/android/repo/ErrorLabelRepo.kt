package com.zalvara.android.repo

/** The server's error labels by short code; the profile repositories are handed it and read none yet. */
interface ErrorLabelRepo
