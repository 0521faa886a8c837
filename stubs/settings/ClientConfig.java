// Stand-in for Play services' client settings: called members only.
package settings;

public class ClientConfig {
    public Integer sessionId;
}
