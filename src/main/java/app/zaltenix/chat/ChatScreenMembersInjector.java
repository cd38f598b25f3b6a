/*
 * Static setters that store an ExperimentBucket and a ViewModelProvider.Factory directly into
 * fields of a ChatScreenContainerFragment.
 */
package app.zaltenix.chat;

import androidx.lifecycle.ViewModelProvider;

import com.zalvara.android.feature.main.ChatScreenContainerFragment;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

import nl1.a_2;

public final class ChatScreenMembersInjector implements a_2<ChatScreenContainerFragment> {
    /**
     * Each call overwrites the field, so a later call replaces the earlier value and a null
     * argument is stored as given.
     */
    public static void injectExperimentBucket(ChatScreenContainerFragment chatScreenContainerFragment, ExperimentBucket experimentBucket) {
        chatScreenContainerFragment.experimentBucket = experimentBucket;
    }

    public static void injectViewModelFactory(ChatScreenContainerFragment chatScreenContainerFragment, ViewModelProvider.Factory viewModelFactory) {
        chatScreenContainerFragment.viewModelFactory = viewModelFactory;
    }
}
