/*
 * Shows place autocomplete predictions as a list and passes the tapped one to an
 * OnPlaceClickListener. setPredictions replaces the whole backing list and redraws every row.
 * onBindViewHolder reads the prediction at the bound position, has PlaceViewHolder show its
 * formatted text, and wires the row's parent layout to report that prediction.
 */
package app.matches.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.nairshaadi.android.R
import com.zalvara.android.feature.matches.revamp.formatPrediction

class PlacesAdapter(
    private val onPlaceClickListener: OnPlaceClickListener
) : RecyclerView.Adapter<PlacesAdapter.PlaceViewHolder>() {

    private val predictions: MutableList<AutocompletePrediction> = mutableListOf()

    /**
     * Clears and refills the same list instance instead of reassigning it; a null argument leaves
     * it empty, so getItemCount returns 0.
     */
    fun setPredictions(predictions: List<AutocompletePrediction>?) {
        this.predictions.clear()
        predictions?.let {
            this.predictions.addAll(predictions)
        }
        // Redraws every row, since no per-item change is worked out.
        notifyDataSetChanged()
    }

    private fun onPlaceSelected(place: AutocompletePrediction, view: View) {
        onPlaceClickListener.onPlaceClick(place)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlacesAdapter.PlaceViewHolder {
        return PlaceViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.layout_item_places_predication,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return this.predictions.size
    }

    override fun onBindViewHolder(holder: PlacesAdapter.PlaceViewHolder, position: Int) {
        val prediction = predictions[position]
        holder.bind(prediction)
        // The click handler is set again on every bind, so a recycled row reports the prediction
        // it shows now, not the one it showed before.
        holder.itemView.findViewById<LinearLayout>(R.id.linearLayout_places_parent).setOnClickListener {
            onPlaceSelected(prediction, it)
        }
    }

    interface OnPlaceClickListener {
        fun onPlaceClick(place: AutocompletePrediction)
    }

    class PlaceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val titleView: TextView = itemView.findViewById(R.id.text_view_title)

        fun bind(prediction: AutocompletePrediction) {
            titleView.text = prediction.formatPrediction()
        }
    }
}
