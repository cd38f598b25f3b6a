/*
 * Builds the contact-options view for a MemberContactedState. Premium users get three options;
 * everyone else gets four options and a gendered title. Each option calls one state method:
 * sendMessage(), call(), viewContact() or upgrade(). The same method can sit behind different
 * buttons in the two layouts.
 */
package app.cta.view2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.binding2.ContactOptionsBinding
import app.binding2.ContactOptionsExtendedBinding
import app.cta.state.MemberContactedState
import app.ui.core.ViewBinder
import com.nairshaadi.android.R

class TalleLixBinder(private var isMale: Boolean) : ViewBinder<MemberContactedState> {
    /**
     * isPremiumUser picks the layout. The premium layout maps message, call and email to
     * sendMessage(), call() and viewContact(), in that order.
     */
    override fun createBinding(
        context: Context,
        viewState: MemberContactedState,
        sceneRoot: ViewGroup,
    ): ViewDataBinding =
        if (viewState.isPremiumUser) {
            ContactOptionsBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                sentMessageLayout.setOnClickListener {
                    onFirstOptionClick(viewState, it)
                }

                callButton.setOnClickListener {
                    onSecondOptionClick(viewState, it)
                }

                viewEmailLayout.setOnClickListener {
                    onThirdOptionClick(viewState, it)
                }
            }
        } else {
            // In this layout, sentMessageLayout calls upgrade(), immediateCallLayout calls
            // sendMessage(), viewEmailLayout calls call() and telegramLayout calls viewContact().
            ContactOptionsExtendedBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                sentMessageLayout.setOnClickListener {
                    onFourthOptionClick(viewState, it)
                }

                immediateCallLayout.setOnClickListener {
                    onFifthOptionClick(viewState, it)
                }

                viewEmailLayout.setOnClickListener {
                    onSixthOptionClick(viewState, it)
                }

                telegramLayout.setOnClickListener {
                    onSeventhOptionClick(viewState, it)
                }

                // isMale picks the title text: true selects the "her" string and false the "him"
                // string. The premium layout sets no title here.
                viewTitle.setText(if (isMale) R.string.to_contact_her_directly_2 else R.string.to_contact_him_directly_2)
            }
        }

    private fun onFirstOptionClick(
        viewState: MemberContactedState,
        view: View,
    ) {
        viewState.sendMessage()
    }

    private fun onSecondOptionClick(
        viewState: MemberContactedState,
        view: View,
    ) {
        viewState.call()
    }

    private fun onThirdOptionClick(
        viewState: MemberContactedState,
        view: View,
    ) {
        viewState.viewContact()
    }

    /**
     * upgrade() is reachable only from the non-premium layout's sentMessageLayout.
     */
    private fun onFourthOptionClick(
        viewState: MemberContactedState,
        view: View,
    ) {
        viewState.upgrade()
    }

    private fun onFifthOptionClick(
        viewState: MemberContactedState,
        view: View,
    ) {
        viewState.sendMessage()
    }

    private fun onSixthOptionClick(
        viewState: MemberContactedState,
        view: View,
    ) {
        viewState.call()
    }

    /**
     * Used only by telegramLayout, and it calls viewContact(), the same as the premium layout's
     * email option.
     */
    private fun onSeventhOptionClick(
        viewState: MemberContactedState,
        view: View,
    ) {
        viewState.viewContact()
    }
}
