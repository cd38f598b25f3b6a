package com.zalvara.android.data.models.relationship

/**
 * Source of the current date for the relationship model.
 */
interface IDateProvider
