// Stand-in for androidx's ActivityResultCallback under a short name.
package androidx.activity.result;

public interface b {
    void m(Object result);
}
