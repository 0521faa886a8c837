// Stand-in for Play services' task completion source: called members only.
package F1;

public class f {
    public final n_2 a = new n_2();
}
