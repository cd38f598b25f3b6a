/*
 * Gives the block-specific event name only for block, and the plain name otherwise.
 */
package engagement.profileoption

fun reportMisuseEvent(fromAction: String?): String =
    if (fromAction == "block") "report_misuse_block" else "report_misuse"
