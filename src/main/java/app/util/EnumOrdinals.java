/*
 * Mode 1 maps to 0 and mode 5 to 4; an input of 0 gives -1.
 */
package app.util;

public final class EnumOrdinals {
    /**
     * Turns a 1-based mode value into its 0-based ordinal.
     */
    public static int ordinal(int value) {
        return value - 1;
    }
}
