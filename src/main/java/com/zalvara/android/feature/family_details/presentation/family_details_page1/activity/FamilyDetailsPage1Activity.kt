/*
 * Hosts a two-page family details flow in one container, swapping in fragments that injected
 * selectors choose from the "source" referrer extra. Pages drive the activity through
 * FamilyDetailsPageCallbacks: they switch pages, scroll, submit, or ask to load from the intent.
 * Submit and load both go through handleRequest, which either just finishes for the gamification
 * and edit-profile referrers or acts on FamilyDetailsExitingHandler's outcome. page1 is chosen in
 * onCreate, while page2 is chosen anew each time gotoPage1 runs, so gotoPage2 relies on gotoPage1
 * having run first. currentPageName records the last fragment shown and steers back handling.
 */
package com.zalvara.android.feature.family_details.presentation.family_details_page1.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.nairshaadi.android.R
import com.zalvara.android.feature.registration_redesign.presentation.registration_page1_1.fragment.RegistrationPage1_1Fragment
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.kmm.members.family_details.domain.usecase.family_details_tracking.FamilyDetailsReferrer
import com.evvitix.helpers.activity.BaseActivity
import databinding.ActivityFamilyDetailsPage1Binding
import app.di3.InjectorHolder
import core.dispatchers.CoroutineDispatchers
import familydetails1.FamilyDetails1FragmentIntentSelector
import familydetails2.FamilyDetails2FragmentIntentSelector
import familyexit.ExitToHome
import familyexit.FamilyDetailsExitingHandler
import familyexit.FamilyDetailsRequestDTO
import familyexit.LoadFromIntentRequest
import familyexit.Next
import familyexit.SubmitRequest
import home.HomeActivityIntentSelector
import javax.inject.Inject
import app.navigation.BackPressListener
import security.ActivitySecurity

class FamilyDetailsPage1Activity : BaseActivity<ActivityFamilyDetailsPage1Binding>(), FamilyDetailsPageCallbacks {

    @Inject
    lateinit var familyDetailsExitingHandler: FamilyDetailsExitingHandler

    @Inject
    lateinit var coroutineDispatchers: CoroutineDispatchers

    @Inject
    lateinit var homeActivityIntentSelector: HomeActivityIntentSelector

    @Inject
    lateinit var familyDetails1FragmentIntentSelector: FamilyDetails1FragmentIntentSelector
    @Inject
    lateinit var familyDetails2FragmentIntentSelector: FamilyDetails2FragmentIntentSelector

    private lateinit var page1: Fragment
    /**
     * Assigned in gotoPage1, which onCreate reaches through showInitialPage, so it is set before
     * any page can call gotoPage2.
     */
    private lateinit var page2: Fragment
    /**
     * Null when the "source" extra is missing or is not a FamilyDetailsReferrer. Null is passed to
     * both selectors unchanged.
     */
    private var referrer: FamilyDetailsReferrer? = null

    /**
     * Class name of the last fragment passed to replaceFragment. Back-stack pops done by the
     * fragment manager do not update it.
     */
    private var currentPageName: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InjectorHolder.getInjector().inject(this)

