// Stand-in for HtmlTextView's web image loader (the library is not served here). Images are not
// fetched here: each <img> gets an empty drawable, so the text shows without it.
package org.sufficientlysecure.htmltextview;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

public class HtmlHttpImageGetter implements Html.ImageGetter {
    public HtmlHttpImageGetter(TextView textView, String baseUrl, boolean matchParentWidth) {
    }

    @Override
    public Drawable getDrawable(String source) {
        Drawable drawable = new ColorDrawable(Color.TRANSPARENT);
        drawable.setBounds(0, 0, 0, 0);
        return drawable;
    }
}
