package com.zalvara.android.utils

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.SystemClock
import android.util.Base64
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import app.currency.normalizeCurrency
import com.nairshaadi.android.R
import com.zalvara.android.data.network.models.MiniProfileData
import java.security.MessageDigest

/**
 * The app's small shared helpers: click debouncing, keyboard, status bar, sizes of profile photos,
 * formatting, connectivity and logging.
 */
object ZalvaraUtils {

    private const val TAG = "ZalvaraUtils"
    private const val DOUBLE_CLICK_WINDOW_MS = 1000L
    private var lastClickTime = 0L

    /** The height of a profile card photo, set by [getCardViewImgHeight]. */
    @JvmField
    var cardImageHeight = 0

    /**
     * True when called again within a second of the previous call, so a click handler can ignore
     * the repeat; a call that returns false starts a new window.
     */
    @JvmStatic
    fun isDoubleClicked(): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime < DOUBLE_CLICK_WINDOW_MS) return true
        lastClickTime = now
        return false
    }

    @JvmStatic
    fun showLog(tag: String?, message: String?) {
        Log.d(tag ?: TAG, message.orEmpty())
    }

    /** Records a screen view; analytics has no backend here, so the screen name goes to the log. */
    @JvmStatic
    fun gaTracker(context: Context?, screenName: String?) {
        showLog(TAG, "screen: $screenName")
    }

    @JvmStatic
    fun hideKeyboard(view: View?) {
        view ?: return
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun showKeyboard(view: View?) {
        view ?: return
        view.requestFocus()
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /** White status bar with dark icons. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun setLightStatusBarStyle(activity: Activity?) {
        val window = activity?.window ?: return
        window.statusBarColor = Color.WHITE
        window.decorView.systemUiVisibility =
            window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    /** Back to the theme's status bar: dark bar, light icons. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun setDefaultStatusBarStyle(activity: Activity?) {
        val window = activity?.window ?: return
        window.statusBarColor = Color.BLACK
        window.decorView.systemUiVisibility =
            window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }

    @JvmStatic
    fun getStatusBarHeight(): Int = getPixels(24)

    /** dp to pixels on the device's screen. */
    @JvmStatic
    fun getPixels(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun convertDip2Pixels(context: Context, dp: Int): Int =
        (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    /** A profile photo on the full-screen profile page: as tall as three quarters of the screen. */
    @JvmStatic
    fun getProfileImgHeight(context: Context): Int =
        context.resources.displayMetrics.heightPixels * 3 / 4

    /** The photo on the profile details card: a square as wide as the screen. */
    @JvmStatic
    fun getProfileDetailsImgHeight(context: Context): Int = context.resources.displayMetrics.widthPixels

    /** Works out a listing card's photo height (4:5 of the screen width) and keeps it in [cardImageHeight]. */
    @JvmStatic
    fun getCardViewImgHeight(context: Context?): Int {
        context ?: return cardImageHeight
        cardImageHeight = context.resources.displayMetrics.widthPixels * 5 / 4
        return cardImageHeight
    }

    /** 64 inches gives 5' 4". */
    @JvmStatic
    fun inchesToFeetConvert(inches: Int): String = "${inches / 12}' ${inches % 12}\""

    @JvmStatic
    fun isInteger(value: String?): Boolean = value?.trim()?.toIntOrNull() != null

    /** The symbol shown before a price: ₹ for INR, US $ for USD ... (the app's currency rule). */
    @JvmStatic
    fun getFormattedCurrency(currencyCode: String?): String = normalizeCurrency(currencyCode.orEmpty())

    @JvmStatic
    fun checkInternetAvailable(context: Context?): Boolean {
        val cm = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        val capabilities = cm.getNetworkCapabilities(cm.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    // verify: the parameters every app request and web handler page carries
    /** Adds the device id and OS to [params] and returns them. */
    @JvmStatic
    fun addDefaultParameter(context: Context, params: HashMap<String, String>): HashMap<String, String> {
        params["deviceid"] = com.zalvara.android.utils.constants.AppConstants.DEVICE_ID
        params["os"] = com.zalvara.android.utils.constants.AppConstants.OS
        return params
    }

    /** The default parameters of a page opened through the web handler. */
    @JvmStatic
    fun addDefaultParameterforWebHandler(context: Context, params: HashMap<String, String>): HashMap<String, String> =
        addDefaultParameter(context, params)

    @JvmStatic
    fun isAppInstalled(context: Context?, packageName: String): Boolean {
        context ?: return false
        return try {
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * The photo status of a profile as a display code: 2 has a photo to show; 0 (none / add photo),
     * 1 (coming soon), 3 (photo on request) and 4 (locked: password or only when contacted) show
     * the gender's default image; any other status gives 5 and leaves the image as it is.
     */
    @JvmStatic
    fun showProfilePhoto(photoStatus: String?): Int = when (photoStatus?.lowercase()) {
        null, "", "none", "add_photo" -> 0
        "coming_soon" -> 1
        "show_photo" -> 2
        "photo_request", "photo_request_sent" -> 3
        "password", "only_when_i_contact", "when_i_contact" -> 4
        else -> 5
    }

    /** Lower-case hex MD5 of the text (the api_check request header). */
    @JvmStatic
    fun md5(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

    /** Decodes a Base64 token (the entry-point token of pushes and deep links); null if it isn't Base64. */
    @JvmStatic
    fun getBase64Decode(encoded: String): String? = try {
        String(Base64.decode(encoded, Base64.DEFAULT), Charsets.UTF_8)
    } catch (e: IllegalArgumentException) {
        null
    }

    /** True while the member's profile is hidden: the hide/delete screen keeps the hidden-until text under "hidden_status". */
    @JvmStatic
    fun isMemberHidden(context: Context?): Boolean =
        context != null && !com.zalvara.android.data.preference.PreferenceUtil.getInstance(context).getPreference("hidden_status").isNullOrEmpty()

    /** The profile's membership badge on [view]; a tag without a badge hides it. */
    @JvmStatic
    fun setMemberShipTag(profileData: MiniProfileData, view: ImageView) {
        val resId = when (profileData.membershipTag) {
            "special", "solitaire", "premium", "gold", "diamond", "platinum" -> R.drawable.ic_profile_tag_premium_crown
            "gold_plus", "special_plus", "solitaire_plus", "plus", "platinum_plus", "diamond_plus" -> R.drawable.ic_profile_tag_premium_plus
            "select" -> R.drawable.ic_profile_tag_select
            "vip" -> R.drawable.ic_profile_tag_vip
            else -> null
        }
        view.visibility = if (resId != null) View.VISIBLE else View.GONE
        if (resId != null) view.setImageResource(resId)
    }

    /** An invitation message made ready for display as HTML: its line breaks kept as <br>. */
    @JvmStatic
    fun updateMsg(message: String?, profile: com.zalvara.android.feature.profile.detail.data.Profile): String =
        message.orEmpty().trim().replace("\n", "<br>")

    /** A message about a profile with its {display_name_profile} and {he_she} filled in from it. */
    @JvmStatic
    fun updateErrorMsg(message: String?, profile: MiniProfileData): String =
        message.orEmpty().replace("{display_name_profile}", profile.display_name.orEmpty())
            .replace("{he_she}", if ("Female".equals(profile.gender, ignoreCase = true)) "she" else "he")

    /** Tells the member why a request about a profile failed. */
    @JvmStatic
    fun handleErrorResponse(context: Context, requestType: String?, errorMessage: String?, profile: MiniProfileData, showPtax: Boolean) {
        android.widget.Toast.makeText(context, updateErrorMsg(errorMessage, profile), android.widget.Toast.LENGTH_SHORT).show()
    }

    /** Shows a listing's one-time hint. */
    @JvmStatic
    fun showCoachMark(activity: Activity?, coachMark: com.zalvara.android.utils.constants.AppConstants.COACH_MARK) {
        activity ?: return
        val text = when (coachMark) {
            com.zalvara.android.utils.constants.AppConstants.COACH_MARK.MOST_PM_ONCEIN_LIFETIME -> R.string.coach_mark_most_preferred
            com.zalvara.android.utils.constants.AppConstants.COACH_MARK.REFINE -> R.string.coach_mark_refine
        }
        android.widget.Toast.makeText(activity, text, android.widget.Toast.LENGTH_LONG).show()
    }
}
