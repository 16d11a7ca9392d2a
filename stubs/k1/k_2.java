// Stand-in for Material's ShapeAppearanceModel: only the members this project calls.
package k1;

public class k_2 {
}
