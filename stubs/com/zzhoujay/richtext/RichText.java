// Stand-in for RichText (com.zzhoujay.richtext, not served by any registry), written from the
// project's callers: renders HTML into a TextView with android.text.Html; images come from the
// config's ImageGetter, links are drawn as the LinkFixCallback says and their taps go to the
// OnUrlClickListener.
package com.zzhoujay.richtext;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RichText {
    private static File cacheDir;
    private static final List<RichText> rendered = new ArrayList<>();

    private final RichTextConfig config;
    private final WeakReference<TextView> textViewRef;

    RichText(RichTextConfig config, TextView textView) {
        this.config = config;
        this.textViewRef = new WeakReference<>(textView);
    }

    public static void initCacheDir(Context context) {
        if (context != null) {
            cacheDir = new File(context.getCacheDir(), "richText");
        }
    }

    public static File getCacheDir() {
        return cacheDir;
    }

    public static RichTextConfig.RichTextConfigBuild fromHtml(String source) {
        return new RichTextConfig.RichTextConfigBuild(source);
    }

    public static RichTextConfig.RichTextConfigBuild from(String source) {
        return fromHtml(source);
    }

    /** Drops the renderings bound to the tag (see RichTextConfigBuild.bind). */
    public static void clear(Object tag) {
        synchronized (rendered) {
            Iterator<RichText> it = rendered.iterator();
            while (it.hasNext()) {
                RichText richText = it.next();
                if (richText.config.tag == tag) {
                    richText.clear();
                    it.remove();
                }
            }
        }
    }

    /** Drops every rendering. */
    public static void recycle() {
        synchronized (rendered) {
            for (RichText richText : rendered) {
                richText.clear();
            }
            rendered.clear();
        }
    }

    public void clear() {
        if (config.imageGetter != null) {
            config.imageGetter.recycle();
        }
        textViewRef.clear();
    }

    /**
     * Parses and sets the text synchronously on the calling thread with android.text.Html, whereas
     * RichText renders in the background and fills images in as they load.
     */
    void render() {
        final TextView textView = textViewRef.get();
        if (textView == null) {
            return;
        }
        synchronized (rendered) {
            rendered.add(this);
        }
        final int[] imageIndex = {0};
        Html.ImageGetter htmlImageGetter = new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {
                ImageHolder holder = new ImageHolder(source, imageIndex[0]++, config);
                // With no ImageGetter an image becomes an empty transparent drawable, whereas
                // RichText loads images itself when none is set.
                Drawable drawable = config.imageGetter == null ? null : config.imageGetter.getDrawable(holder, config, textView);
                return drawable != null ? drawable : new ColorDrawable(Color.TRANSPARENT);
            }
        };
        Spanned html = Html.fromHtml(config.source == null ? "" : config.source, Html.FROM_HTML_MODE_LEGACY, htmlImageGetter, null);
        SpannableStringBuilder text = new SpannableStringBuilder(html);
        int defaultColor = textView.getLinkTextColors() == null ? Color.BLUE : textView.getLinkTextColors().getDefaultColor();
        for (URLSpan span : text.getSpans(0, text.length(), URLSpan.class)) {
            final String url = span.getURL();
            final LinkHolder holder = new LinkHolder(url, defaultColor);
            if (config.linkFixCallback != null) {
                config.linkFixCallback.fix(holder);
            }
            int start = text.getSpanStart(span);
            int end = text.getSpanEnd(span);
            int flags = text.getSpanFlags(span);
            text.removeSpan(span);
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    if (config.onUrlClickListener != null) {
                        config.onUrlClickListener.urlClicked(url);
                    }
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(holder.getColor());
                    ds.setUnderlineText(holder.isUnderLine());
                }
            }, start, end, flags);
        }
        if (config.clickable) {
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        textView.setText(text);
    }
}
