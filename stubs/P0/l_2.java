// Stand-in for Play services' task executor type: only the members this project calls.
package P0;

public interface l_2 extends java.util.concurrent.Executor {
}
