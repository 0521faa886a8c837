// Stand-in for the media session's remote service: called members only.
package remote;

public interface RemoteService {
}
