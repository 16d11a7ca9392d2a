// Stand-in for androidx's AccessibilityNodeInfoCompat: only the members this project calls.
package androidx.core.view.accessibility;

import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeInfo.CollectionItemInfo;

public class AccessibilityNodeInfoCompat {
    private final AccessibilityNodeInfo info;

    public AccessibilityNodeInfoCompat(AccessibilityNodeInfo info) {
        this.info = info;
    }

    public AccessibilityNodeInfo unwrap() {
        return info;
    }

    public void setCollectionItemInfo(Object collectionItemInfo) {
        info.setCollectionItemInfo((CollectionItemInfo) collectionItemInfo);
    }

    public static class CollectionItemInfoCompat {
        public static CollectionItemInfo obtain(boolean selected, int row, int rowSpan, int col, int colSpan) {
            // Heading is fixed false; androidx's obtain takes heading as an argument.
            return new CollectionItemInfo(row, rowSpan, col, colSpan, false, selected);
        }
    }
}
