package com.zalvara.android.data.models.relationship

/**
 * Source of the current date for the relationship model.
 */
interface IDateProvider {
    /** The current time in seconds since the epoch. */
    val currentTimestamp: Long
}
