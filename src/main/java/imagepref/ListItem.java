/*
 * One list row's image resource, checked flag and title, all mutable.
 */
package imagepref;

public final class ListItem {
   public int imageResource;
   public boolean checked;
   public String title;
}
