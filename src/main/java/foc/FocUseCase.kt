package foc

/**
 * The free-of-cost (FOC) access offer that the call-to-action views are built with. No caller in
 * the app reads a member of it yet.
 */
interface FocUseCase
