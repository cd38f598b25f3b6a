/*
 * Binds the same partner-preference comparison section as IxbeNorDelegate into a row with profile
 * and member pictures and a matches icon. Each bind also invokes the onIxbeNorReached callback
 * after reporting "ppReached" to the action listener. Every holder asks InjectorHolder.injector to
 * fill its analytics and preferenceHelper fields in its constructor, so the injector must be ready
 * before the first holder is created. Glide requests run against the activity passed in. Circular
 * placeholder drawables are built from application resources.
 */
package app.profile.delegates

import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.drawable.RoundedBitmapDrawable
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import app.adapter.delegate.AdapterDelegate
import app.binding2.IxbeNorWithProfileItemBinding
import app.click.ClickHandler
import app.di3.InjectorHolder
import app.profile.listeners.ProfileActionListener
import foc.FocUseCase
import com.bumptech.glide.Glide
import com.facebook.FacebookSdk
import com.nairshaadi.android.R
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.feature.profile.detail.data.Section
import com.zalvara.android.utils.IViewHolder
import com.zalvara.android.utils.Utils

/**
 * Same section key, layout and image handling as IxbeNorDelegate. It adds an
 * onIxbeNorReached callback and injected fields on each holder.
 */
class IxbeNorWithProfileDelegate(
    val context: AppCompatActivity,
    val actionListener: ProfileActionListener,
    private var profile: LiveData<Resource<Profile>>,
    val iHandleClick:ClickHandler,
    private val onIxbeNorReached: () -> Unit
) : AdapterDelegate<Section> {
    /**
     * Injection happens inside the holder constructor, so it runs once per created holder and not
     * on every bind.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        var binding = IxbeNorWithProfileItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return IxbeNorWithProfileViewHolder(binding, actionListener)
    }

    /**
     * Same view type as IxbeNorDelegate, because both return the same layout id.
     */
    override fun getViewType(): Int {
        return R.layout.list_item_delegate_partner_preference_with_details_v3
    }

    override fun isForViewType(item: Section): Boolean {
        return item.section == "partnerPreferencesComparisonWithDetailsv3"
    }

    /**
     * The cast only works for holders created by this delegate; any other holder type throws
     * ClassCastException.
     */
    override fun onBindViewHolder(item: Section, viewHolder: RecyclerView.ViewHolder) {
        (viewHolder as IxbeNorWithProfileViewHolder).bind(item)
    }

     inner class IxbeNorWithProfileViewHolder(private val binding: IxbeNorWithProfileItemBinding, val listener: ProfileActionListener)
        : RecyclerView.ViewHolder(binding.root), IViewHolder {

        /**
         * Reading this lateinit field before injection has assigned it throws
         * UninitializedPropertyAccessException; the same applies to preferenceHelper.
         */
        lateinit var analytics: FocUseCase

        lateinit var preferenceHelper: IPreferenceHelper

        init {
            // This runs during construction, so injection finishes before onCreateViewHolder
            // returns the holder and before any bind.
            InjectorHolder.injector.inject(this)
        }

        override fun clearResources() {

        }
        fun bind(data: Section) {
            // "ppReached" goes to the listener first and onIxbeNorReached runs next; both repeat
            // whenever a recycled row is bound again.
            actionListener.onAction("ppReached")
            onIxbeNorReached()
            bindMatchesIcon()
            bindProfilePicture(data)
            bindMemberPicture(data)
            binding.data = data
            binding.clickHandler = iHandleClick
        }

         /**
          * The icon is a fixed resource and does not depend on the section data.
          */
         private fun bindMatchesIcon() {
             val genderIcon=   R.drawable.ic_partner_prefs_matches_v2

             Glide.with(context)
                .load(genderIcon)
                .into(binding.matchesImage)
         }

         private fun bindProfilePicture(data: Section) {
             // The comparison ignores case, so "MALE" gives placeholder_male, while "Female", ""
             // or any other value gives placeholder_female.
             var genderIcon = getGenderIcon(data.profileGender)
             val requestBuilder = when(Utils.checkIfEmpty(data.profilePicture)){
                 // When checkIfEmpty returns true, the gender placeholder is loaded in place of
                 // the picture.
                 true -> Glide.with(context!!).load(genderIcon)

                 else -> Glide.with(context!!).load(data.profilePicture)

             }

             // The rounded placeholder covers the loading time and the error case, and circleCrop
             // makes the loaded image match its circular shape.
             requestBuilder .placeholder(createRoundedDrawable(genderIcon))
                     .error(createRoundedDrawable(genderIcon))
                     .circleCrop()
                     .into(binding.profileImage)


         }

        /**
         * This mirrors bindProfilePicture, but it reads memberGender and memberPicture and targets
         * memberImage.
         */
        private fun bindMemberPicture(data: Section) {
            var genderIcon = getGenderIcon(data.memberGender)
            val requestBuilder = when(Utils.checkIfEmpty(data.memberPicture)){
                true -> Glide.with(context!!).load(genderIcon)

                else -> Glide.with(context!!).load(data.memberPicture)

            }

            requestBuilder .placeholder(createRoundedDrawable(genderIcon))
                .error(createRoundedDrawable(genderIcon))
                .circleCrop()
                .into(binding.memberImage)
        }

        private fun getGenderIcon(gender: String): Int {
            return if ("Male".equals(gender, true)) {
                    R.drawable.placeholder_male
                }else   {
                    R.drawable.placeholder_female
            }
        }

     }
    /**
     * A new bitmap is decoded on each call, so the two picture bindings decode four bitmaps per
     * bind.
     */
    private fun createRoundedDrawable(id: Int): RoundedBitmapDrawable {
        val resources = FacebookSdk.getApplicationContext().resources
        val b = BitmapFactory.decodeResource(resources, id)
        // For a 96 x 64 bitmap, the radius set below is 48.0.
        val circularBitmapDrawable = RoundedBitmapDrawableFactory.create(resources, b)
        // half of the larger side gives a circular drawable
        circularBitmapDrawable.cornerRadius = Math.max(b.width, b.height) / 2.0f
        return circularBitmapDrawable
    }

    }
