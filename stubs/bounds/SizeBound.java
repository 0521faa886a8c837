// Stand-in for the ads SDK's size bound of inline banners.
package bounds;

public final class SizeBound {
}
