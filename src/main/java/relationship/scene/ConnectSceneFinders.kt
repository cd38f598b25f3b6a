package relationship.scene

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.binding2.SceneLayoutBinding
import app.relationship.cta3.AnimationLock
import app.relationship.state.ConnectBlockedState
import app.relationship.state.MemberCancelledState
import app.relationship.state.MemberState
import app.relationship.state.NotContactedState
import com.nairshaadi.android.R
import com.zalvara.android.feature.relationship.views.BaseRelationshipView
import inbox.phonebook.DelayedTasks

/**
 * The relationship states whose scene is a Connect button. With a lock, the lock is held from the
 * tap until 350 ms after the connect, so the state the connect brings waits for the tap's scene.
 */
open class ConnectSceneFinder<T : MemberState>(
    private val animationLock: AnimationLock?,
    private val connect: (T) -> Unit,
) : BaseRelationshipView.SceneFinder<T> {
    override fun find(context: Context, viewState: T, sceneRoot: ViewGroup): ViewDataBinding {
        val binding = SceneLayoutBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        binding.actionButton.setText(R.string.connect)
        binding.actionButton.setOnClickListener {
            animationLock?.lock()
            connect(viewState)
            animationLock?.let { lock -> DelayedTasks.postDelayed(350) { lock.release() } }
        }
        return binding
    }
}

class NotContactedSceneFinder(animationLock: AnimationLock) :
    ConnectSceneFinder<NotContactedState>(animationLock, NotContactedState::connect)

class MemberCancelledSceneFinder(animationLock: AnimationLock) :
    ConnectSceneFinder<MemberCancelledState>(animationLock, MemberCancelledState::connect)

class ConnectBlockedSceneFinder : ConnectSceneFinder<ConnectBlockedState>(null, ConnectBlockedState::connect)
