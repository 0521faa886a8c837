// Stand-in for an SDK listener type that ViewHandler implements (Prefs hands it on as the consent failure listener): no members called.
package d2;

public interface y_2 {}
