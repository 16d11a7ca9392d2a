// Stand-in for Play services' OnFailureListener: only the members this project calls.
package P0;

public interface d_2 {
    void b(Exception e);
}
