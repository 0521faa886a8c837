// Stand-in for AppCompat's menu model: called members only.
package menuwrap;

public class MenuModel {
}
