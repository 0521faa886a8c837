// Stand-in for the emoji library's span factory: called members only.
package a2;

public class e_2 {
}
