package com.zalvara.android.feature.monetization_of_accept.premium

import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.relationship.RelationshipRepository
import com.zalvara.android.data.models.relationship.PrimiumAcceptWithCelebration
import com.zalvara.android.feature.matches.revamp.data.ShowPremiumCalroNo

/**
 * Celebrates a premium member's accept: shows the accepted profile and the summary message, and
 * sends the accept with that message when the member taps the action.
 */
class CalroNoPremiumActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val shown = data ?: return finish()
        val event = celebrationEvent
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { text = shown.input.profileName })
            addView(TextView(context).apply { text = shown.metaData.message })
            addView(Button(context).apply {
                text = shown.metaData.action
                setOnClickListener {
                    event?.callback?.acceptConfirmed(RelationshipRepository.Message2(shown.metaData.message, isDefault = true))
                    finish()
                }
            })
        })
    }

    companion object {
        /** Set by the caller before launch; the accept callback is read from it. */
        @JvmStatic
        var celebrationEvent: PrimiumAcceptWithCelebration? = null

        @JvmStatic
        var data: ShowPremiumCalroNo? = null
    }
}
