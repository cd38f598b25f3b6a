/*
 * Lists one inject overload for each object type that receives dependencies from the
 * profile-detail graph: activities, fragments, bottom sheets, view holders, card views, a
 * presenter and a receiver. The interface also inherits every method of ComplimentsViewInjector,
 * so whatever implements it must supply those too. A caller picks an overload by the argument's
 * static type at compile time. Adding a new screen therefore means adding its own overload here.
 */
package profile.detail.di

import app.compliments.di.ComplimentsViewInjector
import app.matches.adapters.MatchesMainAdapterDelegate2
import app.matches.adapters.PremiumCarouselLoadMoreDelegate
import app.matches.adapters.ProfileCardDelegate2
import app.matches.minicard.MiniProfileCardDelegate
import app.profile.cards.ProfileCardPresenter
import app.profile.delegates.IxbeNorWithProfileDelegate
import app.profile.dialogs.ProfileDetailDialog
import com.zalvara.android.broadcast.relationshipAction.RelationshipActionReceiver
import com.zalvara.android.feature.astro_profile_compatibility.ui.AstroContainerBottomsheet
import com.zalvara.android.feature.astro_profile_compatibility.ui.AstroFragment
import com.zalvara.android.feature.astro_profile_compatibility.ui.AstroPlacesSelection
import com.zalvara.android.feature.coach_mark.ZalvaraCoachMark
import com.zalvara.android.feature.daily_recommendations.dr_with_mvvm.redesign.DRRedesignPagerFragment
import com.zalvara.android.feature.filtered_out_communication.FOCViewContactConnectUpdatedCommBottomSheet
import com.zalvara.android.feature.filtered_out_communication.FOCViewContactUpdatedCommBottomSheet
import com.zalvara.android.feature.free2free.Free2FreeChooseDraftBottomSheet
import com.zalvara.android.feature.horoscope.AstroDetailFragment
import com.zalvara.android.feature.inbox.stack.StackInboxFragment
import com.zalvara.android.feature.matches.BaseFragment
import com.zalvara.android.feature.matches.more.MoreMatchesFragment
import com.zalvara.android.feature.matches.revamp.BaseActivity
import com.zalvara.android.feature.notification.NotificationsFragment
import com.zalvara.android.feature.photo.profile_album.FullScreenImageActivity
import com.zalvara.android.feature.profile.detail.BaseDRFragment2
import com.zalvara.android.feature.profile.detail.BaseProfileDetailFragment2
import com.zalvara.android.feature.profile.detail.ProfileDetailActivity3
import com.zalvara.android.feature.profile.detail.ProfileDetailFragment2
import com.zalvara.android.feature.profile.detail.RVGatingProfileDetailFragment
import com.zalvara.android.feature.profile.pager.ProfileDetailPagerFragment2
import com.zalvara.android.feature.profile.pager.message.DRProfileDetailFragment2
import com.zalvara.android.feature.profile.photo_album.AlbumActivity
import com.zalvara.android.feature.profile.photo_album.v2.AlbumFragment
import com.zalvara.android.feature.profile_details.DRFragment
import com.zalvara.android.feature.profile_details.DRNoMoreProfilesFragment
import com.zalvara.android.feature.profile_details.ProfileDetailsListFragment
import com.zalvara.android.feature.profile_details.presentation.fragments.ProfileDetailsFragment
import com.zalvara.android.feature.profile_details.presentation.fragments.RVGatingProfileDetailFragmentNew
import com.zalvara.android.feature.relationship.connect.SendSmsBottomSheet
import com.zalvara.android.feature.report_misuse.ReportMisuseActivity
import com.zalvara.android.feature.report_misuse.presentation.fragment.ReportMisuseProfileNewFragment
import com.zalvara.android.feature.view_contact.ViewContactDialogFragment
import com.zalvara.android.feature.view_contact.ViewContactDialogFragment2

/**
 * Because it extends ComplimentsViewInjector, one implementation of this interface serves both
 * sets of targets.
 */
interface  ProfileDetailInjector :ComplimentsViewInjector {
    /**
     * All overloads share the name inject, and Kotlin picks the one whose parameter type most
     * closely matches the argument's static type. A type with no overload of its own falls back to
     * the nearest listed supertype, if any.
     */
    fun inject(profileDetailActivity3: ProfileDetailActivity3)
    fun inject(drFragment: DRFragment)
    /**
     * Parameter names don't take part in overloading, so reusing drFragment for two different
     * types is legal.
     */
    fun inject(drFragment: DRNoMoreProfilesFragment)
    fun inject(drPagerRedesignFragmentFragment: DRRedesignPagerFragment)
    fun inject(profileDetailPagerFragment2: ProfileDetailPagerFragment2)

