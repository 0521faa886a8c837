// Stand-in for Play services' API client builder and its precondition check: called members only.
package apiclient;

import android.content.Context;
import android.os.Looper;

import api.ApiClient;
import api.ConnectedCallbacks;
import api.FailedListener;

import connection.ConnectionListener;

import settings.ClientConfig;

public abstract class ClientFactory {
    public static void check(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    public ApiClient buildClient(Context context, Looper looper, ClientConfig config, Object options, ConnectedCallbacks callbacks, FailedListener failures) {
        return createClient(context, looper, config, options, callbacks, failures);
    }

    public ApiClient createClient(Context context, Looper looper, ClientConfig config, Object options, ConnectionListener callbacks, ConnectionListener failures) {
        throw new UnsupportedOperationException("buildClient must be implemented");
    }
}
