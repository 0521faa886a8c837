/*
 * Factory whose kind, fixed at construction, selects the client that buildClient or createClient
 * returns. buildClient handles kinds 0 and 1, and createClient handles kinds 2 and 3; any other
 * pairing falls through to the ClientFactory implementation.
 */
package auth.signin;

import api.ApiClient;
import api.BasicOptions;
import api.ConnectedCallbacks;
import api.FailedListener;

import apiclient.ClientFactory;

import apiutil.ServiceOptions;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import connection.ConnectionListener;

import remoteclient.IdentifiedServiceClient;

import services.ServiceClient;

import settings.ClientConfig;

import signinclient.SignInServiceClient;

public final class SignInClientBuilder extends ClientFactory {

    public final int kind;

    public SignInClientBuilder(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public ApiClient buildClient(Context context, Looper looper, ClientConfig clientSettings, Object options, ConnectedCallbacks callbacks, FailedListener failures) {
        // Kind 0 packs fixed sign-in settings into a Bundle, adds the session id only when the
        // client settings carry one, and passes the Bundle to the new SignInServiceClient.
        switch (kind) {
            case 0:
                // Throws ClassCastException for options that are not NoOptions; null passes the
                // cast.
                options = (NoOptions) options;
                // Null client settings throw NullPointerException here, before any Bundle is
                // built.
                clientSettings.getClass();
                Integer sessionId = clientSettings.sessionId;
                Bundle bundle = new Bundle();
                bundle.putParcelable("com.google.android.gms.signin.internal.clientRequestedAccount", null);
                if (sessionId != null) {
                    bundle.putInt("com.google.android.gms.common.internal.ClientSettings.sessionId", sessionId);
                }
                bundle.putBoolean("com.google.android.gms.signin.internal.offlineAccessRequested", false);
                bundle.putBoolean("com.google.android.gms.signin.internal.idTokenRequested", false);
                bundle.putString("com.google.android.gms.signin.internal.serverClientId", null);
                bundle.putBoolean("com.google.android.gms.signin.internal.usePromptModeForAuthCode", true);
                bundle.putBoolean("com.google.android.gms.signin.internal.forceCodeForRefreshToken", false);
                bundle.putString("com.google.android.gms.signin.internal.hostedDomain", null);
                bundle.putString("com.google.android.gms.signin.internal.logSessionId", null);
                bundle.putBoolean("com.google.android.gms.signin.internal.waitForAccessTokenRefresh", false);
                return new SignInServiceClient(context, looper, clientSettings, bundle, callbacks, failures);
            // Kind 1 never returns: null options throw NullPointerException from getClass, and any
            // other value reaches the ClassCastException.
            case 1:
                options.getClass();
                throw new ClassCastException();
        }
        return super.buildClient(context, looper, clientSettings, options, callbacks, failures);

    }

    @Override
    public ApiClient createClient(Context context, Looper looper, ClientConfig clientSettings, Object options, ConnectionListener connectionCallbacks, ConnectionListener onConnectionFailedCallbacks) {
        switch (kind) {
            case 2:
                // Kind 2 casts options to ServiceOptions, so any other option type throws here.
                return new ServiceClient(context, looper, clientSettings, (ServiceOptions) options,
                        connectionCallbacks, onConnectionFailedCallbacks);
            case 3:
                // The cast rejects options that are not BasicOptions, but the options themselves
                // are not passed on to the client.
                options = (BasicOptions) options;
                return new IdentifiedServiceClient(context, looper, 300, clientSettings, connectionCallbacks, onConnectionFailedCallbacks);
        }

        return super.createClient(context, looper, clientSettings, options, connectionCallbacks, onConnectionFailedCallbacks);
    }
}
