/*
 * Re-exposes a set of R.drawable resource ids as static fields, so other code can refer to those
 * drawables through DrawableIds instead of R. Each field holds the id of the drawable with the
 * same name, and that value is fixed when the class is initialised.
 */
package com.valmerix;

/** R.drawable under the name the code uses. */
public final class DrawableIds {
    /**
     * Every field name matches its resource name exactly, including spellings such as
     * background_wihout_grad_streak and ic_dotss_hollow. Each right-hand side must name an
     * existing drawable or the build fails, so renaming or deleting a drawable also means changing
     * its field here.
     */
    public static final int add_exam_shadow = R.drawable.add_exam_shadow;
    public static final int background_filled_number = R.drawable.background_filled_number;
    public static final int background_firstday = R.drawable.background_firstday;
    public static final int background_reactivate = R.drawable.background_reactivate;
    public static final int background_wihout_grad_streak = R.drawable.background_wihout_grad_streak;
    public static final int blue_border_whitecard = R.drawable.blue_border_whitecard;
    public static final int btn_common_rounded_corner_grey_4 = R.drawable.btn_common_rounded_corner_grey_4;
    public static final int button_rounded_corner_blue_5dp = R.drawable.button_rounded_corner_blue_5dp;
    public static final int ic_arrow_down = R.drawable.ic_arrow_down;
    public static final int ic_arrow_up_blue = R.drawable.ic_arrow_up_blue;
    public static final int ic_doc_get_started = R.drawable.ic_doc_get_started;
    public static final int ic_dotss_hollow = R.drawable.ic_dotss_hollow;
    public static final int ic_flame_gray_24dp = R.drawable.ic_flame_gray_24dp;
    public static final int ic_flame_red_24dp = R.drawable.ic_flame_red_24dp;
    public static final int ic_forward_arrow = R.drawable.ic_forward_arrow;
    public static final int ic_infinity_user_18dp = R.drawable.ic_infinity_user_18dp;
    public static final int ic_info_yellow = R.drawable.ic_info_yellow;
    public static final int ic_keyboard_arrow_up_16dp = R.drawable.ic_keyboard_arrow_up_16dp;
    public static final int icon_vimeo_video = R.drawable.icon_vimeo_video;
    public static final int reward_emoney = R.drawable.reward_emoney;
    public static final int svg_downto_up = R.drawable.svg_downto_up;
}
