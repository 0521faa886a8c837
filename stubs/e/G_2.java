// Stand-in for AppCompat's twilight state: called members only.
package e;

public class G_2 {
}
