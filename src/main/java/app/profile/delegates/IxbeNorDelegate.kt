/*
 * Turns a section keyed "partnerPreferencesComparisonWithDetailsv3" into a row with a profile
 * picture, a member picture and a fixed matches icon. onCreateViewHolder inflates the binding and
 * wraps it in an inner holder. onBindViewHolder casts that holder and calls bind. bind reports
 * "ppReached", starts the three Glide loads, and then hands the section and click handler to data
 * binding. Each picture falls back to a gender placeholder, which is also decoded into a circular
 * drawable and used while loading and on error.
 */
package app.profile.delegates

import android.content.Context
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.graphics.drawable.RoundedBitmapDrawable
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.recyclerview.widget.RecyclerView
import app.adapter.delegate.AdapterDelegate
import app.binding2.IxbeNorItemBinding
import app.click.ClickHandler
import app.profile.listeners.ProfileActionListener
import com.bumptech.glide.Glide
import com.facebook.FacebookSdk
import com.nairshaadi.android.R
import com.zalvara.android.feature.profile.detail.data.Section
import com.zalvara.android.utils.IViewHolder
import com.zalvara.android.utils.Utils

/**
 * The context is used only for Glide requests; resources for the rounded drawables come from the
 * application context instead.
 */
class IxbeNorDelegate(val context: Context, val actionListener: ProfileActionListener,val iHandleClick:ClickHandler): AdapterDelegate<Section> {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        var binding = IxbeNorItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return IxbeNorViewHolder(binding, actionListener)
    }

    override fun getViewType(): Int {
        // The layout resource id also serves as the view-type integer.
        return R.layout.list_item_delegate_partner_preference_with_details_v3
    }

    /**
     * Exact, case-sensitive match on the section key. IxbeNorWithProfileDelegate claims
     * the same key and the same layout id.
     */
    override fun isForViewType(item: Section): Boolean {
        return item.section == "partnerPreferencesComparisonWithDetailsv3"
    }

    /**
     * The cast only works for holders created by this delegate's onCreateViewHolder; any other
     * holder type throws ClassCastException.
     */
    override fun onBindViewHolder(item: Section, viewHolder: RecyclerView.ViewHolder) {
        (viewHolder as IxbeNorViewHolder).bind(item)
    }

     inner class IxbeNorViewHolder(private val binding: IxbeNorItemBinding, val listener: ProfileActionListener)
        : RecyclerView.ViewHolder(binding.root), IViewHolder {


        override fun clearResources() {

        }
        fun bind(data: Section) {
            // This fires on every bind, so a recycled row that is bound again reports "ppReached"
            // again.
            actionListener.onAction("ppReached")
            bindMatchesIcon()
            bindProfilePicture(data)
            bindMemberPicture(data)
            binding.data = data
            binding.clickHandler = iHandleClick
        }

         private fun bindMatchesIcon() {
             val genderIcon=   R.drawable.ic_partner_prefs_matches_v2

             // The icon is a fixed resource and does not depend on the section data.
             Glide.with(context)
                     .load(genderIcon)
                     .into(binding.matchesImage)
         }
         private fun bindProfilePicture(data: Section) {
             // The comparison ignores case, so "male" or "MALE" gives placeholder_male, while
             // "Female", "" or any other value gives placeholder_female.
             var genderIcon = getGenderIcon(data.profileGender)
             // When checkIfEmpty returns true, the placeholder resource itself is loaded as the
             // picture, so the circle shows the gender icon instead of staying blank.
             val requestBuilder = when(Utils.checkIfEmpty(data.profilePicture)){
                 true -> Glide.with(context).load(genderIcon)

                 else -> Glide.with(context).load(data.profilePicture)

             }

             // The placeholder shows while the picture loads and the error drawable replaces it if
             // the load fails; each createRoundedDrawable call decodes a new bitmap.
             requestBuilder .placeholder(createRoundedDrawable(genderIcon))
                     .error(createRoundedDrawable(genderIcon))
                     .circleCrop()
                     .into(binding.profileImage)


         }

        private fun bindMemberPicture(data: Section) {
            // This follows the same flow as bindProfilePicture, but it uses memberGender and
            // memberPicture and targets memberImage.
            var genderIcon = getGenderIcon(data.memberGender)
            val requestBuilder = when(Utils.checkIfEmpty(data.memberPicture)){
                    true -> Glide.with(context).load(genderIcon)

                    else -> Glide.with(context).load(data.memberPicture)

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
