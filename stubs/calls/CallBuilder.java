// Stand-in for Play services' TaskApiCall.Builder: only the members this project calls.
package calls;

public final class CallBuilder {
    public feature.ApiFeature[] features;
    public boolean autoResolve;
    public int methodKey;
    public api.RequestRunner runner;

    public Call build() {
        return new Call(features, autoResolve, methodKey, runner);
    }

    public record Call(feature.ApiFeature[] features, boolean autoResolve, int methodKey, api.RequestRunner runner) {
    }
}
