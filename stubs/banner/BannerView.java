// Stand-in for the ads SDK's banner view: takes its size, tells its listener when a request is loaded and drops it when destroyed. No network.
package banner;

import android.content.Context;
import android.widget.FrameLayout;

import R0.C0_2;

public final class BannerView extends FrameLayout {
    public final C0_2 o = new C0_2();
    public BannerSize size;
    private L0.b_2 listener;

    public BannerView(Context context) {
        super(context);
    }

    public void setAdSize(BannerSize size) {
        this.size = size;
        setMinimumHeight(Math.round(size.height * getResources().getDisplayMetrics().density));
    }

    public void setAdUnitId(String id) {
    }

    public void setAdListener(L0.b_2 listener) {
        this.listener = listener;
    }

    /** Releases the banner: its listener is told nothing more. */
    public void destroy() {
        listener = null;
    }

    /** The loaded banner collapses when its request asked for it. */
    public void load(BannerRequest request) {
        o.i = () -> request.extras.getString("collapsible") != null;
        if (listener != null) {
            // The listener is called at once inside load, whereas the real banner calls it later,
            // after loading.
            listener.h();
        }
    }
}
