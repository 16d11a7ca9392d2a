// Stand-in for Play services' Api: only the members this project calls.
package core;

public final class ApiDescriptor {
}
