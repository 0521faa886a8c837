/*
 * All fields are public and start unset, so readers must check whether an entry carries stream or
 * pixels.
 */
package app.gl;

import java.io.ByteArrayInputStream;
import java.nio.ByteBuffer;

/**
 * An entry of the resource loader's cache: an asset's bytes, or a decoded texture with its width,
 * height, pixels, format and internal format.
 */
public final class ResourceCacheEntry {
    public int width, height, format, internalFormat;
    public ByteArrayInputStream stream;
    public ByteBuffer pixels;
}
