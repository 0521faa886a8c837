/*
 * Lays frames out in a near-square grid and maps animation progress to a frame index; the cell
 * sizes let a shader scale uv down to one frame.
 */
package app.gl;

/**
 * A texture of width x height texels holding frameCount frames in a grid of columns x rows, read
 * left to right and top to bottom. frameWidth and frameHeight are one cell in texture units.
 */
public final class SpriteSheet {
    public final int width;
    public final int height;
    public final int frameCount;
    public final int columns;
    public final float frameWidth;
    public final float frameHeight;

    public SpriteSheet(int width, int height, int frameCount) {
        this.width = width;
        this.height = height;
        this.frameCount = frameCount;
        // Example: 10 frames give ceil(3.16) = 4 columns.
        this.columns = (int) Math.ceil(Math.sqrt(frameCount));
        this.frameWidth = 1.0f / columns;
        // The row count rounds up: (10 + 3) / 4 = 3 rows, so frameHeight is 1/3.
        this.frameHeight = 1.0f / ((frameCount + columns - 1) / columns);
    }

    /**
     * The frame shown at a progress of 0 to 1: 0 gives the first frame, 1 the last.
     */
    public final float frameOffset(float progress) {
        // With 10 frames, progress 0.95 gives 9, and progress 1 gives 10, which is clamped to 9.
        // The index comes back as a float.
        return Math.min((int) (progress * frameCount), frameCount - 1);
    }
}
