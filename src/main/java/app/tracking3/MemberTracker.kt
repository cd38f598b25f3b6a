/*
 * Holds a payload callback and a member repository; its body has only an empty companion object.
 */
package app.tracking3

import app.analytics.callback.PayloadCallback as ISnowplowTracker
import member.MemberRepository
class MemberTracker(
    private val iSnowplowTracker: ISnowplowTracker,
    private val memberRepository: MemberRepository
) {
    companion object
}
