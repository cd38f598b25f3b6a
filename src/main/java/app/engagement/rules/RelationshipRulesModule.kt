/*
 * Builds the objects used for interaction resolution: a Base64 encoder, a gateway-backed tracking
 * component and an InteractionResolver fed by both. Callers create the encoder and the tracking
 * first and pass them into createValidators. Each method returns a new instance on every call, so
 * sharing one encoder means passing the same object along.
 */
package app.engagement.rules

import encoding.Base64Encoder
import encoding.Base64EncoderImpl
import urlprocessing.Base64UrlProcessor
import urlprocessing.NetworkTracking
import urlprocessing.PlainUrlProcessor
import urlprocessing.Tracking
import urlprocessing.TrackingUrlProcessor
import viewprocessing.ViewProcessor1
import viewprocessing.ViewProcessor2
import viewprocessing.ViewProcessor3
import viewprocessing.ViewProcessor4
import viewprocessing.ViewProcessor5
import viewprocessing.ViewProcessor6
import viewprocessing.ViewProcessor7
import viewprocessing.ViewProcessor8
import viewprocessing.ViewProcessor9
import viewprocessing.ViewProcessor10
import viewprocessing.ViewProcessor11
import viewprocessing.ViewProcessor12
import viewprocessing.ViewProcessor13
import viewprocessing.ViewProcessor14
import viewprocessing.ViewProcessor15
import viewprocessing.ViewProcessor16
import viewprocessing.ViewProcessor17
import viewprocessing.ViewProcessor18
import viewprocessing.ViewProcessor19
import viewprocessing.ViewProcessor20
import viewprocessing.ViewProcessor21
import viewprocessing.ViewProcessor22
import gateway.ApiGateway
import profile.interaction.InteractionResolver
import profile.interaction.InteractionResolverApi
import member.MemberRepository
internal class RelationshipRulesModule {

    /**
     * Returns a new implementation on each call, with no caching.
     */
    fun createBase64Encoder(): Base64Encoder = Base64EncoderImpl()


    /**
     * Tracking is sent through the given gateway, and a new wrapper is built each time.
     */
    fun createNetworkTracking(networkGateway: ApiGateway): Tracking =
        NetworkTracking(networkGateway)

    /**
     * One encoder instance is shared by all three URL processors, and tracking reaches only
     * TrackingUrlProcessor. Both lists keep the order in which they are written. Only the third,
     * fifth and eleventh view processors receive memberRepository.
     */
    fun createValidators(
        base64: Base64Encoder,
        tracking: Tracking,
        memberRepository: MemberRepository,
    ): InteractionResolverApi =
        InteractionResolver(
            urlProcessors = listOf(
                Base64UrlProcessor(base64),
                TrackingUrlProcessor(base64, tracking),
                PlainUrlProcessor(base64)
            ),
            viewProcessors = listOf(
                (ViewProcessor1()),
                (ViewProcessor2()),
                (ViewProcessor3(memberRepository)),
                (ViewProcessor4()),
                (ViewProcessor5(memberRepository)),
                (ViewProcessor6()),
                (ViewProcessor7()),
                (ViewProcessor8()),
                (ViewProcessor9()),
                (ViewProcessor10()),
                (ViewProcessor11(memberRepository)),
                (ViewProcessor12()),
                (ViewProcessor13()),
                (ViewProcessor14()),
                (ViewProcessor15()),
                (ViewProcessor16()),
                (ViewProcessor17()),
                (ViewProcessor18()),
                (ViewProcessor19()),
                (ViewProcessor20()),
                (ViewProcessor21()),
                (ViewProcessor22()),
            )
        )
}
