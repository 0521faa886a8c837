// Stand-in for the ads SDK's background executors.
package adutil;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class AdExecutors {
    public static final Executor background = Executors.newSingleThreadExecutor(), secondary = Executors.newSingleThreadExecutor();
}
