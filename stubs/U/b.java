// Stand-in for androidx's CreationExtras under a short name.
package U;

import java.util.LinkedHashMap;

public abstract class b {
    public final LinkedHashMap<Object, Object> a = new LinkedHashMap<>();
}
