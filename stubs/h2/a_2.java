// Stand-in for the futures library's listenable future: called members only.
package h2;

import java.util.concurrent.Executor;

public interface a_2 {
    void a(Runnable listener, Executor executor);
}
