// Stand-in for Play services' API options: called members only.
package api;

public interface ApiClientOptions {
}
