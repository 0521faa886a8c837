// Stand-in for the emoji library's emoji drawable: called members only.
package androidx.emoji2.text;

public class h_2 {
}
