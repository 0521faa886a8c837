// Stand-in for the collection library's array map: called members only.
package arraymaps;

import java.util.HashMap;

public class IndexedMap extends HashMap {
}
