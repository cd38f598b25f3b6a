/*
 * Inflates the loading placeholder row for a delegate-based list and sets the binding's male flag
 * from the member gender given at construction.
 */
package app.profile.listing

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding2.LoaderPlaceholderBinding
import app.matches.adapters.LoadingItemDelegate
import com.zalvara.android.feature.profile.detail.data.GenderEnum

class LoaderPlaceholderDelegate(memberGender: GenderEnum) : LoadingItemDelegate() {
    private val gender = memberGender

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        val binding = LoaderPlaceholderBinding.inflate(layoutInflater, parent, false)
        // Only MALE sets the flag; any other gender leaves it false.
        binding.male = gender == GenderEnum.MALE

        return LoaderPlaceholderViewHolder(binding.root)
    }

    /**
     * The binding is not kept, so the flag is set once, when the row is inflated.
     */
    class LoaderPlaceholderViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
