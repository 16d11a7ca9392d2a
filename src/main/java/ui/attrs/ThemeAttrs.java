/*
 * Holds two fixed arrays of attribute ids used for styleable lookups; styleableAttrs starts with
 * the platform layout_gravity attribute.
 */
package ui.attrs;

/**
 * Styleable attribute id arrays.
 */
public abstract class ThemeAttrs {

    public static final int[] layoutAttrs;
    public static final int[] styleableAttrs;

    static {
        layoutAttrs = new int[]{2130903622, 2130903989};
        styleableAttrs = new int[]{android.R.attr.layout_gravity, 2130903634, 2130903635, 2130903636, 2130903681, 2130903690, 2130903691};
    }
}
