// Stand-in for androidx's HasDefaultViewModelProviderFactory under a short name.
package androidx.lifecycle;

public interface h_2 {
    U.b a();
}
