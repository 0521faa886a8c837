// Stand-in for a Play services client the shared store holds: called members only.
package app.core;

import android.content.Context;

import tasks.TaskRunner;

public class TertiaryService {
    public TertiaryService(Context context, TaskRunner runner) {
    }
}
