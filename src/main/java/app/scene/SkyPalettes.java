/*
 * Builds a fixed table of four sky palettes once at class initialization, each a Palette with
 * three flags and fifteen four-value color arrays. The palettes differ in their flags: entry 0 is
 * daytime and cool, entry 1 is the only night palette and the only one with showStars set, and
 * entries 2 and 3 are daytime and not cool. Every color array is a new float[4] whose last value
 * is either 1.0 or 0, so editing one array never changes another palette's colors.
 */
package app.scene;

public abstract class SkyPalettes {
    /**
     * Only the reference is final; the four Palette objects and their color arrays stay mutable,
     * and indices run from 0 to 3.
     */
    public static final Palette[] palettes;

    // Color channels are written as 8-bit values divided by 256.
    static {
        // The palette variable is reused for all four entries, so each must be stored in
        // paletteList before a new Palette replaces it.
        Palette palette = new Palette();
        palette.daytime = true;
        palette.coolTone = true;
        palette.showStars = false;
        // The cast makes this float division: 143 / 256.0F is about 0.5586, and the fourth value
        // 256 / 256.0F is exactly 1.0.
        palette.skyColor = new float[]{(float)143 / 256.0F, (float)194 / 256.0F, (float)225 / 256.0F, (float)256 / 256.0F};
        // In this palette the shadow color's fourth value is 0, while the other three palettes use
        // 1.0 there.
        palette.shadowColor = new float[]{(float)69 / 256.0F, (float)68 / 256.0F, (float)61 / 256.0F, (float)0 / 256.0F};
        // Every palette's fog color has 0 as its fourth value.
        palette.fogColor = new float[]{(float)97 / 256.0F, (float)96 / 256.0F, (float)87 / 256.0F, (float)0 / 256.0F};
        palette.distantColor = new float[]{(float)109 / 256.0F, (float)161 / 256.0F, (float)189 / 256.0F, (float)256 / 256.0F};
        palette.horizonColor = new float[]{(float)141 / 256.0F, (float)180 / 256.0F, (float)199 / 256.0F, (float)256 / 256.0F};
        palette.darkColor = new float[]{(float)40 / 256.0F, (float)92 / 256.0F, (float)65 / 256.0F, (float)256 / 256.0F};
        palette.midColor = new float[]{(float)85 / 256.0F, (float)148 / 256.0F, (float)161 / 256.0F, (float)256 / 256.0F};
        // This light color differs from the sky color only in its third value, 209 against 225.
        palette.lightColor = new float[]{(float)143 / 256.0F, (float)194 / 256.0F, (float)209 / 256.0F, (float)256 / 256.0F};
        palette.highlightColor = new float[]{(float)191 / 256.0F, (float)219 / 256.0F, (float)236 / 256.0F, (float)256 / 256.0F};
        // Since the divisor is 256, the largest 8-bit channel, 255, gives 0.99609375, just under
        // 1.0.
        palette.celestialColor = new float[]{(float)255 / 256.0F, (float)255 / 256.0F, (float)221 / 256.0F, (float)256 / 256.0F};
        // All four values are 0 here and in palettes 2 and 3; only the night palette has a nonzero
        // star color.
        palette.starColor = new float[]{(float)0 / 256.0F, (float)0 / 256.0F, (float)0 / 256.0F, (float)0 / 256.0F};
        palette.glowColor = new float[]{(float)228 / 256.0F, (float)241 / 256.0F, (float)247 / 256.0F, (float)256 / 256.0F};
        palette.groundColor = new float[]{(float)42 / 256.0F, (float)38 / 256.0F, (float)30 / 256.0F, (float)256 / 256.0F};
        palette.accentColor = new float[]{(float)68 / 256.0F, (float)62 / 256.0F, (float)49 / 256.0F, (float)256 / 256.0F};
        palette.deepColor = new float[]{(float)23 / 256.0F, (float)69 / 256.0F, (float)61 / 256.0F, (float)256 / 256.0F};

        // Sized to four before the later palettes are built; entries 1 to 3 are stored as each one
        // is finished.
        Palette[] paletteList = new Palette[4];
        paletteList[0] = palette;
        palette = new Palette();
        palette.daytime = false;
        palette.coolTone = true;
        palette.showStars = true;
        palette.skyColor = new float[]{(float)0 / 256.0F, (float)37 / 256.0F, (float)75 / 256.0F, (float)256 / 256.0F};
        palette.shadowColor = new float[]{(float)10 / 256.0F, (float)45 / 256.0F, (float)64 / 256.0F, (float)256 / 256.0F};
        palette.fogColor = new float[]{(float)0 / 256.0F, (float)81 / 256.0F, (float)124 / 256.0F, (float)0 / 256.0F};
        palette.distantColor = new float[]{(float)1 / 256.0F, (float)120 / 256.0F, (float)167 / 256.0F, (float)256 / 256.0F};
        palette.horizonColor = new float[]{(float)63 / 256.0F, (float)175 / 256.0F, (float)212 / 256.0F, (float)256 / 256.0F};
        palette.darkColor = new float[]{(float)0 / 256.0F, (float)58 / 256.0F, (float)97 / 256.0F, (float)256 / 256.0F};
        palette.midColor = new float[]{(float)1 / 256.0F, (float)91 / 256.0F, (float)138 / 256.0F, (float)256 / 256.0F};
        palette.lightColor = new float[]{(float)53 / 256.0F, (float)132 / 256.0F, (float)156 / 256.0F, (float)256 / 256.0F};
        palette.highlightColor = new float[]{(float)98 / 256.0F, (float)199 / 256.0F, (float)227 / 256.0F, (float)256 / 256.0F};
        palette.celestialColor = new float[]{(float)194 / 256.0F, (float)228 / 256.0F, (float)240 / 256.0F, (float)256 / 256.0F};
        // The star color repeats the celestial color's values, in a separate array.
        palette.starColor = new float[]{(float)194 / 256.0F, (float)228 / 256.0F, (float)240 / 256.0F, (float)256 / 256.0F};
        palette.glowColor = new float[]{(float)44 / 256.0F, (float)96 / 256.0F, (float)145 / 256.0F, (float)256 / 256.0F};
        palette.groundColor = new float[]{(float)0 / 256.0F, (float)23 / 256.0F, (float)43 / 256.0F, (float)256 / 256.0F};
        palette.accentColor = new float[]{(float)255 / 256.0F, (float)0 / 256.0F, (float)0 / 256.0F, (float)256 / 256.0F};
        palette.deepColor = new float[]{(float)0 / 256.0F, (float)41 / 256.0F, (float)77 / 256.0F, (float)256 / 256.0F};
        paletteList[1] = palette;
        palette = new Palette();
        palette.daytime = true;
        // Entries 2 and 3 share these three flag values and differ only in their colors.
        palette.coolTone = false;
        palette.showStars = false;
        palette.skyColor = new float[]{(float)186 / 256.0F, (float)173 / 256.0F, (float)141 / 256.0F, (float)256 / 256.0F};
        palette.shadowColor = new float[]{(float)102 / 256.0F, (float)85 / 256.0F, (float)79 / 256.0F, (float)256 / 256.0F};
        palette.fogColor = new float[]{(float)132 / 256.0F, (float)112 / 256.0F, (float)104 / 256.0F, (float)0 / 256.0F};
        palette.distantColor = new float[]{(float)215 / 256.0F, (float)194 / 256.0F, (float)139 / 256.0F, (float)256 / 256.0F};
        palette.horizonColor = new float[]{(float)219 / 256.0F, (float)199 / 256.0F, (float)158 / 256.0F, (float)256 / 256.0F};
        palette.darkColor = new float[]{(float)116 / 256.0F, (float)91 / 256.0F, (float)71 / 256.0F, (float)256 / 256.0F};
        palette.midColor = new float[]{(float)143 / 256.0F, (float)127 / 256.0F, (float)95 / 256.0F, (float)256 / 256.0F};
        // In this warm palette the light and highlight colors have blue as their largest channel.
        palette.lightColor = new float[]{(float)189 / 256.0F, (float)215 / 256.0F, (float)232 / 256.0F, (float)256 / 256.0F};
        palette.highlightColor = new float[]{(float)212 / 256.0F, (float)232 / 256.0F, (float)246 / 256.0F, (float)256 / 256.0F};
        palette.celestialColor = new float[]{(float)227 / 256.0F, (float)189 / 256.0F, (float)111 / 256.0F, (float)256 / 256.0F};
        palette.starColor = new float[]{(float)0 / 256.0F, (float)0 / 256.0F, (float)0 / 256.0F, (float)0 / 256.0F};
        palette.glowColor = new float[]{(float)204 / 256.0F, (float)193 / 256.0F, (float)166 / 256.0F, (float)256 / 256.0F};
        palette.groundColor = new float[]{(float)69 / 256.0F, (float)56 / 256.0F, (float)49 / 256.0F, (float)256 / 256.0F};
        palette.accentColor = new float[]{(float)74 / 256.0F, (float)60 / 256.0F, (float)53 / 256.0F, (float)256 / 256.0F};
        palette.deepColor = new float[]{(float)93 / 256.0F, (float)75 / 256.0F, (float)66 / 256.0F, (float)256 / 256.0F};
        paletteList[2] = palette;
        palette = new Palette();
        palette.daytime = true;
        palette.coolTone = false;
        palette.showStars = false;
        palette.skyColor = new float[]{(float)206 / 256.0F, (float)140 / 256.0F, (float)132 / 256.0F, (float)256 / 256.0F};
        palette.shadowColor = new float[]{(float)125 / 256.0F, (float)60 / 256.0F, (float)81 / 256.0F, (float)256 / 256.0F};
        palette.fogColor = new float[]{(float)137 / 256.0F, (float)74 / 256.0F, (float)89 / 256.0F, (float)0 / 256.0F};
        palette.distantColor = new float[]{(float)170 / 256.0F, (float)116 / 256.0F, (float)144 / 256.0F, (float)256 / 256.0F};
        palette.horizonColor = new float[]{(float)198 / 256.0F, (float)161 / 256.0F, (float)173 / 256.0F, (float)256 / 256.0F};
        palette.darkColor = new float[]{(float)110 / 256.0F, (float)47 / 256.0F, (float)80 / 256.0F, (float)256 / 256.0F};
        palette.midColor = new float[]{(float)146 / 256.0F, (float)91 / 256.0F, (float)118 / 256.0F, (float)256 / 256.0F};
        palette.lightColor = new float[]{(float)180 / 256.0F, (float)118 / 256.0F, (float)120 / 256.0F, (float)256 / 256.0F};
        // The highlight color here has the same values as this palette's sky color, but is a
        // separate array, so changing one leaves the other as it is.
        palette.highlightColor = new float[]{(float)206 / 256.0F, (float)140 / 256.0F, (float)132 / 256.0F, (float)256 / 256.0F};
        palette.celestialColor = new float[]{(float)229 / 256.0F, (float)207 / 256.0F, (float)186 / 256.0F, (float)256 / 256.0F};
        palette.starColor = new float[]{(float)0 / 256.0F, (float)0 / 256.0F, (float)0 / 256.0F, (float)0 / 256.0F};
        palette.glowColor = new float[]{(float)211 / 256.0F, (float)159 / 256.0F, (float)163 / 256.0F, (float)256 / 256.0F};
        palette.groundColor = new float[]{(float)74 / 256.0F, (float)39 / 256.0F, (float)51 / 256.0F, (float)256 / 256.0F};
        palette.accentColor = new float[]{(float)94 / 256.0F, (float)45 / 256.0F, (float)53 / 256.0F, (float)256 / 256.0F};
        palette.deepColor = new float[]{(float)93 / 256.0F, (float)45 / 256.0F, (float)70 / 256.0F, (float)256 / 256.0F};
        paletteList[3] = palette;
        // Assigned last, so the final field is set only once the whole table is built; reading it
        // by simple name earlier in this block would not compile.
        palettes = paletteList;
    }
}
