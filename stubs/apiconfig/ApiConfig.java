// Stand-in for Play services' optional-module API options: only the members this project calls.
package apiconfig;

public final class ApiConfig {
    public ApiConfig(int value) {
    }
}
