// Stand-in for the ads SDK's banner client: holds the loaded ad's delegate.
package R0;

public final class C0_2 {
    public K_2 i;
}
