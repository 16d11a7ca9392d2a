// Stand-in for Play services' module-install request call: only the members this project calls.
package api;

import results.ApiResult;
import tasks.ResultTask;

public final class RequestRunner {
    public RequestRunner(ApiClient client, ApiRequest request, int kind) {
    }

    // The stand-in device has every module present: the install completes as already done.
    void run(ResultTask task) {
        task.setResult(new ApiResult(0, true));
    }
}
