/*
 * Adapter that suggests UPI bank handles from the part typed after "@". The two lists have
 * reversed roles: originalList is what the adapter currently shows, and filteredList keeps the
 * complete initial list. Filtering always searches filteredList and then rewrites originalList, so
 * getItem and getCount follow the latest filter result.
 */
package upi.ui

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView
import app.resources2.ViewIds

class VpaBankAdapter(
    private val mContext: Context,
    private val mLayoutResourceId: Int,
    upiVpaBankList: List<String>
) : ArrayAdapter<String>(mContext, mLayoutResourceId, upiVpaBankList) {

    /**
     * Both lists start as separate copies of the constructor list. Only originalList is ever
     * modified.
     */
    private val originalList: MutableList<String> = ArrayList(upiVpaBankList)
    private var filteredList: MutableList<String> = ArrayList(upiVpaBankList)

    override fun getItem(position: Int): String {
        // This reads the shown list rather than ArrayAdapter's own storage, so positions match the
        // filter result.
        return originalList[position]
    }

    override fun getCount(): Int {
        return originalList.size
    }

    override fun getFilter(): Filter {
        val upiIdFilter: Filter = object : Filter() {
            override fun convertResultToString(resultValue: Any): String {
                // Results are plain strings, so a picked result is used as its own text.
                return resultValue as String
            }

            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val filterResults = FilterResults()
                // A null constraint leaves count at 0 with no values set, and publishResults then
                // restores the full list.
                if (constraint != null) {
                    val tempList: MutableList<String> = ArrayList<String>()
                    for (vpaBankName: String in filteredList) {
                        val domainIndex = constraint.toString().indexOf("@")
                        val userTyped = constraint.toString().substring(domainIndex + 1)
                        // Without "@", domainIndex is -1, so nothing matches. For "ravi@ok",
                        // userTyped is "ok", which matches "okaxis" but not "ybl".
                        if (domainIndex > -1 && vpaBankName.contains(userTyped)) {
                            tempList.add(vpaBankName)
                        }
                    }
                    filterResults.values = tempList
                    filterResults.count = tempList.size
                }
                return filterResults
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults) {
                // The shown list is emptied before every publish. A non-null constraint with no
                // matches therefore leaves the list empty.
                originalList.clear()
                if (results.count > 0) {
                    val resultList = results.values as List<*>
                    for (`object` in resultList) {
                        if (`object` is String) {
                            originalList.add(`object`)
                        }
                    }
                    notifyDataSetChanged()
                } else if (constraint == null) {
                    // no filter, add entire original list back in
                    originalList.addAll(filteredList)
                    notifyDataSetInvalidated()
                } else {
                    notifyDataSetChanged()
                }
            }
        }
        return upiIdFilter
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var row: View? = convertView
        if (row == null) {
            // mContext must be an Activity, or this cast throws.
            val inflater: LayoutInflater = (mContext as Activity).layoutInflater
            row = inflater.inflate(mLayoutResourceId, parent, false)
        }
        // Any failure while binding the row is printed, and the row is returned with its text not
        // set.
        try {
            val listItem: String = getItem(position)
            val vpaBankNameTextView = row!!.findViewById<View>(ViewIds.upi_vpa_bank_name_text_view) as TextView
            vpaBankNameTextView.text = listItem
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return row!!
    }

}
