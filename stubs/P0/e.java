// Stand-in for Play services' OnSuccessListener: only the members this project calls.
package P0;

public interface e {
    void n(Object result);
}
