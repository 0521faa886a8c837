// Stand-in for Play services' task: called members only.
package F1;

public class n_2 {
}
