/*
 * Shows one profile's photos full screen in a paging viewer, with a relationship call-to-action
 * bar and a compliment flow beneath them. onCreate reads the images and profile from the launch
 * intent, builds the pager and its counter, and then starts a CtaStateRenderer for that profile.
 * The renderer reports UI states through onActionStateReceived: chat, idle hint, compliment badge
 * or personal-note input. It reports server results through handleActionResponse, which may finish
 * with a result for the caller. The personal-note box, keyboard overlay and send button share one
 * reset path, resetComplimentView. A premium toast is shown at most once per day, one second after
 * creation.
 */
package com.zalvara.android.feature.profile.photo_album

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.nairshaadi.android.R
import com.zalvara.android.data.models.relationship.ACTIONS
import com.zalvara.android.data.models.relationship.ActionResponse
import com.zalvara.android.data.models.relationship.IDateProvider
import com.zalvara.android.data.models.relationship.MetaKey
import com.zalvara.android.data.network.models.MiniProfileData
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.gender
import com.zalvara.android.data.preference.isMemberFree
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.chat.meet.utils.toDp
import com.zalvara.android.feature.custom.ZoomImageViewPager
import com.zalvara.android.feature.matches.revamp.BaseActivity
import com.zalvara.android.feature.phot_album_premiumisation_new.tracking.AlbumPremiumisationLayerTrackingEvents
import com.zalvara.android.feature.photo.common.ImageDetailListener
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.feature.relationship.views.CtaStateRenderer
import com.zalvara.android.tracking.metadata.SCREEN
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.kmm.engagement.profile.compliments.domain.enums.ComplimentLocation
import com.zalvara.kmm.engagement.profile.compliments.domain.enums.ComplimentType
import com.evvitix.helpers.arch.Status
import app.relationship.state.RelationshipViewModel
import app.compliments.ComplimentRequestData
import app.compliments.views.fadeInThen
import app.compliments.views.flashThen
import app.compliments.views.setComplimentIcon
import app.engagement.compliments.getIconResId
import app.tracking2.EventJourney
import databinding.ActivityAlbumBinding
import databinding.ComplimentMessageBinding
import app.di3.InjectorHolder
import app.feature.nudge.NudgeOnBoardingCoordinator
import app.relationship.ui2.ImagePagerAdapter
import app.relationship.ui2.ImageCounterViewModel
import app.profile.state2.ActionStateListener
import app.profile.state2.ChatScreenState
import app.profile.state2.ComplimentSentState
import app.profile.state2.DisplayPersonalNoteState
import app.profile.state2.IdleState
import app.profile.state2.ProfileState
import app.alnelix.domain.AlneLixUseCase
import chat.ChatLauncher as ChatScreenLauncher
import compliments.visibility.ComplimentsFacade
import contextual.photo.ContextualPhotoLauncher
import contextual.photo.launchFromResource
import foc.FocUseCase
import animator.ViewAnimatorBuilder
import albumpremiumisation.AlbumPremiumisationTracker
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlin.math.roundToInt

/**
 * Activity to show the profile pictures at full screen size
 */
@Deprecated ("Use contact chat activity instead")
class AlbumActivity : BaseActivity(), ImageDetailListener, ActionStateListener<ProfileState> {
    @Inject
    lateinit var preferenceHelper: AppPreferenceHelper

    @Inject
    lateinit var relationshipViewModel: RelationshipViewModel

    @Inject
    lateinit var focUsecase: FocUseCase

    @Inject
    lateinit var alneLixUseCase: AlneLixUseCase

    @Inject
    lateinit var complimentUsecase: ComplimentsFacade

    @Inject
    lateinit var dateProvider:IDateProvider

    @Inject
    lateinit var albumPremiumisationTracking: AlbumPremiumisationTracker

    @Inject
    lateinit var nudgeOnBoardingLauncher: NudgeOnBoardingCoordinator

    @Inject
    lateinit var contextualPhotoLauncher: ContextualPhotoLauncher

