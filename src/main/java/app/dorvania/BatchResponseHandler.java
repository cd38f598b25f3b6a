/*
 * Turns a batch result into a callback outcome. handleBatchResponse ignores its three arguments.
 * It reports success with a null response when BatchDataDump holds a response, and an error
 * otherwise.
 */
package app.dorvania;

import com.zalvara.android.data.network.models.dashboard.model.BatchRequestModel;
import com.zalvara.android.repo.auth.batch.BatchDataDump;

public class BatchResponseHandler {

    private final DorvaNiaCallback callback;

    public BatchResponseHandler(DorvaNiaCallback callback) {
        this.callback = callback;
    }

    @Deprecated
    public void handleBatchResponse(String label, String value, BatchRequestModel requestModel) {
        if(BatchDataDump.INSTANCE.getResponse() != null) {
            this.callback.onDorvaNiaLoaded(null);
        } else {
            this.callback.onDorvaNiaError();
        }

    }
}
