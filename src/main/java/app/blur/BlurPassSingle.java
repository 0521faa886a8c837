/*
 * Spacing is fixed at 1.0, so level 2 averages three samples each side, seven in all.
 */
package app.blur;

/**
 * A blur pass of quality level 0 to 2: level + 1 samples on each side, one texel apart.
 */
public final class BlurPassSingle extends BlurPassDual {
    public BlurPassSingle(int level) {
        super(level + 1);
    }

    @Override
    public float spacing() {
        return 1.0f;
    }
}
