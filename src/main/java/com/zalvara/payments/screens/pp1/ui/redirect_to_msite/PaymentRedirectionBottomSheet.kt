/*
 * A bottom sheet whose only argument is the redirection source's name: newInstance writes it and
 * the lazy source property reads it back as the enum. The continue button builds the website URL
 * for that source, opens it with an ACTION_VIEW intent and dismisses the sheet.
 */
package com.zalvara.payments.screens.pp1.ui.redirect_to_msite

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import app.di3.InjectorHolder
import app.paymentredirect.PaymentRedirectionUrlImpl
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.nairshaadi.android.R

/**
 * Tells the member this payment is finished on the website, and opens the website's checkout for
 * it.
 */
class PaymentRedirectionBottomSheet : BottomSheetDialogFragment() {

    /**
     * Falls back to FirstOrder when the argument is absent; a name matching no constant makes
     * valueOf throw.
     */
    private val source: PaymentRedirectionSource by lazy {
        PaymentRedirectionSource.valueOf(requireArguments().getString(SOURCE, PaymentRedirectionSource.FirstOrder.name))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.sheet_payment_message, container, false)
        root.findViewById<TextView>(R.id.tvSheetMessage).setText(R.string.payment_redirect_message)
        root.findViewById<Button>(R.id.btnSheetAction).apply {
            setText(R.string.payment_redirect_continue)
            setOnClickListener {
                // The URL is built at tap time and keyed by the enum's string, such as
                // renewal_order, not by its constant name.
                val url = PaymentRedirectionUrlImpl(InjectorHolder.injector.getPaymentConfig()).url(source.source)
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                // Allowing state loss lets the sheet close even after the activity has saved its
                // state while the browser starts.
                dismissAllowingStateLoss()
            }
        }
        return root
    }

    companion object {
        private const val SOURCE = "source"

        fun newInstance(source: PaymentRedirectionSource): PaymentRedirectionBottomSheet =
            PaymentRedirectionBottomSheet().apply { arguments = Bundle().apply { putString(SOURCE, source.name) } }
    }
}
