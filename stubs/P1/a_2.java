// Stand-in for Kotlin's no-argument function type under a short name.
package P1;

public interface a_2 {
}
