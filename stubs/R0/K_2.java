// Stand-in for the ads SDK's loaded banner delegate.
package R0;

import android.os.RemoteException;

public interface K_2 {
    boolean u1() throws RemoteException;
}
