// Stand-in for the core library's paint compat initialiser: called members only.
package B;

public class e_2 {
    public static int a;
}
