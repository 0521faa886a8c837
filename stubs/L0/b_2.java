// Stand-in for the ads SDK's banner listener: the loaded callback.
package L0;

public abstract class b_2 {
    public abstract void h();
}
