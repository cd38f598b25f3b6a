/*
 * Builds a full-width order summary dialog, anchored to the bottom, for a blue tick purchase, and
 * lets the caller show it, dismiss it and toggle its loading state. The constructor inflates the
 * cart layout and fills in the total and one card per item. It keeps the dialog and binding in
 * nullable fields. Both cancel and dismiss restore the proceed button, so closing the dialog
 * clears any loading state.
 */
package app.ui.bluetick

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.databinding.OrderSummaryBasicItemBinding
import app.databinding.OrderSummaryCartBinding
import com.nairshaadi.android.R
import com.zalvara.kmm.growth.blue_tick_verification.IBlueTickViewModel
import spans.span

class BlueTickOrderDialog(
    context: Context,
    private val blueTickOrderSummary: IBlueTickViewModel.UIState.BlueTickOrderSummary
) {

    /**
     * Both fields are set once in createDialog and cleared by release.
     */
    private var dialog: Dialog? = null
    private var binding: OrderSummaryCartBinding? = null

    init {
        // The layout and the dialog are created from this themed wrapper rather than from the
        // caller's context.
        createDialog(ContextThemeWrapper(context, R.style.AppThemeBeta_NoActionBar))
    }

    private fun createDialog(context: Context) {
        val binding = OrderSummaryCartBinding.inflate(LayoutInflater.from(context), null, false)

        // Full-width bottom sheet style dialog
        val dialog = Dialog(context, R.style.Theme_Zalvara_MaterialDialogSheet).apply {
            setContentView(binding.root)
            setCancelable(true)
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            window?.setGravity(Gravity.BOTTOM)
        }

        bindSummary(binding, blueTickOrderSummary)

        // Both handlers undo showLoading: the button becomes clickable again, gets its proceed
        // label back, and the spinner is hidden.
        dialog.setOnCancelListener { onDialogCancel(binding, context, it) }
        dialog.setOnDismissListener { onDialogDismiss(binding, context, it) }

        this.dialog = dialog
        this.binding = binding
    }

    private fun onDialogCancel(binding: OrderSummaryCartBinding, context: Context, it: DialogInterface) {
        binding.btnProceed.isClickable = true
        binding.btnProceed.text = context.getString(R.string.proceed)
        binding.loading.visibility = View.GONE
    }

    private fun onDialogDismiss(binding: OrderSummaryCartBinding, context: Context, it: DialogInterface) {
        binding.btnProceed.isClickable = true
        binding.btnProceed.text = context.getString(R.string.proceed)
        binding.loading.visibility = View.GONE
    }

    private fun bindSummary(binding: OrderSummaryCartBinding, summary: IBlueTickViewModel.UIState.BlueTickOrderSummary) {
        binding.tvTotalAmountValue.text = summary.totalAmount
        // Each item inflates a card attached directly to cartContents, so the cards appear in the
        // order of summary.items.
        summary.items.forEach {
            val card = OrderSummaryBasicItemBinding.inflate(
                LayoutInflater.from(binding.cartContents.context),
                binding.cartContents,
                true
            )

            card.tvProductName.text = span {
                // Discounted items use discountColor and other items use grey_18. The price below
                // gets the same color in bold.
                val discountColor = if (it.isDiscount) R.color.discountColor else R.color.grey_18
                foregroundColor(ContextCompat.getColor(card.root.context, discountColor)) {
                    append(it.productName)
                }
            }.build()

            card.tvPrice.text = span {
                bold {
                    val discountColor = if (it.isDiscount) R.color.discountColor else R.color.grey_18
                    foregroundColor(ContextCompat.getColor(card.root.context, discountColor)) {
                        append(it.price)
                    }
                }
            }.build()
        }
    }
    /**
     * Clears both references without dismissing the dialog. Afterwards, show and dismiss do
     * nothing, and the methods that use binding!! throw.
     */
    fun release() {
        dialog = null
        binding = null
    }

    fun dismiss() {
        dialog?.dismiss()
    }

    fun hideLoading() {
        binding!!.run {
            btnProceed.isClickable = true
            // The label comes from the binding's own context, which is the themed wrapper created
            // in init.
            btnProceed.text = this@BlueTickOrderDialog.binding?.root?.context?.getString(R.string.proceed)
            loading.visibility = View.GONE
        }
    }

    /**
     * Replaces any previous click handler. setOnClickListener also marks the button clickable, so
     * calling this after showLoading makes the button tappable again.
     */
    fun setConfirmAction(func: () -> Unit) {
        binding!!.run {
            btnProceed.setOnClickListener {
                func()
            }
        }
    }

    fun show() {
        dialog?.show()
    }

    /**
     * Blanks the label and blocks taps while the spinner is visible. Calling hideLoading or
     * closing the dialog reverses this.
     */
    fun showLoading() {
        binding!!.run {
            btnProceed.isClickable = false
            btnProceed.text = ""
            loading.visibility = View.VISIBLE
        }
    }
}
