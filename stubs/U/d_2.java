// Stand-in for androidx's ViewModelInitializer under a short name: makes an instance of its class.
package U;

import kotlin.jvm.functions.Function1;

public final class d_2 {
    public final Class<?> a;
    public final Function1<Object, Object> b;

    public d_2(Class<?> cls) {
        a = cls;
        b = extras -> {
            try {
                return cls.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        };
    }
}
