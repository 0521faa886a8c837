// Stand-in for the consent SDK's component holder: the stored consent, the manager factory and the executor.
package consent;

import android.content.Context;
import android.content.SharedPreferences;

public final class ConsentComponents {
    public final SharedPreferences preferences;
    public final ConsentManagerFactory managerFactory = new ConsentManagerFactory(this);
    public final ConsentExecutor executor = new ConsentExecutor();

    private ConsentComponents(Context context) {
        preferences = context.getSharedPreferences("consent", 0);
    }

    public static ConsentComponents get(Context context) {
        return new ConsentComponents(context.getApplicationContext());
    }
}
