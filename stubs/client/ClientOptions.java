// Stand-in for Play services' Api.ApiOptions: only the members this project calls.
package client;

public class ClientOptions {
}
