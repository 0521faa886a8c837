// Stand-in for Play services' internal connection listener: called members only.
package connection;

public interface ConnectionListener {
}
