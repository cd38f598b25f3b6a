package com.zalvara.android.utils.sharedElement;

import androidx.core.app.SharedElementCallback;

/** The shared-element callback a listing sets while a profile's photo returns to its card. */
public class MediaSharedElementCallback extends SharedElementCallback {
}
