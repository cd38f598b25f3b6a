/*
 * Backs a list of compliments, where each row is a single Lottie animation view playing that
 * compliment's raw animation resource.
 */
package app.engagement.compliments

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.airbnb.lottie.LottieAnimationView
import com.nairshaadi.android.R

class ComplimentAdapter(context: Context, complimentUIModels: List<ComplimentUiModel>) : ArrayAdapter<ComplimentUiModel>(
    context, R.layout.react_dialog_item, complimentUIModels
) {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view: View? = convertView
        // Reuses a recycled row when given one and inflates a new one only when none is passed in.
        if (view == null) view = LayoutInflater.from(context).inflate(R.layout.react_dialog_item, parent, false)
        val complimentUIModel: ComplimentUiModel? = getItem(position)
        if (complimentUIModel != null) {
            // This assumes the inflated layout's root view is a LottieAnimationView; any other
            // root makes the cast fail.
            val reactIcon = view as LottieAnimationView?
            reactIcon!!.setAnimation(complimentUIModel.reactIconId)
        }
        // When the item is null the row is returned without setting an animation.
        return view!!
    }

}
