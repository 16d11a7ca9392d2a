// Stand-in for androidx's SavedStateHandlesVM under a short name.
package androidx.lifecycle;

public final class J_2 extends K_2 {
}
