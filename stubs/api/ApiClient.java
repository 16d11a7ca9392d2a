// Stand-in for Play services' ModuleInstallClient: only the members this project calls.
package api;

import android.app.Activity;
import android.content.Context;
import tasks.ResultTask;

public final class ApiClient {
    public static final core.ApiDescriptor CLIENT_API = new core.ApiDescriptor();
    // The task of the last doCall, for tests to see that a request was sent.
    public static ResultTask lastTask;

    public ApiClient(Context context, Activity activity, core.ApiDescriptor api,
            client.ClientOptions options, client.ClientSettings settings) {
    }

    public ResultTask doCall(int kind, calls.CallBuilder.Call call) {
        ResultTask task = new ResultTask();
        // Runs synchronously; Play services runs API calls asynchronously through its service.
        call.runner().run(task);
        return lastTask = task;
    }
}
