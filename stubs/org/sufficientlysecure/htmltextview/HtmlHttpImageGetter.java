// Stand-in for HtmlTextView's image getter (org.sufficientlysecure.htmltextview), not served by any
// registry: gives each <img> an empty, zero-sized place; the stand-in fetches no images.
package org.sufficientlysecure.htmltextview;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

public class HtmlHttpImageGetter implements Html.ImageGetter {
    /**
     * The TextView is ignored; the library redraws it once a fetched image arrives.
     */
    public HtmlHttpImageGetter(TextView textView) {
    }

    @Override
    public Drawable getDrawable(String source) {
        Drawable placeholder = new ColorDrawable(Color.TRANSPARENT);
        placeholder.setBounds(0, 0, 0, 0);
        return placeholder;
    }
}
