// Stand-in for the keyboard's event handling state: called members only.
package handling;

public class HandlingState {
    public Object profile;
    public int status;
}
