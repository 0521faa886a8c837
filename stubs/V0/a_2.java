// Stand-in for the ads SDK's app info: called members only.
package V0;

public class a_2 {
    public Object o;
}
