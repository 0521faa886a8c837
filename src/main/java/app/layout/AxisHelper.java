/*
 * Subclasses ShaderProgram with empty source and location hooks, passing the orientation to the
 * base constructor and keeping its layout.
 */
package app.layout;

import app.gl.ShaderProgram;

/**
 * The axis helper of a ListLayout for one orientation, 0 or 1. It builds no GL program.
 */
public final class AxisHelper extends ShaderProgram {
    public final ListLayout layout;

    public AxisHelper(ListLayout layout, int orientation) {
        super(orientation);
        this.layout = layout;
    }

    @Override
    public void initSources() {}

    @Override
    public void initLocations() {}
}
