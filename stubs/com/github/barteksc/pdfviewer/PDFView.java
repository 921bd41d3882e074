// Stand-in for android-pdf-viewer's PDFView (com.github.barteksc), which the registry does not
// serve: a plain view in the layouts.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class PDFView extends RelativeLayout {
    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
