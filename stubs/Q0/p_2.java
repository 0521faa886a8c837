// Stand-in for the ads SDK's service locator (its clock): called members only.
package Q0;

public class p_2 {
    public static final p_2 B = new p_2();
    public final Object j = new Object();
}
