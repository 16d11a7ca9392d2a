// Stand-in for the code scanner client (a camera device): only the members this project calls.
package F1;

import android.content.Context;

public final class c_2 {
    // The value the next scan reads; null makes the scan fail. Not cleared by a scan.
    public static String nextRawValue;

    public c_2(Context activity, E1.a_2 options) {
    }

    public P0.m_2 b() {
        P0.m_2 task = new P0.m_2();
        if (nextRawValue == null) {
            task.setException(new IllegalStateException("No code scanned"));
        } else {
            task.setResult(new D1.a_2(new J0.d6(nextRawValue)));
        }
        return task;
    }
}
