package app.relationship.state

/**
 * A state whose contact card offers the call and WhatsApp buttons; the contact CTA layouts bind it
 * as their call target.
 */
interface CallAction
