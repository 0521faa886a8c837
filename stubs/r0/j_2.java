// Stand-in for AndroidX's lifecycle handler that ViewHandler dispatches to: called members only.
package r0;

public interface j_2 {
    void a(l_2 event);

    void b(l_2 event);

    void c();

    void e();

    void f(l_2 event);
}
