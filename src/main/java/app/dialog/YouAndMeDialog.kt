/*
 * Shows a borderless, cancelable dialog with the member's and the profile's circular photos, a
 * gender-specific title and a list of common matches. onCreate injects dependencies, styles the
 * window, inflates the binding and then binds the views. The dismiss callback fires however the
 * dialog closes.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import app.binding2.ProfileBinding
import app.di3.InjectorHolder
import com.nairshaadi.android.R
import com.zalvara.android.utils.extensions.loadCircularImageOfMember
import com.zalvara.android.utils.extensions.loadCircularImageOfProfile
import com.zalvara.kmm.core.helpers.data.GenderEnum
import helpers.GenderHelper
import javax.inject.Inject
import recycler.bind
import member.MemberRepository
class YouAndMeDialog(
    context: Context,
    private val gender: String,
    private val matches: List<String>,
    private val memberPhoto: String? = null,
    private val profilePhoto: String? = null,
    private val dismissListener: () -> Unit
) : Dialog(context) {

    lateinit var binding: ProfileBinding
    @Inject
    lateinit var iMemberRepository: MemberRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before bindViews, which reads the lateinit repository and would throw if it
        // were still unset.
        InjectorHolder.injector().onRevampDialogAction(this)

        // A window feature has to be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            attributes?.windowAnimations = com.nairshaadi.android.R.style.DialogAnimation_2
        }

        binding = ProfileBinding.inflate(LayoutInflater.from(context), null, false)

        setContentView(binding.root)

        setCancelable(true)
        setCanceledOnTouchOutside(true)
        setOnDismissListener { dismissListener() }

        bindViews()
    }

    private fun bindViews() = with(binding) {
        // Title
        if (GenderHelper.toGenderEnum(gender) == GenderEnum.MALE) {
            title.setText(R.string.dialog_you_him)
        } else {
            title.setText(R.string.dialog_you_her)
        }

        close.setOnClickListener { dismiss() }

        // True only if the stored privacy value matches one of four strings ignoring case, so
        // Show_Photo passes; a null value gives false.
        val photoPrivacy = iMemberRepository.getPhotoPrivacy()?.let { privacy ->
            privacy.equals("comingsoon", true) ||
                    privacy.equals("coming_soon", true) ||
                    privacy.equals("none", true) ||
                    privacy.equals("show_photo", true)
        } ?: false
        // When privacy does not allow it, null goes to the loader instead of the member's photo.
        val memberProfilePhoto = if (photoPrivacy) memberPhoto else null


        imageMember.loadCircularImageOfMember(memberProfilePhoto)
        imageProfile.loadCircularImageOfProfile(profilePhoto)

        // List
        rvCommonMatches.bind(matches, R.layout.row_you_and_me, NameRowBinder)
    }
}
