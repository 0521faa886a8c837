// Stand-in for the wallpaper host's part that Robolectric lacks: it never attaches an engine to a
// wallpaper connection, so this answers whether the engine shows in the preview.
package shadows;

import android.service.wallpaper.WallpaperService;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(WallpaperService.Engine.class)
public class ShadowWallpaperEngine {
    public static boolean preview;

    @Implementation
    protected boolean isPreview() {
        // Every engine shares this one static flag.
        return preview;
    }
}
