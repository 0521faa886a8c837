// Stand-in for the ads SDK's service registry: the URI launcher.
package registry;

import support.UriLauncher;

public final class Registry {
    public static final Registry instance = new Registry();
    public final UriLauncher uriLauncher = new UriLauncher();
}
