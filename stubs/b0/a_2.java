// Stand-in for the ads SDK's string helper: called members only.
package b0;

public class a_2 {
    public static String k(int value, String prefix) {
        return prefix + value;
    }
}
