// Stand-in for the ads SDK's service connection: runs the start and tells its listener.
package adsinit;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.Pa;

public final class AdsService {
    InitListener listener;

    public void registerInitListener(InitListener listener) throws RemoteException {
        this.listener = listener;
    }

    public void setAdapterFactory(Pa factory) throws RemoteException {
    }
}
