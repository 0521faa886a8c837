// Stand-in for the keyboard's code point helpers: called members only.
package codec;

public class CodePoints {
    public static String encode(int codePoint) {
        return new String(Character.toChars(codePoint));
    }
}
