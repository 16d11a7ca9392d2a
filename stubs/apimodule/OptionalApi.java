// Stand-in for Play services' optional module API (the code scanner): only the members this project calls.
package apimodule;

import android.content.Context;

public final class OptionalApi {
    public OptionalApi(Context context, apiconfig.ApiConfig config) {
    }
}
