/*
 * Binds each plan to a row whose title shows the tenure and monthly amount; the details and pay
 * button appear only in the row at expandedPosition. That position is the adapter's only state: a
 * tap toggles it and rebinds the old and new rows. The pay button hands the plan to the view,
 * which goes on to card details.
 */
package com.zalvara.android.feature.payment.pp2_modes.new_emi.emi_plans

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.nairshaadi.android.R
import com.zalvara.android.data.payment.ShowBankModel

/**
 * The EMI plans of a bank, one row each (tenure and monthly amount); tapping a row opens its
 * breakdown with a button that goes on to the card details for that plan. One row is open at a
 * time.
 */
class ExpandableRecyclerViewAdapter(
    private val currency: String,
    private val plans: List<ShowBankModel>,
    private val context: Context,
    private val view: IEmitPlans.View,
) : RecyclerView.Adapter<ExpandableRecyclerViewAdapter.PlanHolder>() {

    /**
     * NO_POSITION means every row is collapsed.
     */
    private var expandedPosition = RecyclerView.NO_POSITION

    class PlanHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.tv_emi_plan_title)
        val details: TextView = itemView.findViewById(R.id.tv_emi_plan_details)
        val pay: Button = itemView.findViewById(R.id.btn_emi_plan_pay)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlanHolder =
        PlanHolder(LayoutInflater.from(context).inflate(R.layout.item_emi_plan, parent, false))

    override fun getItemCount(): Int = plans.size

    override fun onBindViewHolder(holder: PlanHolder, position: Int) {
        val plan = plans[position]
        // Captured at bind time; the click listener reads this value, which stays current because
        // every change of expandedPosition rebinds the affected rows.
        val expanded = position == expandedPosition
        holder.title.text = context.getString(R.string.emi_plan_title, plan.tenure, currency, plan.perMonthEmi)
        holder.details.text = context.getString(
            R.string.emi_plan_details, plan.interestRate, currency, plan.principalAmount, currency, plan.interest, currency, plan.totalEmi
        )
        holder.details.visibility = if (expanded) View.VISIBLE else View.GONE
        holder.pay.visibility = if (expanded) View.VISIBLE else View.GONE
        holder.itemView.setOnClickListener {
            val previous = expandedPosition
            // Tapping the open row closes it, and tapping any other row opens it and closes the
            // previous one. For example, with row 2 open, a tap on row 4 sets the position to 4,
            // and rows 2 and 4 are both rebound.
            expandedPosition = if (expanded) RecyclerView.NO_POSITION else holder.bindingAdapterPosition
            // When the open row itself is tapped, previous and the current position are the same
            // row, which is simply rebound twice.
            if (previous != RecyclerView.NO_POSITION) notifyItemChanged(previous)
            // bindingAdapterPosition is read at tap time, because the position passed to
            // onBindViewHolder can be stale by then.
            notifyItemChanged(holder.bindingAdapterPosition)
        }
        holder.pay.setOnClickListener { view.navigateToCardDetails(plan) }
    }
}
