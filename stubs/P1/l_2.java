// Stand-in for Kotlin's one-argument function type under a short name.
package P1;

public interface l_2 {
    Object b(Object argument);
}
