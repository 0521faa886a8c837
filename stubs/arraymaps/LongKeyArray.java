// Stand-in for the collection library's long-keyed sparse array: called members only.
package arraymaps;

import android.util.LongSparseArray;

public class LongKeyArray extends LongSparseArray {
}
