package liveevent

import androidx.lifecycle.MutableLiveData

/** An app-wide live event (the coach mark toggle, the nudge switch) the repositories post to and screens observe. */
class ConnectionTypes<T> : MutableLiveData<T>()
