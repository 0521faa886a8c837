// Stand-in for Play services' connection callbacks: called members only.
package api;

import connection.ConnectionListener;

public interface ConnectedCallbacks extends ConnectionListener {
}
