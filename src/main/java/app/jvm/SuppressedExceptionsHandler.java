/*
 * Attaches one throwable to another as suppressed after null-checking both. It uses
 * Throwable.addSuppressed when SdkVersion.value is null or at least 19, and otherwise falls back
 * to the superclass method.
 */
package app.jvm;

import checks.NullChecks;

import platform.PlatformSupport;

public class SuppressedExceptionsHandler extends PlatformSupport {
    @Override
    public final void addSuppressed(Throwable cause, Throwable exception) {
        NullChecks.checkParameter(cause, "cause");
        NullChecks.checkParameter(exception, "exception");
        // Throwable.addSuppressed is only used from SDK 19 on.
        Integer sdkVersion = SdkVersion.value;
        if (sdkVersion == null || sdkVersion.intValue() >= 19) {
            cause.addSuppressed(exception);
        } else {
            super.addSuppressed(cause, exception);
        }
    }
}
