// Stand-in for Play services' ModuleInstallRequest: only the members this project calls.
package api;

import java.util.List;

public final class ApiRequest {
    public final List<?> apis;

    private ApiRequest(List<?> apis) {
        this.apis = apis;
    }

    public static ApiRequest of(List<?> apis, boolean urgent) {
        return new ApiRequest(apis);
    }
}
