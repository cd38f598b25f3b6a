/*
 * Fills one FAQ row for the activity's list: the question is shown as plain text, and the answer
 * is parsed from HTML in legacy mode with no image getter or tag handler.
 */
package com.zalvara.android.feature.setting.auto_subscription

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat
import com.nairshaadi.android.R
import com.zalvara.android.feature.account_settings.data.repository.network.model.AutoSubscriptionResponse

internal object FaqBinder :
  (View, AutoSubscriptionResponse.Faq) -> Unit {
  override fun invoke(bind: View, item: AutoSubscriptionResponse.Faq) {
    bind.findViewById<AppCompatTextView>(R.id.tv_question).text = item.question
    bind.findViewById<AppCompatTextView>(R.id.tv_answer).text = HtmlCompat.fromHtml(item.answer, HtmlCompat.FROM_HTML_MODE_LEGACY, null, null)
  }
}
