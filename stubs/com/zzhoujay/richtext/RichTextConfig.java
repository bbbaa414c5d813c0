// Stand-in for RichText (com.zzhoujay.richtext, not served by any registry): the options of one
// rendering, collected by RichTextConfigBuild, which renders into a TextView.
package com.zzhoujay.richtext;

import android.widget.TextView;

import com.zzhoujay.richtext.callback.ImageGetter;
import com.zzhoujay.richtext.callback.LinkFixCallback;
import com.zzhoujay.richtext.callback.OnUrlClickListener;

public class RichTextConfig {
    public final String source;
    public boolean autoFix;
    /**
     * autoPlay, showBorder, resetSize and cacheType are only stored here; nothing in this stub
     * reads them, so unlike in RichText they change no rendering.
     */
    public boolean autoPlay;
    public boolean showBorder;
    public ImageHolder.ScaleType scaleType = ImageHolder.ScaleType.none;
    public int width = Integer.MIN_VALUE;
    public int height = Integer.MIN_VALUE;
    public boolean resetSize;
    public boolean clickable;
    public LinkFixCallback linkFixCallback;
    public ImageGetter imageGetter;
    public OnUrlClickListener onUrlClickListener;
    public CacheType cacheType = CacheType.all;
    public Object tag;

    RichTextConfig(String source) {
        this.source = source;
    }

    public static final class RichTextConfigBuild {
        private final RichTextConfig config;

        RichTextConfigBuild(String source) {
            config = new RichTextConfig(source);
        }

        public RichTextConfigBuild autoFix(boolean autoFix) {
            config.autoFix = autoFix;
            return this;
        }

        public RichTextConfigBuild autoPlay(boolean autoPlay) {
            config.autoPlay = autoPlay;
            return this;
        }

        public RichTextConfigBuild showBorder(boolean showBorder) {
            config.showBorder = showBorder;
            return this;
        }

        public RichTextConfigBuild scaleType(ImageHolder.ScaleType scaleType) {
            config.scaleType = scaleType;
            return this;
        }

        public RichTextConfigBuild size(int width, int height) {
            config.width = width;
            config.height = height;
            return this;
        }

        public RichTextConfigBuild resetSize(boolean resetSize) {
            config.resetSize = resetSize;
            return this;
        }

        public RichTextConfigBuild clickable(boolean clickable) {
            config.clickable = clickable;
            return this;
        }

        public RichTextConfigBuild linkFix(LinkFixCallback callback) {
            config.linkFixCallback = callback;
            return this;
        }

        public RichTextConfigBuild imageGetter(ImageGetter imageGetter) {
            config.imageGetter = imageGetter;
            return this;
        }

        public RichTextConfigBuild urlClick(OnUrlClickListener listener) {
            config.onUrlClickListener = listener;
            return this;
        }

        public RichTextConfigBuild cache(CacheType cacheType) {
            config.cacheType = cacheType;
            return this;
        }

        public RichTextConfigBuild bind(Object tag) {
            config.tag = tag;
            return this;
        }

        public RichText into(TextView textView) {
            RichText richText = new RichText(config, textView);
            richText.render();
            return richText;
        }
    }
}
