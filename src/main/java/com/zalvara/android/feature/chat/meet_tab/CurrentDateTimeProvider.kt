package com.zalvara.android.feature.chat.meet_tab

import date.DateProvider2
import date.DateProviderImpl

/** The current time, for the meets tab's "x min ago" texts. */
open class CurrentDateTimeProvider : DateProvider2 by DateProviderImpl()