    /**
     * A presenter is injected here too, not only views, so it must be handed to this method before
     * it uses its dependencies.
     */
    fun inject(profileCardPresenter: ProfileCardPresenter)

    fun inject(viewContactDialogFragment2: ViewContactDialogFragment2)

    fun inject(viewContactDialogFragment: ViewContactDialogFragment)

    fun inject(fragment: ProfileDetailFragment2)

    fun inject(baseProfileDetailFragment2: BaseProfileDetailFragment2)

    fun inject(baseDRFragment2: BaseDRFragment2)

    /**
     * The view holders are nested classes, so they are named through their outer delegate, which
     * keeps them apart from any other holder with the same simple name.
     */
    fun inject(profileCardViewHolder: ProfileCardDelegate2.ProfileCardViewHolder)

    fun inject(profileCardViewHolder: MiniProfileCardDelegate.MiniProfileCardViewHolder)

    fun inject(loadMoreViewHolder: PremiumCarouselLoadMoreDelegate.LoadMoreViewHolder)

    fun inject(sendSmsBottomSheet: SendSmsBottomSheet)

    fun inject(astroDetailFragment: AstroDetailFragment)

    fun inject(astroFragment: AstroFragment)

    fun inject(astroPlacesSelection: AstroPlacesSelection)

    fun inject(astroContainerBottomsheet: AstroContainerBottomsheet)

    /**
     * A subclass without its own overload that is passed with this static type resolves here. Then
     * only what this parameter type declares is in scope for the implementation.
     */
    fun inject(baseActivity: BaseActivity)

    fun inject(baseFragment: BaseFragment)
    /**
     * The parameter is named baseFragment but takes a StackInboxFragment. Only the type matters
     * for overload choice.
     */
    fun inject(baseFragment: StackInboxFragment)

    fun inject(dialog: ProfileDetailDialog)

    /**
     * These card-view types are written fully qualified because they are not imported. A name
     * clash would appear if a same-named class were imported later.
     */
    fun inject(profileDetailsCardView2: com.zalvara.android.feature.profile.card.v2.ProfileDetailsCardView2)

    fun inject(profileDetailsCardViewRevamped: com.zalvara.android.feature.profile.card.v2.ProfileDetailsCardViewRevamped)

    fun inject(profileCardView2: com.zalvara.android.feature.profile.card.v2.ProfileCardView2)

    fun inject(ixbeNorWithProfileViewHolder: IxbeNorWithProfileDelegate.IxbeNorWithProfileViewHolder)

    fun inject(profileDetailsDrCardView2: com.zalvara.android.feature.profile.card.v2.ProfileDetailsDrCardView2)

    fun inject(profileDetailsDrCardView3: com.zalvara.android.feature.profile.card.v2.ProfileDetailsDrCardView3)

    fun inject(albumFragment: AlbumFragment)

    fun inject(drProfileDetailFragment2: DRProfileDetailFragment2)

    fun inject(notificationsFragment: NotificationsFragment)

    fun inject(albumActivity: AlbumActivity)

    fun inject(fullScreenImageActivity: FullScreenImageActivity)

    fun inject(profileDetailsListFragment: ProfileDetailsListFragment)

    fun inject(zalvaraCoachMark: ZalvaraCoachMark)

    fun inject(moreMatchesFragment: MoreMatchesFragment)

    /**
     * A broadcast receiver needs injecting as well, so it has to call this before using its
     * dependencies.
     */
    fun inject(relationshipActionReceiver: RelationshipActionReceiver)

    /**
     * A parameter may share its type's name, since Kotlin keeps value names and type names apart.
     */
    fun inject(RVGatingProfileDetailFragment: RVGatingProfileDetailFragment)

    fun inject(reportMisuseActivity: ReportMisuseActivity)

    fun inject(reportMisuseProfileNewFragment: ReportMisuseProfileNewFragment)

    fun inject(itemDelegate: MatchesMainAdapterDelegate2)

    /**
     * This is separate from the RVGatingProfileDetailFragment overload above, because the two
     * types come from different packages.
     */
    fun inject(RVGatingProfileDetailFragmentNew: RVGatingProfileDetailFragmentNew)

    fun inject(fragment: ProfileDetailsFragment)

    fun inject(free2freeChooseDraftBottomSheet: Free2FreeChooseDraftBottomSheet)

    fun inject(viewContactUpdatedCommBottomSheet: FOCViewContactUpdatedCommBottomSheet)

    /**
     * This is the last overload. Each bottom sheet variant needs its own entry, because the two
     * FOC sheet types are listed separately.
     */
    fun inject(focViewContactConnectUpdatedCommBottomSheet: FOCViewContactConnectUpdatedCommBottomSheet)
}
