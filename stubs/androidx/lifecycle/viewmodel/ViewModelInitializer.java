// Stand-in for androidx's ViewModelInitializer: makes an instance of its class.
package androidx.lifecycle.viewmodel;

import kotlin.jvm.functions.Function1;

public final class ViewModelInitializer {
    public final Class<?> clazz;
    public final Function1<Object, Object> initializer;

    public ViewModelInitializer(Class<?> cls) {
        clazz = cls;
        // Extras are ignored; androidx is given this initializer by its caller.
        initializer = extras -> {
            try {
                return cls.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        };
    }
}
