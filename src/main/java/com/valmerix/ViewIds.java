package com.valmerix;

/** R.id under the name the code uses. */
public final class ViewIds {
    public static final int etApplyInviteCode = R.id.etApplyInviteCode;
    public static final int gifImageView = R.id.gifImageView;
    public static final int llProgressLayout = R.id.llProgressLayout;
    public static final int progressWheel = R.id.progressWheel;
    public static final int tvCancel = R.id.tvCancel;
    public static final int tvDialogTitle = R.id.tvDialogTitle;
    public static final int tvLoading = R.id.tvLoading;
    public static final int tvQuote = R.id.tvQuote;
    public static final int tvSubmit = R.id.tvSubmit;
}
