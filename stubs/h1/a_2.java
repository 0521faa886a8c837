// Stand-in for the database library's function: called members only.
package h1;

public interface a_2 {
    Object k_4(Object value);
}
