/*
 * Builds the photo and album radio groups from one string array, checks the server's current
 * choice in each, and on Save sends both picks to the view model. The view model's state disables
 * Save while loading and closes the screen with RESULT_OK once the settings are saved. An
 * update-failed event shows the error text.
 */
package privacy.settings

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.di3.InjectorHolder
import app.privacy.repository.PrivacyRepository
import com.nairshaadi.android.R
import com.zalvara.android.feature.matches.revamp.onboarding.femaleprivacy.repo.PrivacyType
import kotlinx.coroutines.launch

/**
 * The member's photo and album privacy: the server's current choices are checked, Save sends the
 * picked ones (PrivacySettingsViewModel) and closes once the server took them.
 */
class PrivacySettingsActivity : AppCompatActivity(), PrivacySettingsNavigator {

    /**
     * Both fields are set by the inject call at the top of onCreate, so nothing may read them
     * before it.
     */
    lateinit var privacyRepository: PrivacyRepository
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InjectorHolder.injector.inject(this)
        setContentView(R.layout.fragment_privacy_setting_dialog)
        val viewModel = ViewModelProvider(this, viewModelFactory)[PrivacySettingsViewModel::class.java]
        val photo = findViewById<RadioGroup>(R.id.privacy_photo_options)
        val album = findViewById<RadioGroup>(R.id.privacy_album_options)
        val save = findViewById<View>(R.id.privacy_save)
        val error = findViewById<TextView>(R.id.privacy_error)
        val options = resources.getStringArray(R.array.photo_privacy_options)
        // Every group gets the same options with fresh view ids, so pick and picked match buttons
        // by their label text rather than by id.
        listOf(photo, album).forEach { group ->
            options.forEach { option -> group.addView(RadioButton(this).apply { id = View.generateViewId(); text = option }) }
        }
        // A value that matches no button's text checks nothing and leaves the group unchecked.
        fun RadioGroup.pick(value: String) = (0 until childCount).map { getChildAt(it) as RadioButton }.firstOrNull { it.text == value }?.let { check(it.id) }
        fun RadioGroup.picked() = findViewById<RadioButton>(checkedRadioButtonId)?.text?.toString()

        lifecycleScope.launch {
            photo.pick(privacyRepository.fetchPhotoPrivacy())
            album.pick(privacyRepository.getAlbumPrivacy())
        }
        save.setOnClickListener {
            val photoChoice = photo.picked()
            val albumChoice = album.picked()
            // With nothing checked, checkedRadioButtonId is -1 and picked gives null, so Save does
            // nothing until both groups have a choice; the error text is hidden only when a
            // request goes out.
            if (photoChoice != null && albumChoice != null) {
                error.visibility = View.GONE
                viewModel.dispatch(PrivacyAction.UpdatePrivacySettings(PrivacyType(photoChoice, albumChoice)))
            }
        }
        viewModel.getState().observe(this) { state ->
            save.isEnabled = state != PrivacyState.LoadingState2
            // Only SavedState closes the screen; any other state just turns Save on or off.
            if (state == PrivacyState.SavedState) onClose()
        }
        viewModel.getEvent().observe(this) { event ->
            if (event == PrivacyEffect.UpdateFailed) {
                error.setText(R.string.privacy_update_failed)
                error.visibility = View.VISIBLE
            }
        }
    }

    override fun onClose() {
        setResult(Activity.RESULT_OK)
        finish()
    }
}
