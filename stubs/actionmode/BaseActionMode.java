// Stand-in for AppCompat's action mode: called members only.
package actionmode;

public abstract class BaseActionMode {
}
