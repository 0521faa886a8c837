package app.gl;

import java.io.ByteArrayInputStream;
import java.nio.ByteBuffer;

/**
 * An entry of the resource loader's cache: an asset's bytes (c), or a decoded texture with its
 * width (a), height (b), pixels (d), format (e) and internal format (f).
 */
public final class m_2 {
    public int a, b, e, f;
    public ByteArrayInputStream c;
    public ByteBuffer d;
}
