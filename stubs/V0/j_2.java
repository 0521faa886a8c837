// Stand-in for the ads SDK's query callback: called members only.
package V0;

public class j_2 {
}
