// Stand-in for the ads SDK's banner size, in dp.
package banner;

public final class BannerSize {
    public static final BannerSize INVALID = new BannerSize(0, 0);
    public final int width, height;
    public boolean adaptive;

    public BannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
