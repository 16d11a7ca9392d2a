// Stand-in for Play services' ModuleInstallResponse: only the members this project calls.
package results;

public final class ApiResult {
    public ApiResult(int sessionId, boolean alreadyInstalled) {
    }
}
