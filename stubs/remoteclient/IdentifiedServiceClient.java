// Stand-in for Play services' client of a numbered remote service: called members only.
package remoteclient;

import android.content.Context;
import android.os.Looper;

import api.ApiClient;

import connection.ConnectionListener;

import settings.ClientConfig;

public class IdentifiedServiceClient implements ApiClient {
    public IdentifiedServiceClient(Context context, Looper looper, int serviceId, ClientConfig config, ConnectionListener callbacks, ConnectionListener failures) {
    }
}
