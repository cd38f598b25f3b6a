package idverification.adddetails

import idverification.ProgressState

// The names the add-ID-details view model and its events use for the screen's states, events and
// actions (package idverification).

typealias AddIdDetailsState = idverification.CompositeTracker
typealias RenvaNia = idverification.AddIdDetailsState
typealias ThreadFactoryWrapper = idverification.ThreadFactoryWrapper
typealias NavigateToAadhaarWebview = idverification.AadhaarLaunchEvent
typealias CompletionAction = idverification.LoadedState
typealias PageRepo = idverification.ResetFormEvent
typealias NoEditConnectAction = idverification.ShowAddIdDetailsEvent
typealias CardAction = idverification.CompleteVerificationEvent

/** A submission is on its way. */
object ActionListener : ProgressState(isLoading = true)

/** No submission is running. */
object FirstConnectAction : ProgressState(isLoading = false)

/** The input was refused before it was sent, for the given reason. */
class ConnectAction(title: String, message: String) : ProgressState(false, title, message)
