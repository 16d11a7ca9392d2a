// Stand-in for Material's Shapeable: only the members this project calls.
package k1;

public interface v_2 {
    void setShapeAppearanceModel(k_2 model);
}
