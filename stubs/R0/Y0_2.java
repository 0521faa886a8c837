// Stand-in for the ads SDK's app set ID request: called members only.
package R0;

public class Y0_2 {
}
