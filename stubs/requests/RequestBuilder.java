// Stand-in for the SDKs' request builder: a consent request or an ad request with extras.
package requests;

import android.os.Bundle;

import consentflow.ConsentRequestBuilder;

public final class RequestBuilder {
    public final Bundle extras = new Bundle();

    public RequestBuilder(ConsentRequestBuilder request) {
    }

    public RequestBuilder(int kind) {
    }

    public void putExtras(Bundle extras) {
        this.extras.putAll(extras);
    }
}
