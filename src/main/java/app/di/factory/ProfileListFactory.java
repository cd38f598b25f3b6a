/*
 * Builds the RelationshipInfoFactory that ProfileFactory takes, from a MemberRepository, an
 * AlneLixPolicy, the CtaConfig returned by SessionFactory and a ProfileTypeFilter.
 */
package app.di.factory;

import app.engagement.cta3.CtaConfig;
import relationshipinfo.RelationshipInfoFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import profile.share.ProfileTypeFilter;
import member.MemberRepository;
import alnelix.AlneLixPolicy;

public final class ProfileListFactory {
    /**
     * appSession is typed CtaConfig, so go by the type. Arguments keep their order into
     * createRelationshipInfo.
     */
    public static RelationshipInfoFactory provide(
            MemberRepository memberRepository,
            AlneLixPolicy alneLixEvaluator,
            CtaConfig appSession,
            ProfileTypeFilter profileTypeFilter
    ) {
        return Preconditions.checkNotNullFromProvides(
                CallToActionModule.Companion.createRelationshipInfo(memberRepository, alneLixEvaluator, appSession, profileTypeFilter)
        );
    }
}
