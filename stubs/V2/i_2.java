// Stand-in for the keyboard's key style: called members only.
package V2;

public class i_2 {
}
