// Stand-in for the Kotlin runtime's Android SDK version lookup: called members only.
package app.jvm;

import android.os.Build;

public final class SdkVersion {
    public static final Integer value = Build.VERSION.SDK_INT;
}
