// Stand-in for HtmlTextView's link listener (the library is not served here): told of a tap on a
// link; true when it handled the tap, false to let the link open as usual.
package org.sufficientlysecure.htmltextview;

import android.view.View;

public interface OnClickATagListener {
    boolean onClick(View widget, String spannedText, String href);
}
