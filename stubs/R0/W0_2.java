// Stand-in for the ads SDK's video target: called members only.
package R0;

public class W0_2 {
}