    // Lazily built from the injected viewModelFactory, so it must not be touched before inject
    // runs in onCreate.
    private val imageCounterViewModel: ImageCounterViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ImageCounterViewModel::class.java)
    }

    // Guards the free-member auto-send in the text watcher so that only one send coroutine runs at
    // a time while keystrokes keep firing afterTextChanged.
    private val sendEnabled by lazy { AtomicBoolean(true) }
    private lateinit var mBinding: ActivityAlbumBinding

    // Filled by readIntentData; onCreate reads it right after, including a non-null assertion on
    // profileId.
    private lateinit var mData: DataFromIntent
    private lateinit var profileType: ProfileTypeConstants

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory



    // Returns true if the toast was never shown (stored timestamp 0) or if at least one whole day
    // has passed, with timestamps treated as seconds. Example: last 1000, now 87400 gives a
    // difference of 86400 s, which is 1 day, so the result is true; now 87399 gives 0 days, so the
    // result is false.
    private fun shouldShowPremiumToast(): Boolean {
        val lastShownTime: Long = preferenceHelper.albumPremiumisationToastTimestamps
        val timeDiff = dateProvider.currentTimestamp - lastShownTime
        val daysDiff = TimeUnit.SECONDS.toDays(timeDiff)
        if (lastShownTime == 0L) return true
        return daysDiff >= 1
    }


    // Only a SUCCESS whose action is CONNECT, SUPER_CONNECT, ACCEPT or COMPLIMENT does anything;
    // every other status or action is ignored.
    private fun handleActionResponse(resource: Resource<ActionResponse>, profileId: String) {
        when (resource.status) {
            Status.SUCCESS -> {
                resource.data?.apply {
                    if ((resource.data?.actions == ACTIONS.CONNECT) || (resource.data?.actions == ACTIONS.SUPER_CONNECT)
                        || (resource.data?.actions == ACTIONS.ACCEPT) || (resource.data?.actions == ACTIONS.COMPLIMENT)) {
                        if (resource.data?.actions == ACTIONS.CONNECT) {
                            // Only a plain CONNECT resets the nudge; the other three accepted
                            // actions skip it.
                            nudgeOnBoardingLauncher.resetNudgeIfNeeded()
                        }

                        // Caller flags are checked in this fixed order, so only the first true
                        // flag decides the result. The matches-swipe caller also receives the
                        // action name.
                        if(isFromMatchesSwipe()){
                            setResult(Activity.RESULT_OK,
                                Intent().apply {
                                    putExtra("my_matches_stack_action", resource.data?.actions?.name)
                                    putExtra("profile_id", profileId)
                                })
                            finish()
                        } else if (isFromInboxList()) {
                            setResult(Activity.RESULT_OK,
                                Intent().apply {
                                    putExtra("profile_id", profileId)
                                })
                            finish()
                        } else if (isCollapsesAlbum()) {
                            // The collapsed-album case reuses the launch intent as the result, so
                            // any extras the caller sent come back along with profile_id.
                            intent.putExtra("profile_id", profileId)
                            setResult(Activity.RESULT_OK, intent)
                            finish()
                        } else {
                            // With no caller flag set, the activity stays open; the id is only
                            // stored on the intent for a later closeWithProfileId or system use.
                            intent.putExtra("profile_id", profileId)
                        }

                    }
                }
            }
            else -> {
            }
        }
    }

    // Every user exit runs through here: the result is RESULT_CANCELED, but it still carries
    // profile_id on the launch intent so the caller can tell which profile was viewed.
    private fun closeWithProfileId() {
        intent.apply {
            putExtra("profile_id", mData.profileId)
        }
        setResult(Activity.RESULT_CANCELED, intent)
        finish()
    }

    private fun isCollapsesAlbum(): Boolean {
        return intent.getBooleanExtra("collapses_album", false)
    }

    // Throws if cardMiniData is missing or of another type, because of the non-null cast, and
    // throws if profile_type holds a name that ProfileTypeConstants lacks. A missing image array
    // becomes an empty array, and a missing extra_image becomes -1.
    private fun readIntentData() {
        intent.apply {
            val images: Array<String> = extras?.getStringArray("Image_array") ?: arrayOf()
            val extra_image = getIntExtra("extra_image", -1)
            val cardMiniData = getSerializableExtra("cardMiniData") as MiniProfileData
            val selected = getIntExtra("tabSelectedCount", 0)

            mData = DataFromIntent(
                images,
                extra_image,
                selected,
                cardMiniData
            )

            val profileData = intent.getStringExtra("profile_type")
                ?: ProfileTypeConstants.def.toString()

            profileType = ProfileTypeConstants.valueOf(profileData)

        }
    }

    // updateProfile is called on the shared view model before the renderer is built, so the
    // renderer starts against this profile's state. The activity is passed in as context and also
    // implements ActionStateListener.
    private fun createRelationshipView(profileId: String, eventJourney: EventJourney): CtaStateRenderer {
        val view = relationshipViewModel
        relationshipViewModel.updateProfile(profileId, MetaKey(eventJourney))
        return CtaStateRenderer(
            this,
            view,
            preferenceHelper.gender,
            focUsecase,
            this,
            alneLixUseCase.buildState(),
            complimentUsecase
        )
    }


    override fun getViewPager(): ZoomImageViewPager {
        return mBinding.viewPager
    }

    // Bundles the parsed intent extras; profileId comes from memberlogin and may be null.
    data class DataFromIntent(
        var images: Array<String>,
        val currentSelection: Int,
        val tabSelectedCount: Int,
        val miniProfileData: MiniProfileData
    ) {
        private val se: String? = miniProfileData.se
        val profileId: String? = miniProfileData.memberlogin
    }

    companion object {

    }


    // Undoes DisplayPersonalNoteState: it hides the note box, brings back the CTA bar and resets
    // the send icon to grey. Clearing the text fires the text watcher with blank input, which only
    // resets the icon again and sends nothing.
    private fun resetComplimentView() {
        mBinding.personalNoteLayout.root.isVisible = false
        mBinding.actvityAlbumCtaView.isVisible = true
        mBinding.personalNoteLayout.msgtext.setText("")
        mBinding.personalNoteLayout.sendButton.setImageDrawable(
            ContextCompat.getDrawable(
                mBinding.root.context,
                com.nairshaadi.android.R.drawable.ic_send_compliment_light_grey))

    }


    // The renderer is attached to the CTA view before start(). In the response listener,
    // launchFromResource runs before handleActionResponse, because the latter may finish the
    // activity.
    private fun setupRelationshipView(eventJourney: EventJourney, profileId: String) {
        val relationshipView = createRelationshipView(profileId, eventJourney)
        mBinding.actvityAlbumCtaView.setupWithManager(relationshipView)
        relationshipView.apply {
            initEventJourney(eventJourney)
            start()
            setActionResponseListener {
                launchFromResource(it, supportFragmentManager, this@AlbumActivity, contextualPhotoLauncher, eventJourney.sourceScreen)
                handleActionResponse(it, profileId)
            }
        }
    }




    override fun onResume() {
        super.onResume()
        ZalvaraUtils.gaTracker(this, "Profile Photo Page")
    }

    // A temporary message view is added to the container and flashed. The persistent
    // complimentBadge is then shown and faded in, and only after that fade is the temporary view
    // removed.
    private fun showComplimentBadge(type: ComplimentType) {
        val inflater = LayoutInflater.from(this)
        val badgebinding = ComplimentMessageBinding.inflate(inflater, mBinding.flOtherMessageContainer, true)
        badgebinding.animationView.setAnimation(
            type.getIconResId()
        )
        mBinding.flOtherMessageContainer.isVisible = true
        val view = badgebinding.root

        view.flashThen {
            val badge = mBinding.complimentBadge
            badge.isVisible = true
            badge.setComplimentIcon(type)
            badge.fadeInThen {
                mBinding.flOtherMessageContainer.removeView(badgebinding.root)
            }
        }

    }

    // Fades in for 500 ms, waits 2000 ms, fades out for 500 ms, then hides the view, so the hint
    // is visible for about 3 s in total.
    private fun showComplimentCta() {
        val cta = mBinding.complimentCtaLayout.root
        cta.isVisible = true

        ViewAnimatorBuilder.animate(cta)
            .duration(500L).alpha(1f)
            .thenAnimate(cta)
            .startDelay(2000L)
            .duration(500L).alpha(0f)
            .start().onStop {
                cta.isVisible = false
            }
    }

    // Returns true for the four states handled here and false for any other, so the caller can
    // tell that the state was not consumed.
    override fun onActionStateReceived(state: ProfileState): Boolean {
        val handled = when (state) {
            is ChatScreenState -> {
                ChatScreenLauncher.launch(this, state.data.toMap(), false)
                true
            }
            is IdleState -> {
                // Sets the gender binding variable from the profile's gender, compared
                // case-insensitively against "male".
                mBinding.setIsMale(mData.miniProfileData.gender.equals("male", true))
                showComplimentCta()
                true
            }
            is ComplimentSentState -> {
                showComplimentBadge(state.complimentType)
                true
            }
            is DisplayPersonalNoteState -> {
                mBinding.actvityAlbumCtaView.isVisible = false
                val inputBox = mBinding.personalNoteLayout.root
                inputBox.isVisible = true

                // Focus, keyboard and the dismiss overlay wait 150 ms after the box becomes
                // visible. The overlay appears only then, and tapping it hides both the keyboard
                // and the box.
                lifecycleScope.launch {
                    delay(150)
                    mBinding.personalNoteLayout.msgtext.requestFocus()
                    ZalvaraUtils.showKeyboard(mBinding.personalNoteLayout.msgtext)
                    mBinding.keyboardDismissOverlay.isVisible = true
                }

                true
            }
            else -> false
        }

        return handled
    }



    // The order matters: injection must come before any injected field or lazy view model is used,
    // and intent data must be read before the pager and relationship view use mData.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InjectorHolder.injector.inject(this)
        mBinding = DataBindingUtil.setContentView(this, com.nairshaadi.android.R.layout.activity_album)
        mBinding.apply {
            closeButton.setOnClickListener{
                closeWithProfileId()
            }
        }
        readIntentData()
        observeImageCounter()
        if (::mData.isInitialized) {
            setupPager(mData.images, mData.currentSelection)
        }
        val eventJourney = this.eventJourney
        // Throws if the profile's memberlogin is null.
        setupRelationshipView(eventJourney, mData.profileId!!)

        if (shouldShowPremiumToast()) {
            showPremiumToastDelayed()
        }

        setupMessageInput()


    }



    override fun getScreenID(): SCREEN {
        return SCREEN.PROFILE_PHOTO
    }

    private fun isFromInboxList(): Boolean  = intent.getBooleanExtra("is_from_inbox_list", false)


    private fun isFromMatchesSwipe(): Boolean = intent.getBooleanExtra("is_from_matches_swipe", false)

    // The label reads as current count, the localized "of" string, then total. It stays hidden
    // until the first value arrives, and nothing is observed if imageCounter is null.
    private fun observeImageCounter() {
        imageCounterViewModel.imageCounter?.observe(this, { imageCounterInfo ->
            mBinding.imageCounterText.text = "${imageCounterInfo.currentImageCount} ${getString(R.string.image_counter_one_of)} ${imageCounterInfo.totalImageCount}"
            mBinding.imageCounterText.visibility = View.VISIBLE
        })
    }

    // Posting on the root view delays the toast by 1000 ms.
    private fun showPremiumToastDelayed() {
        mBinding.root.postDelayed({
            showPremiumToast()
        }, 1000)
    }

    // An empty message skips everything, including the timestamp write, so the daily check passes
    // again on the next open. The timestamp is written only when a toast is actually built.
    private fun showPremiumToast() {
        val message = preferenceHelper.getAlbumPremiumLimitedFeatureToastMessage()
        if (message != "") {
            preferenceHelper.setAlbumPremiumisationToastTimestamps(dateProvider.currentTimestamp)
            albumPremiumisationTracking.track(AlbumPremiumisationLayerTrackingEvents.ALBUM_TOAST)
            val toast = Toast(this)
            val inflater = LayoutInflater.from(this)
            val view = inflater.inflate(R.layout.toast_chip_with_icon, null, false)
            view?.let { view ->
                val rootCard = view.findViewById<CardView>(R.id.root_card)
                rootCard.translationZ = this.toDp(4)
                val toastTaxtView = view.findViewById<TextView>(R.id.textView_dynamic_message)
                toastTaxtView.text = message
            }
            toast.view = view
            toast.duration = Toast.LENGTH_LONG
            // Anchored to the top, 76 dp down, with the card raised 4 dp.
            toast.setGravity(Gravity.TOP, 0, this.toDp(76).roundToInt())
            toast.show()
        }
    }

    // Both compliment kinds go through the shared relationship view model with the ALBUM_VIEW
    // location; the outcome returns through the renderer's states and its action response
    // listener.
    private fun sendDefaultCompliment(){
        val data = ComplimentRequestData(
            type = ComplimentType.DEFAULT,
            location = ComplimentLocation.ALBUM_VIEW
        )
        relationshipViewModel.compliment(data)
    }

    private fun sendPersonalNoteCompliment(personalNote: String){
        relationshipViewModel.compliment(
            ComplimentRequestData(
                type = ComplimentType.PERSONAL_NOTE,
                location = ComplimentLocation.ALBUM_VIEW,
                personalNote = personalNote
            )
        )
    }

    // Keeps two pages on each side of the current one loaded. A selection of 0 or -1 leaves the
    // pager on the first image.
    private fun setupPager(images: Array<String>, currentSelection: Int) {
        mBinding.viewPager.apply {
            adapter = ImagePagerAdapter(supportFragmentManager, images)
            offscreenPageLimit = 2
            // Set initial position
            if (currentSelection > 0) currentItem = currentSelection
        }
        // The listener is added after currentItem is set, so the initial selection does not reach
        // onPageSelected.
        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                imageCounterViewModel.updateImageCounter(position, images.size)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        // Explicit first update of the counter. For example, with 5 images and extra_image 3, this
        // passes (3, 5).
        imageCounterViewModel.updateImageCounter(mBinding.viewPager.currentItem, images.size)

    }

    // The toolbar home button takes the same exit path as back, with a scale-out exit animation.
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                closeWithProfileId()
                overridePendingTransition(0, R.anim.animate_scale_out_fade_out)
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    // super is not called; finishing is handled by closeWithProfileId.
    override fun onBackPressed() {
        closeWithProfileId()
        overridePendingTransition(0, R.anim.animate_scale_out_fade_out)
    }


    private fun setupMessageInput() {
        mBinding.personalNoteLayout.msgtext.addTextChangedListener(object: TextWatcher {
            // The send icon is active only while the text is non-blank.
            override fun afterTextChanged(p0: Editable?) {
                if (p0.isNullOrBlank()) {
                    mBinding.personalNoteLayout.sendButton.setImageDrawable(
                        ContextCompat.getDrawable(
                            mBinding.root.context,
                            com.nairshaadi.android.R.drawable.ic_send_compliment_light_grey))
                }
                else {
                    mBinding.personalNoteLayout.sendButton.setImageDrawable(
                        ContextCompat.getDrawable(
                            mBinding.root.context,
                            com.nairshaadi.android.R.drawable.ic_send_compliment))
                }

                // For free members, the first non-blank input sends a DEFAULT compliment rather
                // than the typed text. Then, after 450 ms, the keyboard is hidden and the box is
                // reset, and the guard is released.
                if(preferenceHelper.isMemberFree()){
                    if(!p0.isNullOrBlank() && sendEnabled.get() ){
                        lifecycleScope.launch {
                            sendEnabled.set(false)
                            sendDefaultCompliment()
                            delay(450)
                            hideKeyboard()
                            resetComplimentView()
                            sendEnabled.set(true)
                        }
                    }

                }

            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
        })

        // Blank notes are ignored. Otherwise the icon switches to a green tick, the note is sent,
        // and after 450 ms the keyboard and box are closed.
        mBinding.personalNoteLayout.sendButton.setOnClickListener {
            val note = mBinding.personalNoteLayout.msgtext.text.toString()
            if(note.isBlank().not()) {
                mBinding.personalNoteLayout.sendButton.setImageDrawable(
                    ContextCompat.getDrawable(
                        mBinding.root.context,
                        com.nairshaadi.android.R.drawable.ic_tick_green_wrapped))

                lifecycleScope.launch {
                    sendPersonalNoteCompliment(mBinding.personalNoteLayout.msgtext.text.toString())
                    delay(450)
                    hideKeyboard()
                    resetComplimentView()

                }

            }

        }

        mBinding.keyboardDismissOverlay.setOnClickListener {
            hideKeyboard()
            resetComplimentView()
        }

        // Free members who tap the input send a DEFAULT compliment and have the box closed after
        // 450 ms.
        mBinding.personalNoteLayout.msgtext.setOnClickListener {
            if(preferenceHelper.isMemberFree()) {
                lifecycleScope.launch {
                    sendDefaultCompliment()
                    delay(450)
                    hideKeyboard()
                    resetComplimentView()

                }


            }
        }
    }

    // Also hides the dismiss overlay, so it never stays on screen without the keyboard.
    override fun hideKeyboard() {
        mBinding.keyboardDismissOverlay.isVisible = false
        ZalvaraUtils.hideKeyboard(mBinding.personalNoteLayout.msgtext)
    }


}
