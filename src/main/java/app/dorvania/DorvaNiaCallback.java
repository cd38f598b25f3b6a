package app.dorvania;

import com.zalvara.android.data.network.models.dashboard.response.DorvaNiaResponse;

/**
 * Receives the result of loading My Zalvara data.
 */
public interface DorvaNiaCallback {
    /**
     * The response may be null, as BatchResponseHandler passes.
     */
    void onDorvaNiaLoaded(DorvaNiaResponse response);

    void onDorvaNiaError();
}