        // On API 33 and above, the typed overload is used. Below that, the as? cast yields null
        // for a value of another type instead of throwing.
        referrer = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("source", FamilyDetailsReferrer::class.java)
        } else {
            intent.getSerializableExtra("source") as? FamilyDetailsReferrer
        }

        // page1 must be assigned before showInitialPage, because gotoPage1 immediately shows it.
        page1 = familyDetails1FragmentIntentSelector.select(referrer)

        showInitialPage()
    }

    override fun getLayoutId(): Int = R.layout.activity_family_details_page1

    private fun showInitialPage() {
        gotoPage1(false)
    }

    /**
     * Animations: going back slides in from the left. Going forward fades in for
     * RegistrationPage1_1Fragment and slides in from the right for any other fragment.
     */
    private fun replaceFragment(fragment: Fragment, goBack: Boolean) {
        val tag = fragment.javaClass.name

        supportFragmentManager.beginTransaction().apply {
            if (goBack) {
                setCustomAnimations(
                    R.anim.enter_from_left, R.anim.exit_to_right
                )
            } else {
                if (fragment is RegistrationPage1_1Fragment) {
                    setCustomAnimations(
                        android.R.anim.fade_in,
                        R.anim.exit_to_left
                    )
                } else {
                    setCustomAnimations(
                        R.anim.enter_from_right,
                        R.anim.exit_to_left
                    )
                }
            }
            replace(R.id.fl_container, fragment)
            // Every replace, including the first page and moves back to page1, adds a back-stack
            // entry named by the fragment's class.
            addToBackStack(tag)
            commit()
        }

        currentPageName = fragment.javaClass.name
    }

    /**
     * Matches currentPageName against the runtime classes of page1 and page2, checking page1
     * first. It yields null for an unknown name or a page that is not a BackPressListener.
     */
    private fun getCurrentPage() =
        when (currentPageName) {
            page1::class.java.name -> page1 as? BackPressListener
            page2::class.java.name -> page2 as? BackPressListener
            else -> null
        }

    /**
     * Both branches report RESULT_OK, including after a Next outcome.
     */
    private fun finishWithResult(intent: Intent? = null) {
        if (intent != null) {
            setResult(RESULT_OK, intent)
        } else {
            setResult(RESULT_OK)
        }
        finish()
    }

    companion object

    /**
     * showProgress(false) runs after every branch, including after finish or after navigating
     * home.
     */
    private fun handleRequest(requestDTO: FamilyDetailsRequestDTO) {
        // Opened from gamification or edit profile: just close this page
        if(referrer == FamilyDetailsReferrer.GamificationScreen || referrer == FamilyDetailsReferrer.EditProfileScreen) {
            finish()
        } else {
            // Outcomes other than Next and ExitToHome leave the activity open and only hide
            // progress.
            when (familyDetailsExitingHandler.handle(requestDTO)) {
                Next -> {
                    finishWithResult()
                }
                ExitToHome -> {
                    navigateToHome()
                }
                else -> {
                }
            }
        }
        showProgress(false)
    }

    override fun submitDetails() {
        handleRequest(SubmitRequest)
    }

    fun showProgress(show: Boolean) {
        binding.render(show)
    }

    /**
     * From page2 it returns to page1 with the back animation, which also re-selects page2. From
     * any other page it closes the activity.
     */
    override fun handleBack() {
        if (currentPageName == page2::class.java.name) {
            gotoPage1(true)
            scrollToTop(null)
        } else {
            finish()
        }
    }

    /**
     * Back presses are only forwarded to the current page; super is not called. With no
     * BackPressListener page, the press has no effect here.
     */
    override fun onBackPressed() {
        getCurrentPage()?.onBackPressed()
    }

    override fun gotoPage1(goBack: Boolean) {
        replaceFragment(page1, goBack)
        scrollToTop(null)
        // page2 is re-selected with the current referrer on every visit to page1.
        page2 = familyDetails2FragmentIntentSelector.select(referrer)
    }

    override fun gotoPage2() {
        replaceFragment(page2, false)
        scrollToTop(null)
    }

    private fun navigateToHome() {
        ActivitySecurity.enforce(this)

        // FLAG_ACTIVITY_NEW_TASK together with FLAG_ACTIVITY_CLEAR_TASK clears the existing task,
        // so home starts at the root of a fresh task. landing_panel carries the ordinal of
        // DAILY10.
        homeActivityIntentSelector.intentFor(this).also {
            it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            it.putExtra("landing_panel", AppConstants.PANEL_ITEMS.DAILY10.ordinal)
        }.also {
            startActivity(it)
            finish()
        }
    }

    /**
     * A null top scrolls to the scroll view's own top offset within its parent. For example, if
     * the scroll view sits 0 px from the top of its parent, top null scrolls to y 0. x is always
     * 0.
     */
    override fun scrollToTop(top: Int?) {
        binding.scrollView.also {
            it.scrollTo(0, top ?: it.top)
        }
    }

    override fun loadFromIntent() {
        // Defaults to false when the extra is absent.
        val isFromMain = intent.getBooleanExtra("isFromMain", false)

        val requestDTO = LoadFromIntentRequest(
            isFromMain
        )
        handleRequest(requestDTO)
    }
}
