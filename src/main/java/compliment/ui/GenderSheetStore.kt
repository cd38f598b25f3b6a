/*
 * Drives the gender bottom sheet. Start refreshes compliments and then reads and parses the
 * member's gender on the IO dispatcher before showing the sheet. CloseBottomSheetLayer emits a
 * close event straight away without touching state.
 */
package compliment.ui

import app.state.StateViewModel
import compliments.visibility.ComplimentsFacade
import core.dispatchers.CoroutineDispatchers
import labels.GenderParser
import kotlinx.coroutines.launch
import member.MemberRepository

class GenderSheetStore(
    private val complimentUsecase: ComplimentsFacade,
    private val memberRepository: MemberRepository,
    private val appCoroutineDispatchers: CoroutineDispatchers
) : GenderSheetContract, StateViewModel<GenderSheetContract.State2, GenderSheetContract.OutputEvent, GenderSheetContract.Action>(
        initialState = GenderSheetContract.State2.Init,
        dispatchers = appCoroutineDispatchers,
    ) {

    override fun add(action: GenderSheetContract.Action) {
        when (action) {
            GenderSheetContract.Action.Start -> {
                scope.launch(appCoroutineDispatchers.ioDispatcher) {
                    // The refresh runs before the gender is read, so the sheet state is set only
                    // after it returns. If it throws, no state is set.
                    complimentUsecase.refreshCompliments()
                    val gender = memberRepository.getMemberGender()
                    setState(GenderSheetContract.State2.ShowBottomSheetLayer(GenderParser.parse(gender)))
                }
            }

            GenderSheetContract.Action.CloseBottomSheetLayer -> {
                // Unlike Start, this branch launches no coroutine and reads no data, and the state
                // is left as it is.
                emitEvent(GenderSheetContract.OutputEvent.OnCloseBottomSheetLayer)
            }
        }
    }
}
