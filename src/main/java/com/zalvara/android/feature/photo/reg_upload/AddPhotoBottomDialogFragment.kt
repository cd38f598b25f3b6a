/*
 * Shows a bottom sheet that offers to add a profile photo now or later, and records each outcome.
 * newInstance stores whether the sheet is opened from the registration photo page. onCreate reads
 * that flag, injects the trackers and reads the saved gender before it tracks any event. Every
 * view, cancel, not-now and add-photo event goes through trackEvent, with a registration-page
 * variant chosen by the flag, and the two buttons then call the host's OnAddPhotoListener.
 */
package com.zalvara.android.feature.photo.reg_upload

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import app.analytics.EventParamsBuilder
import binding.AddPhotoBottomDialogBinding
import app.di3.InjectorHolder
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.nairshaadi.android.R
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.getGender
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.tracking.AddPhotosLaterFirebaseEvent
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker
import missingdetails.MissingDetailsInputDataHolder
import javax.inject.Inject
import app.tracking.EventTracker

class AddPhotoBottomDialogFragment : BottomSheetDialogFragment() {

    /**
     * Implemented by the host and attached with setClickListener; the sheet only reports the
     * choice.
     */
    interface OnAddPhotoListener {

        fun onNotNowRequested()
        fun onAddPhotoRequested()

    }

    companion object {

        private const val IS_FROM_REG_PHOTO_PAGE = "isFromRegPhotoUploadPage"

        fun newInstance(isFromRegPhotoUploadPage: Boolean): AddPhotoBottomDialogFragment {
            return AddPhotoBottomDialogFragment().apply {
                arguments = Bundle().apply { putBoolean(IS_FROM_REG_PHOTO_PAGE, isFromRegPhotoUploadPage) }
            }
        }
    }

    private var isFromRegUpload = false

    lateinit var analyticsTracker: MissingDetailsInputDataHolder

    /**
     * Held only in memory, so a sheet recreated by the system has no listener until
     * setClickListener is called again, and clicks then only track.
     */
    private var listener: OnAddPhotoListener? = null

    /**
     * Stays MALE until onCreate reads the stored gender; only FEMALE gets the female placeholder.
     */
    private var gender = GenderEnum.MALE

    @Inject
    lateinit var trackerManager: EventTracker
    @Inject
    lateinit var projectTracking: EventParamsBuilder

    @Inject
    lateinit var kafkaTracker: SnowPlowKafkaTracker

    fun setClickListener(clickListener: OnAddPhotoListener) {
        listener = clickListener
    }

    /**
     * A cancel comes from a back press or a touch outside the sheet, and it is logged as a skip
     * rather than as a not-now tap.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        if(isFromRegUpload){
            trackEvent(AddPhotosLaterFirebaseEvent.add_photo_later_skip_from_reg_upload_page1)
        }else{
            trackEvent(AddPhotosLaterFirebaseEvent.add_photo_later_skip)
        }
    }

    private fun onNotNowClicked(view: View) {
        if(isFromRegUpload){
            trackEvent(AddPhotosLaterFirebaseEvent.add_photo_later_not_now_from_reg_upload_page1)
        }else{
            trackEvent(AddPhotosLaterFirebaseEvent.add_photo_later_not_now)
        }
        // Neither button handler dismisses the sheet itself.
        listener?.onNotNowRequested()
    }

    private fun onAddPhotoClicked(view: View) {
        if(isFromRegUpload){
            trackEvent(AddPhotosLaterFirebaseEvent.add_photo_later_add_photo_from_reg_upload_page1)
        }else{
            trackEvent(AddPhotosLaterFirebaseEvent.add_photo_later_add_photo)
        }
        listener?.onAddPhotoRequested()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.Theme_Zalvara_BottomSheet)
        // Injection must happen before the trackEvent calls below, since trackEvent uses the
        // lateinit trackers.
        InjectorHolder.injector.inject(this)
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
        )
        // Read before tracking because trackEvent uses this flag to pick the screen name; it is
        // false when the arguments are missing.
        isFromRegUpload = arguments?.getBoolean( IS_FROM_REG_PHOTO_PAGE) ?:false

        val appPreferenceHelper = AppPreferenceHelper.getInstance(context)
        gender = appPreferenceHelper.getGender()

        if(isFromRegUpload){
            trackEvent(AddPhotosLaterFirebaseEvent.add_photo_later_viewed_from_reg_upload_page1)
        }else{
            trackEvent(AddPhotosLaterFirebaseEvent.add_photo_later_viewed)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val ui = AddPhotoBottomDialogBinding.inflate(LayoutInflater.from(context))
        when (gender) {
            GenderEnum.FEMALE -> ui.ivPhoto.setImageResource(R.drawable.female_rect_profile_pic_placeholder)
            else -> ui.ivPhoto.setImageResource(R.drawable.male_rect_profile_pic_placeholder)
        }
        ui.btnNotNow.setOnClickListener(this::onNotNowClicked)
        ui.btnAddPhoto.setOnClickListener(this::onAddPhotoClicked)
        return ui.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the host reference so the sheet does not hold it past its own lifetime.
        this.listener = null
    }

    fun trackEvent(event: AddPhotosLaterFirebaseEvent) {
        // Each event goes to two trackers: one gets a map with a fixed event type and the event's
        // enum name as action, the other gets a photo upload schema event with the same name and
        // this screen as referrer.
        val screen = if(isFromRegUpload) "reg_flow" else "stop_page-photo-upload"
        val map = HashMap<String, String>().apply {
            put("event_type", "add_photo_later")
            put("action", event.name)
        }
        trackerManager.track(map)


        kafkaTracker.track(
            Schema.schema_photo_upload,
            projectTracking.buildEventParams(event = event.name, referrer = screen)
        )
    }
}
