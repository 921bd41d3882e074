package com.valmerix;

/** R.layout under the name the code uses. */
public final class Layouts {
    public static final int dialog_answer_subscription = R.layout.dialog_answer_subscription;
    public static final int dialog_need_help_drawer = R.layout.dialog_need_help_drawer;
    public static final int item_class_top_list = R.layout.item_class_top_list;
}
