package com.zalvara.android.data.models.relationship

/**
 * The device clock as the relationship model's date source.
 */
class DateProvider : IDateProvider {
    override val currentTimestamp: Long get() = System.currentTimeMillis() / 1000
}
