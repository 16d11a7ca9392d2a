// Stand-in for Material's Shapeable: only the members this project calls.
package com.google.android.material.shape;

public interface Shapeable {
    void setShapeAppearanceModel(ShapeAppearanceModel model);
}
