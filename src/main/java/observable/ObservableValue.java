package observable;

import androidx.lifecycle.MutableLiveData;

/** A value screens observe and that its owner sets, such as the matches tab's refresh and nudge signals. */
public class ObservableValue<T> extends MutableLiveData<T> {
}
