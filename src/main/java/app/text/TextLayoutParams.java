/*
 * Holds the paint, text direction, break strategy and hyphenation frequency used to lay out text,
 * either passed in directly or read from a PrecomputedText.Params. equals and hashCode compare the
 * paint by its text-shaping properties rather than by identity, so two instances built from
 * different TextPaint objects with the same settings compare equal and hash alike. toString prints
 * those properties, together with the font variation settings, as one brace-delimited string.
 */
package app.text;

import android.graphics.Paint;
import android.os.Build;
import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import java.util.Objects;

public final class TextLayoutParams {
   public final int breakStrategy;
   public final TextDirectionHeuristic direction;
   public final int hyphenationFrequency;
   /**
    * The reference is stored as given, so later changes to this paint change what equals, hashCode
    * and toString report.
    */
   public final TextPaint paint;

   public TextLayoutParams(TextPaint paint, TextDirectionHeuristic direction, int breakStrategy, int hyphenationFrequency) {
      // On API 29 and above, the same values are also passed through
      // PrecomputedText.Params.Builder. The built object is not kept; only the four values are
      // stored below.
      if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
         (new PrecomputedText.Params.Builder(paint)).setBreakStrategy(breakStrategy).setHyphenationFrequency(hyphenationFrequency).setTextDirection(direction).build();
      }

      this.paint = paint;
      this.direction = direction;
      this.breakStrategy = breakStrategy;
      this.hyphenationFrequency = hyphenationFrequency;
   }

   /**
    * Reads the four values from an existing Params through its getters instead of building a new
    * one.
    */
   public TextLayoutParams(PrecomputedText.Params params) {
      this.paint = params.getTextPaint();
      this.direction = params.getTextDirection();
      this.breakStrategy = params.getBreakStrategy();
      this.hyphenationFrequency = params.getHyphenationFrequency();
   }

   @Override
   public final boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(other instanceof TextLayoutParams) {
         TextLayoutParams params = (TextLayoutParams)other;
         // The integer checks run first, so a mismatch there returns before any paint getters are
         // called.
         if(this.breakStrategy != params.breakStrategy || this.hyphenationFrequency != params.hyphenationFrequency) {
            return false;
         }

         Paint thisPaint = this.paint;
         Paint otherPaint = params.paint;
         // Paints are compared property by property. Font variation settings, which toString
         // prints, are not among them, so two paints that differ only there compare equal.
         if(thisPaint.getTextSize() != otherPaint.getTextSize() || thisPaint.getTextScaleX() != otherPaint.getTextScaleX() || thisPaint.getTextSkewX() != otherPaint.getTextSkewX() || thisPaint.getLetterSpacing() != otherPaint.getLetterSpacing() || !TextUtils.equals(thisPaint.getFontFeatureSettings(), otherPaint.getFontFeatureSettings()) || thisPaint.getFlags() != otherPaint.getFlags() || thisPaint.isElegantTextHeight() != otherPaint.isElegantTextHeight()) {
            return false;
         }

         if(!thisPaint.getTextLocales().equals(otherPaint.getTextLocales())) {
            return false;
         }

         // The typeface check handles null: two null typefaces match, and a null against a
         // non-null does not.
         if(thisPaint.getTypeface() == null) {
            if(otherPaint.getTypeface() != null) {
               return false;
            }
         } else if(!thisPaint.getTypeface().equals(otherPaint.getTypeface())) {
            return false;
         }

         // Direction heuristics are compared by reference, so only the same instance matches.
         return this.direction == params.direction;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      Paint paint = this.paint;
      // Hashes the properties that equals compares, except font feature settings. Leaving a
      // compared property out still gives equal objects equal hashes. Objects.hash accepts a null
      // typeface.
      return Objects.hash(new Object[]{Float.valueOf(paint.getTextSize()), Float.valueOf(paint.getTextScaleX()), Float.valueOf(paint.getTextSkewX()), Float.valueOf(paint.getLetterSpacing()), Integer.valueOf(paint.getFlags()), paint.getTextLocales(), paint.getTypeface(), Boolean.valueOf(paint.isElegantTextHeight()), this.direction, Integer.valueOf(this.breakStrategy), Integer.valueOf(this.hyphenationFrequency)});
   }

   @Override
   public final String toString() {
      Paint paint = this.paint;
      StringBuilder sizePart = new StringBuilder();
      sizePart.append("textSize=");
      sizePart.append(paint.getTextSize());
      StringBuilder scaleXPart = new StringBuilder();
      scaleXPart.append(", textScaleX=");
      scaleXPart.append(paint.getTextScaleX());
      StringBuilder skewXPart = new StringBuilder();
      skewXPart.append(", textSkewX=");
      skewXPart.append(paint.getTextSkewX());
      StringBuilder spacingPart = new StringBuilder();
      spacingPart.append(", letterSpacing=");
      spacingPart.append(paint.getLetterSpacing());
      StringBuilder elegantPart = new StringBuilder();
      elegantPart.append(", elegantTextHeight=");
      elegantPart.append(paint.isElegantTextHeight());
      StringBuilder localePart = new StringBuilder();
      localePart.append(", textLocale=");
      localePart.append(paint.getTextLocales());
      StringBuilder typefacePart = new StringBuilder();
      typefacePart.append(", typeface=");
      typefacePart.append(paint.getTypeface());
      StringBuilder variationPart = new StringBuilder();
      variationPart.append(", variationSettings=");
      variationPart.append(paint.getFontVariationSettings());
      StringBuilder directionPart = new StringBuilder();
      directionPart.append(", textDir=");
      directionPart.append(this.direction);
      StringBuilder breakPart = new StringBuilder();
      breakPart.append(", breakStrategy=");
      breakPart.append(this.breakStrategy);
      StringBuilder hyphenationPart = new StringBuilder();
      hyphenationPart.append(", hyphenationFrequency=");
      hyphenationPart.append(this.hyphenationFrequency);
      String hyphenationText = hyphenationPart.toString();
      // The parts are joined in order between braces, for example starting {textSize=14.0,
      // textScaleX=1.0 and ending hyphenationFrequency=1}.
      return (new StringBuilder()).append("{").append(sizePart.toString()).append(scaleXPart.toString()).append(skewXPart.toString()).append(spacingPart.toString()).append(elegantPart.toString()).append(localePart.toString()).append(typefacePart.toString()).append(variationPart.toString()).append(directionPart.toString()).append(breakPart.toString()).append(hyphenationText).append("}").toString();
   }
}
