package com.zalvara.kmm.members.registration.domain.usecase.date_validator

/** Checks the dates a member enters during registration. */
interface IDateValidator
