// Stand-in for androidx's AccessibilityNodeInfoCompat: only the members this project calls.
package H;

import android.view.accessibility.AccessibilityNodeInfo;

public class k_2 {
    public final AccessibilityNodeInfo a;

    public k_2(AccessibilityNodeInfo a) {
        this.a = a;
    }

    public void h(Object collectionItemInfo) {
        a.setCollectionItemInfo((AccessibilityNodeInfo.CollectionItemInfo) collectionItemInfo);
    }
}
