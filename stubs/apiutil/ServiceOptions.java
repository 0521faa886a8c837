// Stand-in for Play services' service options: called members only.
package apiutil;

import api.ApiClientOptions;

public interface ServiceOptions extends ApiClientOptions {
}
