// Stand-in for Play services' sign-in client: called members only.
package signinclient;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import api.ApiClient;
import api.ConnectedCallbacks;
import api.FailedListener;

import settings.ClientConfig;

public class SignInServiceClient implements ApiClient {
    public final Bundle bundle;

    /**
     * Stores only the bundle and ignores the other arguments, unlike the real client.
     */
    public SignInServiceClient(Context context, Looper looper, ClientConfig config, Bundle bundle, ConnectedCallbacks callbacks, FailedListener failures) {
        this.bundle = bundle;
    }
}
