/*
 * Builds the call-to-action layout for a member not yet contacted, choosing one of five bindings
 * from the state's ignored and vip flags and the flags in mAlneLixCtaState. Each button is wired
 * to an action on the NotContactedState. Only the two AlneLix layouts are kept in fields.
 * handleExhausted and showReplenishTooltip reach btnAlneLix through those fields, so they do
 * nothing until createBinding has inflated one of those layouts.
 */
package app.cta.view2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.binding2.ConnectBinding
import app.binding2.IgnoredConnectBinding
import app.binding2.AlneLixBinding
import app.binding2.VipConnectBinding
import app.binding2.VipAlneLixBinding
import badge.BadgeHelper
import cooldown.ConnectCooldownTracker
import app.cta.state.NotContactedState
import connectcta.ConnectCtaListener
import alnelix.Releasable
import app.relationship.cta3.ButtonAnimator
import app.relationship.state.AlneLixCtaState
import app.ui.core.ViewBinder
import com.nairshaadi.android.R
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.extensions.isDrawnAndVisibleOnScreen

class AlneLixCtaFactory(private val mAlneLixCtaState: AlneLixCtaState) : ViewBinder<NotContactedState>, ConnectCtaListener, Releasable {

  /**
   * Holds the last non-VIP AlneLix layout inflated by createBinding. It stays null while only the
   * other layouts have been built, and nothing here resets it.
   */
  private var standardLayout: AlneLixBinding? = null
  private var vipLayout: VipAlneLixBinding? = null

  /**
   * Animates btnAlneLix in every stored layout. If both fields are set, onFinished can run twice,
   * once per layout; if neither is set, it never runs.
   */
  override fun handleExhausted(alneLixDailyLimit: Int, replenishTimeLeft: Long, canShowExhaustedAnimation: Boolean, onFinished: () -> Unit) {
    standardLayout?.btnAlneLix?.let {
      ButtonAnimator.animate(
        it,
        canShowExhaustedAnimation,
        replenishTimeLeft
      ) {
        onFinished.invoke()
      }
    }
    vipLayout?.btnAlneLix?.let {
      ButtonAnimator.animate(
        it,
        canShowExhaustedAnimation,
        replenishTimeLeft
      ) {
        onFinished.invoke()
      }
    }
  }

  override fun showReplenishTooltip(alneLixDailyLimit: Int, onFinished: () -> Unit) {
    standardLayout?.btnAlneLix?.let {
      // The cooldown starts only while the button is actually drawn and visible. Otherwise this
      // branch never calls onFinished.
      if (it.isDrawnAndVisibleOnScreen()) {
        ConnectCooldownTracker.startCooldown(
          it,
          alneLixDailyLimit,
        ) {
          onFinished.invoke()
        }
      }
    }

    vipLayout?.btnAlneLix?.let {
      if (it.isDrawnAndVisibleOnScreen()) {
        ConnectCooldownTracker.startCooldown(
          it,
          alneLixDailyLimit,
        ) {
          onFinished.invoke()
        }
      }
    }
  }

  /**
   * The first matching case wins. A state with both ignored and vip true gets
   * IgnoredConnectBinding, and the VIP flags are not checked.
   */
  override fun createBinding(context: Context, viewState: NotContactedState, sceneRoot: ViewGroup): ViewDataBinding {
    return when {
      viewState.ignored -> {
        IgnoredConnectBinding.inflate(LayoutInflater.from(context), sceneRoot, false).also {
          it.btnConnect.setOnClickListener {
            viewState.connect()
          }
        }
      }
      viewState.vip -> {
        // Both flags are required. A VIP state with canShowCta true but isVipCtaEnabled false
        // falls back to VipConnectBinding, which is not stored, so the exhausted and tooltip calls
        // skip it.
        if (mAlneLixCtaState.canShowCta && mAlneLixCtaState.isVipCtaEnabled) {
          VipAlneLixBinding.inflate(LayoutInflater.from(context), sceneRoot, false).also { binding ->
            binding.btnAlneLixOnBoarding.visibility = if (mAlneLixCtaState.canShowOnBoardingCta) View.VISIBLE else View.GONE
            // A blue heart background means the CTA is active; grey means it is not.
            binding.btnAlneLix.setBackgroundResource(if (mAlneLixCtaState.canShowActiveCta) R.drawable.super_connect_heart_blue_background else R.drawable.super_connect_heart_grey_background)
            if (mAlneLixCtaState.canShowOnBoardingCta) {
              BadgeHelper.showBadge(binding)
            }
            binding.btnAlneLixOnBoarding.setOnClickListener {
              viewState.offer()
            }
            binding.btnIgnore.setOnClickListener {
              viewState.ignore()
            }
            binding.btnConnect.setOnClickListener {
              viewState.connect()
            }
            // A tap here runs the same offer action as the onboarding button, but taps reported as
            // double clicks are dropped first.
            binding.btnAlneLix.setOnClickListener {
              // Ignore rapid repeated taps
              if (ZalvaraUtils.isDoubleClicked()) return@setOnClickListener
              viewState.offer()
            }
            // The binding is stored only after its listeners are set, so later exhausted or
            // tooltip calls can reach this btnAlneLix.
            vipLayout = binding
          }
        } else {
          VipConnectBinding.inflate(LayoutInflater.from(context), sceneRoot, false).also {
            it.btnIgnore.setOnClickListener {
              viewState.ignore()
            }
            it.btnConnect.setOnClickListener {
              viewState.connect()
            }
          }
        }
      }
      else -> {
        // Unlike the VIP path, only canShowCta decides here. There is no separate enable flag.
        if (mAlneLixCtaState.canShowCta) {
          AlneLixBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
            btnAlneLixOnBoarding.setOnClickListener {
              viewState.offer()
            }
            btnAlneLixOnBoarding.visibility = if (mAlneLixCtaState.canShowOnBoardingCta) View.VISIBLE else View.GONE
            btnDecline.setOnClickListener {
              viewState.decline()
            }
            btnConnect.setOnClickListener {
              viewState.connect()
            }
            btnAlneLix.setBackgroundResource(if (mAlneLixCtaState.canShowActiveCta) R.drawable.super_connect_heart_blue_background else R.drawable.super_connect_heart_grey_background)
            if (mAlneLixCtaState.canShowOnBoardingCta) {
              BadgeHelper.showBadge(this)
            }
            btnAlneLix.setOnClickListener {
              // Ignore rapid repeated taps
              if (ZalvaraUtils.isDoubleClicked()) return@setOnClickListener
              viewState.offer()
            }
            // The binding is stored for the same reason as vipLayout, and a later inflation
            // replaces it.
            standardLayout = this
          }
        } else {
          // This plain layout offers only decline and connect, and no reference to it is kept.
          ConnectBinding.inflate(LayoutInflater.from(context), sceneRoot, false).also {
            it.btnDecline.setOnClickListener {
              viewState.decline()
            }
            it.btnConnect.setOnClickListener {
              viewState.connect()
            }
          }
        }
      }
    }
  }
}
