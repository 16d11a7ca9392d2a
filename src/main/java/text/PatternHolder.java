/*
 * Compiles the path pattern once per holder; with matches(), "/a_b/c-d/" passes, but "/../x" and
 * "//" fail because '.' and empty segments are not allowed.
 */
package text;

import java.util.regex.Pattern;

/**
 * Guide paths: slash-separated segments of letters, digits, '-' and '_', an optional trailing
 * slash; the empty path is allowed.
 */
public final class PatternHolder {
    public final Pattern pattern = Pattern.compile("(/[A-Za-z0-9_-]+)*/?");
}
