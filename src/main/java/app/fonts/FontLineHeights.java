/*
 * Keeps a static, publicly mutable map from font names to float line-height factors, filled once
 * when the class is first initialised.
 */
package app.fonts;

import java.util.HashMap;

public abstract class FontLineHeights {
   /**
    * Every listed factor lies between 1 and 1.45. Calling get with an unlisted name returns null,
    * which throws if unboxed to float.
    */
   public static final HashMap<String, Float> lineHeights = new HashMap<>();
   static {
      lineHeights.put("abhayalibre_extrabold", 1.13f);
      lineHeights.put("abril_fatface", 1f);
      lineHeights.put("arizonia", 1.15f);
      lineHeights.put("baloo_regular", 1f);
      lineHeights.put("blackopsone", 1f);
      lineHeights.put("fascinate_inline", 1f);
      lineHeights.put("josefinsans_bold", 1.11f);
      lineHeights.put("limelight", 1f);
      lineHeights.put("lobster", 1.11f);
      lineHeights.put("major_snafu", 1f);
      lineHeights.put("monoton", 1f);
      lineHeights.put("niconne", 1.45f);
      lineHeights.put("nyam02", 1.12f);
      lineHeights.put("oswald_bold", 1.05f);
      lineHeights.put("pacifico", 1.35f);
      lineHeights.put("virgo", 1f);
      lineHeights.put("yukarimobil", 1.22f);
      lineHeights.put("newrocker_regular", 1.25f);
      lineHeights.put("sevillana_regular", 1.3f);
      lineHeights.put("carbon", 1.1f);
   }
}
