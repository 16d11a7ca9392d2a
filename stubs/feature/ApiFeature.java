// Stand-in for Play services' Feature: only the members this project calls.
package feature;

public final class ApiFeature {
}
