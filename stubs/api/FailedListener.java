// Stand-in for Play services' connection-failed listener: called members only.
package api;

import connection.ConnectionListener;

public interface FailedListener extends ConnectionListener {
}
