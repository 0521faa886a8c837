// Stand-in for the media session's remote service proxy: called members only.
package remote;

import android.os.Bundle;
import android.os.RemoteException;

import session.SessionToken;

public class RemoteServiceProxy implements RemoteService {
    public void sendMessage(SessionToken token, String action, Bundle extras) throws RemoteException {
    }
}
