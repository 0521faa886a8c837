// Stand-in for the collection library's simple array map: called members only.
package arraymaps;

import java.util.HashMap;

public class SimpleMap extends HashMap {
}
