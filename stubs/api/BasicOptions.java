// Stand-in for Play services' plain API options: called members only.
package api;

public interface BasicOptions extends ApiClientOptions {
}
