/*
 * Exposes R.color ids as static ints of this class, so other code can name colours through it.
 * Each field copies the id that R.color holds under the same name.
 */
package com.valmerix;

/** R.color under the name the code uses. */
public final class ColorIds {
    /**
     * Each value is a colour resource id, not an ARGB colour. Resolve it with Resources or
     * ContextCompat.getColor before drawing.
     */
    public static final int almost_black = R.color.almost_black;
    public static final int bar_xaxisline_color = R.color.bar_xaxisline_color;
    public static final int barchart_blue_selected = R.color.barchart_blue_selected;
    /**
     * The names are copied exactly as R.color spells them, so a search for either name finds both.
     */
    public static final int barchrt_red = R.color.barchrt_red;
    public static final int barchrt_red_selected = R.color.barchrt_red_selected;
    public static final int black_white = R.color.black_white;
    public static final int blue_white = R.color.blue_white;
    public static final int colorPrimary = R.color.colorPrimary;
    public static final int course_card = R.color.course_card;
    public static final int default_textview = R.color.default_textview;
    public static final int gray_new = R.color.gray_new;
    public static final int grey_new666 = R.color.grey_new666;
    public static final int grey_new_1 = R.color.grey_new_1;
    public static final int pure_black = R.color.pure_black;
    public static final int screen_bg_white = R.color.screen_bg_white;
    /**
     * status_bar_color and status_bar_color1 are two separate resources, each with its own id.
     */
    public static final int status_bar_color = R.color.status_bar_color;
    public static final int status_bar_color1 = R.color.status_bar_color1;
    public static final int white = R.color.white;
    public static final int white_black = R.color.white_black;
    public static final int white_only = R.color.white_only;
    public static final int white_white = R.color.white_white;
}
