// Stand-in for the emoji library's emoji span: called members only.
package androidx.emoji2.text;

public class v_2 {
}
