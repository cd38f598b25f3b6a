/*
 * Builds an Intent that opens AddPersonalityTagsActivity and carries the caller's Source.
 */
package app.personality

import android.content.Context
import android.content.Intent
import com.zalvara.android.feature.personality_tags.presentation.add_personality_tags.activity.AddPersonalityTagsActivity
import com.zalvara.kmm.members.personality_tags.presentation.add_hobbies.viewmodel.IAddHobbiesViewModel.Source

class AddPersonalityTagsNavigator {
    private fun getActivityClass(): Class<AddPersonalityTagsActivity> = AddPersonalityTagsActivity::class.java

    fun createIntent(context: Context, source: Source): Intent {
        return Intent(context, getActivityClass()).apply {
            // The receiving screen has to read the Source back under this same "source" key.
            putExtra("source", source)
        }
    }

    companion object
}
