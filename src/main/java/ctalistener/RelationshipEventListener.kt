package ctalistener

/**
 * Registered with the call-to-action view model and relationship manager to follow relationship
 * events. No caller in the app invokes a member of it yet.
 */
interface RelationshipEventListener
