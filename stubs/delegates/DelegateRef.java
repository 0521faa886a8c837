// Stand-in for Material's reference from a listener to its end-icon delegate: called members only.
package delegates;

public final class DelegateRef {
    public final Object owner;

    public DelegateRef(Object owner) {
        this.owner = owner;
    }
}
