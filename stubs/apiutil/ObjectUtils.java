// Stand-in for Play services' object helpers: called members only.
package apiutil;

import java.util.Objects;

public final class ObjectUtils {
    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
