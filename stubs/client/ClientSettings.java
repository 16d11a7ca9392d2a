// Stand-in for Play services' GoogleApi.Settings: only the members this project calls.
package client;

public final class ClientSettings {
    public static final ClientSettings DEFAULT = new ClientSettings();
}
