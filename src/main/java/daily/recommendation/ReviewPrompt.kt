/*
 * State emitted right before Loaded by the not-contacted load and by the collector's reviewable
 * branch.
 */
package daily.recommendation

object ReviewPrompt : RenvaNiaState()
