// Stand-in for Play services' API client: called members only.
package api;

public interface ApiClient {
}
