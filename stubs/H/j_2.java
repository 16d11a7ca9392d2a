// Stand-in for androidx's AccessibilityNodeInfoCompat.CollectionItemInfoCompat: only the members this project calls.
package H;

import android.view.accessibility.AccessibilityNodeInfo.CollectionItemInfo;

public class j_2 {
    public static CollectionItemInfo a(boolean selected, int row, int rowSpan, int col, int colSpan) {
        return new CollectionItemInfo(row, rowSpan, col, colSpan, false, selected);
    }
}
