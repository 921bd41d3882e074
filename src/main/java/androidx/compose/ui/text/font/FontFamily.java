/*
 * Base type for font families, with shared instances: a default family, plus named generic
 * families built from platform family names and display labels.
 */
package androidx.compose.ui.text.font;

public abstract class FontFamily {

    public static final DefaultFontFamily a = new DefaultFontFamily();

    public static final z b = new z("sans-serif", "FontFamily.SansSerif");

    static {
        new z("serif", "FontFamily.Serif");
        new z("monospace", "FontFamily.Monospace");
        new z("cursive", "FontFamily.Cursive");
    }

    /**
     * Resolver contract that takes a family, weight, style code and synthesis code.
     */
    public interface a {
        M a(FontFamily fontFamily, y fontWeight, int fontStyle, int fontSynthesis);
    }
}
