// Stand-in for the app set ID client: called members only.
package n1;

public interface b_2 {
    F1.n_2 b();
}
