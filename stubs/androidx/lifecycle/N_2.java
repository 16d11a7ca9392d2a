// Stand-in for androidx's ViewModelStore under a short name.
package androidx.lifecycle;

import java.util.HashMap;

public final class N_2 {
    public final HashMap<String, K_2> a = new HashMap<>();
}
