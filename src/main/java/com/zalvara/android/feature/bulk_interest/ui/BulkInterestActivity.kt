/*
 * Shows the profiles the repo returns for a trigger as a list, lets the member untick some, and
 * sends interest to the rest. `open` writes the trigger's enum name as an extra, and `onCreate`
 * reads it back. `onCreate` then loads the profiles in `lifecycleScope`, builds the adapter with
 * the send button, and wires that button to `sendInterests`. A successful send shows a toast and
 * closes the screen. A failed one shows an error toast and leaves the screen open for another try.
 */
package com.zalvara.android.feature.bulk_interest.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.di3.InjectorHolder
import app.onboarding.adapter.OnboardingInterestAdapter
import com.nairshaadi.android.R
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.feature.bulk_interest.repo.onboarding.OnboardingRepo
import kotlinx.coroutines.launch
import onboarding.OnboardingApi

/**
 * The onboarding's interests: the profiles the server offers for the trigger, all selected at
 * first (OnboardingInterestAdapter); the member keeps the ones she likes and sends them her
 * interest. With no profile to offer it closes at once.
 */
class BulkInterestActivity : AppCompatActivity() {

    /**
     * Built on first use, inside the coroutine in `onCreate`, so the context and application are
     * ready by then. The last argument is a lambda that builds a session map from the preferences;
     * `OnboardingRepo` decides when it runs.
     */
    private val repo by lazy {
        val preferences = AppPreferenceHelper.getInstance(this)
        OnboardingRepo(InjectorHolder.injector.getMainRetrofit().create(OnboardingApi::class.java), preferences) {
            app.di3.BlueTickViewModel().sessionMap(preferences, application)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.bulk_interest_activity)
        // The trigger is matched by enum name, which is what `open` writes. A missing extra, or a
        // name such as "foo" that matches no value, falls back to `reg`.
        val trigger = intent.getStringExtra(EXTRA_TRIGGER)?.let { name -> OnboardingRepo.TriggerType.values().firstOrNull { it.name == name } }
            ?: OnboardingRepo.TriggerType.reg
        val list = findViewById<RecyclerView>(R.id.bulk_interest_list).apply { layoutManager = LinearLayoutManager(context) }
        val send = findViewById<Button>(R.id.bulk_interest_send)
        lifecycleScope.launch {
            val profiles = repo.getProfiles(trigger)
            // With nothing to offer, the screen closes before any adapter or click listener is
            // set.
            if (profiles.isEmpty()) {
                finish()
                return@launch
            }
            // Every profile is offered selected; the adapter counts them so.
            profiles.forEach { it.isSelected = true }
            // `ArrayList(profiles)` copies the loaded list, so the adapter gets its own list.
            val adapter = OnboardingInterestAdapter(this@BulkInterestActivity, ArrayList(profiles), send, trigger)
            list.adapter = adapter
            send.setOnClickListener {
                // Disabling the button before the request starts stops a second tap from sending
                // twice. Only the failure branch turns it back on.
                send.isEnabled = false
                lifecycleScope.launch {
                    // `selectedProfiles` is read when the member taps, so it holds whatever is
                    // still ticked at that moment.
                    if (repo.sendInterests(adapter.selectedProfiles, trigger)) {
                        Toast.makeText(this@BulkInterestActivity, R.string.onboarding_interests_sent, Toast.LENGTH_SHORT).show()
                        finish()
                    } else {
                        Toast.makeText(this@BulkInterestActivity, R.string.something_went_wrong, Toast.LENGTH_SHORT).show()
                        send.isEnabled = true
                    }
                }
            }
        }
    }

    companion object {
        private const val EXTRA_TRIGGER = "trigger_type"

        fun open(context: Context, trigger: OnboardingRepo.TriggerType) {
            context.startActivity(Intent(context, BulkInterestActivity::class.java).putExtra(EXTRA_TRIGGER, trigger.name))
        }
    }
}
