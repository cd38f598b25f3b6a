package com.zalvara.kmm.members.registration.domain.usecase.date_validator

import date.DateProvider2

/** Validates registration dates against the app's clock. */
class DateValidatorImpl(private val dateProvider: DateProvider2) : IDateValidator
