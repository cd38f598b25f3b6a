/*
 * Common suspend entry point that CtaActionResolver returns and callers run through execute().
 */
package app.engagement.cta3

interface CtaAction2 {
    suspend fun execute()
}
