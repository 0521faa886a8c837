// Stand-in for Play services' client of a remote service with options: called members only.
package services;

import android.content.Context;
import android.os.Looper;

import api.ApiClient;

import apiutil.ServiceOptions;

import connection.ConnectionListener;

import settings.ClientConfig;

public class ServiceClient implements ApiClient {
    public ServiceClient(Context context, Looper looper, ClientConfig config, ServiceOptions options, ConnectionListener callbacks, ConnectionListener failures) {
    }
}
