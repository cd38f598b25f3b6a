package session

/**
 * The tracking context (app and device state) that listing view models are built with. No caller
 * in the app reads a member of it yet.
 */
interface ContextService
