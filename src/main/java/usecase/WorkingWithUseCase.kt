package usecase

/** Decides the "working with" options the partner-preference screen offers. */
interface WorkingWithUseCase
