// Stand-in for Play services' Api.ApiOptions.NoOptions: only the members this project calls.
package client;

public final class ClientOptionsDefaults {
    public static final ClientOptions NONE = new ClientOptions();
}
