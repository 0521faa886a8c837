// Stand-in for the ads SDK's ad request: the extras it was built with.
package banner;

import android.os.Bundle;

import requests.RequestBuilder;

public final class BannerRequest {
    public final Bundle extras;

    public BannerRequest(RequestBuilder builder) {
        extras = builder.extras;
    }
}
