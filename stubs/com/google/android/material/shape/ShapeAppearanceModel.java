// Stand-in for Material's ShapeAppearanceModel: only the members this project calls.
package com.google.android.material.shape;

public class ShapeAppearanceModel {
}
