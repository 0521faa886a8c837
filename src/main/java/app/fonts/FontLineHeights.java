package app.fonts;

import java.util.HashMap;

/**
 * Line-height multipliers keyed by font name, filled once by the static initializer. get returns
 * null for a name not listed.
 */
public abstract class FontLineHeights {
   public static final HashMap<String, Float> lineHeights = new HashMap<>();
   static {
      lineHeights.put("abhayalibre_extrabold", (float) 1.13f);
      lineHeights.put("abril_fatface", (float) 1f);
      lineHeights.put("arizonia", (float) 1.15f);
      lineHeights.put("baloo_regular", (float) 1f);
      lineHeights.put("blackopsone", (float) 1f);
      lineHeights.put("fascinate_inline", (float) 1f);
      lineHeights.put("josefinsans_bold", (float) 1.11f);
      lineHeights.put("limelight", (float) 1f);
      lineHeights.put("lobster", (float) 1.11f);
      lineHeights.put("major_snafu", (float) 1f);
      lineHeights.put("monoton", (float) 1f);
      lineHeights.put("niconne", (float) 1.45f);
      lineHeights.put("nyam02", (float) 1.12f);
      lineHeights.put("oswald_bold", (float) 1.05f);
      lineHeights.put("pacifico", (float) 1.35f);
      lineHeights.put("virgo", (float) 1f);
      lineHeights.put("yukarimobil", (float) 1.22f);
      lineHeights.put("newrocker_regular", (float) 1.25f);
      lineHeights.put("sevillana_regular", (float) 1.3f);
      lineHeights.put("carbon", (float) 1.1f);
   }
}
