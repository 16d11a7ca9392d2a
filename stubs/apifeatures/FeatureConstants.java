// Stand-in for Play services' module-install feature constants: only the members this project calls.
package apifeatures;

public final class FeatureConstants {
    public static final feature.ApiFeature REQUIRED_FEATURE = new feature.ApiFeature();
}
