// Stand-in for AppCompat's font callback: called members only.
package k;

public class S_2 {
}
