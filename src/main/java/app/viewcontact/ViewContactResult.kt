package app.viewcontact

/**
 * Result type emitted when a view contact flow is started.
 */
sealed class ViewContactResult
