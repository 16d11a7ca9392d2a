// Stand-in for Kotlin's lambda base class under a short name.
package Q1;

public abstract class d_2 {
}
