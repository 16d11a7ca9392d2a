// Stand-in for the transport library's Priority: the three values this project maps.
package transport;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
