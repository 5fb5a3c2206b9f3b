// Stand-in for HtmlTextView (org.sufficientlysecure.htmltextview), not served by any registry:
// a TextView showing HTML whose links go to the a-tag listener first.
package org.sufficientlysecure.htmltextview;

import android.content.Context;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HtmlTextView extends TextView {
    private OnClickATagListener onClickATagListener;

    public HtmlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHtml(@NonNull String html) {
        // Only the platform's own tag handling applies here; the library adds its own handler for
        // lists, code blocks and other tags, and trims trailing blank lines.
        SpannableStringBuilder text = new SpannableStringBuilder(Html.fromHtml(html, new HtmlHttpImageGetter(this), null));
        for (final URLSpan link : text.getSpans(0, text.length(), URLSpan.class)) {
            final int start = text.getSpanStart(link);
            final int end = text.getSpanEnd(link);
            final String spannedText = text.subSequence(start, end).toString();
            text.removeSpan(link);
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    if (onClickATagListener == null || !onClickATagListener.onClick(widget, spannedText, link.getURL())) {
                        link.onClick(widget);
                    }
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setMovementMethod(LinkMovementMethod.getInstance());
        setText(text);
    }

    public void setOnClickATagListener(OnClickATagListener onClickATagListener) {
        this.onClickATagListener = onClickATagListener;
    }

    public interface OnClickATagListener {
        /** Returns true when the tap was handled and the link should not be opened. */
        boolean onClick(View widget, String spannedText, @Nullable String href);
    }
}
