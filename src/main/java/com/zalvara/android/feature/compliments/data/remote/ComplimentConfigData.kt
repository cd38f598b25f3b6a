package com.zalvara.android.feature.compliments.data.remote

/** The compliments settings of the app's config (`compliment`): the one class `app.compliment` holds. */
typealias ComplimentConfigData = app.compliment.ComplimentConfigData
