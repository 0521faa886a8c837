// Stand-in for AndroidX's lifecycle event observer: called members only.
package r0;

public interface k_2 {
    void a(j_2 handler, l_2 event);
}
