// Stand-in for the Kotlin runtime's platform implementations: called members only.
package platform;

public class PlatformSupport {
    /** Adds exception to cause's suppressed list where the runtime has that method. */
    public void addSuppressed(Throwable cause, Throwable exception) {
        try {
            Throwable.class.getMethod("addSuppressed", Throwable.class).invoke(cause, exception);
        } catch (ReflectiveOperationException e) {
        }
    }
}
