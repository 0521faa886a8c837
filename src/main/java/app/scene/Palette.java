/*
 * A plain record of three flags and fifteen colour arrays. The arrays are held by reference, so
 * changing one array's values changes them for everyone who reads it through this Palette.
 */
package app.scene;

/**
 * The colours of one time of day, as RGBA floats.
 */
public final class Palette {
    public boolean daytime;
    public boolean coolTone;
    public boolean showStars;
    public float[] skyColor;
    public float[] shadowColor;
    public float[] fogColor;
    public float[] distantColor;
    public float[] horizonColor;
    public float[] darkColor;
    public float[] midColor;
    public float[] lightColor;
    public float[] highlightColor;
    public float[] celestialColor;
    public float[] starColor;
    public float[] glowColor;
    public float[] groundColor;
    public float[] accentColor;
    public float[] deepColor;
}
