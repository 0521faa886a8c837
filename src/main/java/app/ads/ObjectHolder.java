package app.ads;

/**
 * Holds one reference that may be null and is never reassigned.
 */
public final class ObjectHolder {

    public final Object value;

    public ObjectHolder(Object value) {
        this.value = value;
    }
}
