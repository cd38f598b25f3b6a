package usecase

/** Decides the age range the partner-preference screen offers. */
interface AgeRangeUseCase
