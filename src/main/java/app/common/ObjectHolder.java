/*
 * Two untyped public slots; subclasses fill them and readers cast them back.
 */
package app.common;

/**
 * A pair of values whose meaning is given by the subclass.
 */
public class ObjectHolder {
    public Object first;
    public Object second;
}
