// Stand-in for the keyboard's input event: called members only.
package input;

public class CodePointEvent {
    public int codePoint;
}
