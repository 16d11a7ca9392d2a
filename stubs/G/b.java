// Stand-in for androidx's AccessibilityDelegateCompat: only the members this project calls.
package G;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

public class b {
    public final View.AccessibilityDelegate a = new View.AccessibilityDelegate();

    public void d(View host, H.k_2 info) {
        a.onInitializeAccessibilityNodeInfo(host, info.a);
    }

    public void c(View host, AccessibilityEvent event) {
        a.onInitializeAccessibilityEvent(host, event);
    }
}
