// Stand-in for the media session's token: called members only.
package session;

public class SessionToken {
}
