/*
 * Abstract base with no members, which ComplimentSender extends.
 */
package app.engagement.cta3

abstract class ComplimentBase
