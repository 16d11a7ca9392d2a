// Stand-in for androidx's ViewModelStoreOwner under a short name.
package androidx.lifecycle;

public interface O_2 {
    N_2 e();
}
