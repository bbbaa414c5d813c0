/*
 * Pull-up load-more footer for a SmartRefreshLayout list: it inflates its own layout with an
 * arrow, a progress icon and a title, reads sizes, drawables, colors and per-state texts from
 * ClassicsFooter attributes, and changes the title and arrow as the layout reports state changes.
 * Each text comes from the XML attribute, or else the matching static default when that is
 * non-null, or else a string resource. After setNoMoreData(true), onStateChanged, onStartAnimator
 * and onFinish leave the view alone, so the no-more-data text with its side line drawables stays
 * until setNoMoreData(false) puts back the pulling text.
 */
package com.mobile.basemodule.base.list.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SizeUtils;
import com.mobile.basemodule.R;
import com.mobile.basemodule.utils.ViewUtils;
import com.scwang.smart.refresh.classics.ClassicsAbstract;
import com.scwang.smart.refresh.classics.ArrowDrawable;
import com.scwang.smart.drawable.ProgressDrawable;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

/**
 * <pre>
 *     desc   列表上拉加载的底部视图
 * </pre>
 */
public class CustomClassicsFooter extends ClassicsAbstract<ClassicsFooter> implements RefreshFooter {
    
    //<editor-fold desc="DEFAULT_TEXT">
    public static String defaultPullingText;
    /**
     * Shared by every instance and read only in the constructor, so setting one affects footers
     * created afterwards, not existing ones.
     */
    public static String defaultReleaseText;
    public static String defaultLoadingText;
    public static String defaultRefreshingText;
    public static String defaultFinishText;
    public static String defaultFailedText;
    public static String defaultNothingText;
    //</editor-fold>
    
    //<editor-fold desc="MEMBER">
    protected String pullingText = null;
    /**
     * Per-instance texts resolved once in the constructor; onStateChanged, onFinish and
     * setNoMoreData choose among them.
     */
    protected String releaseText = null;
    protected String loadingText = null;
    protected String refreshingText = null;
    protected String finishText = null;
    protected String failedText = null;
    protected String noMoreDataText = null;
    
    /**
     * When true the footer is held on the no-more-data message; each refresh callback checks it
     * first.
     */
    protected boolean noMoreData = false;


    //</editor-fold>
    
    //<editor-fold desc="CONSTRUCTORS">

    public CustomClassicsFooter(Context context) {
        this(context, null);
    }

    public CustomClassicsFooter(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomClassicsFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflates into this view, so the lookups below fill the superclass fields mArrowView,
        // mProgressView and mTitleText.
        View.inflate(context, R.layout.srl_classics_footer, this);
        ImageView arrowView = mArrowView = findViewById(R.id.srl_classics_arrow);
        ImageView progressView = mProgressView = findViewById(R.id.srl_classics_progress);
        mTitleText = findViewById(R.id.srl_classics_title);

        // Must be recycled after every attribute read; that happens once the text lookups below
        // are done.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ClassicsFooter);
        RelativeLayout.LayoutParams lpArrow = (RelativeLayout.LayoutParams) arrowView.getLayoutParams();
        RelativeLayout.LayoutParams lpProgress = (RelativeLayout.LayoutParams) progressView.getLayoutParams();
        // One right margin, 20dp by default, is shared by the arrow and the progress icon so both
        // sit at the same spot.
        lpProgress.rightMargin = ta.getDimensionPixelSize(R.styleable.ClassicsFooter_srlDrawableMarginRight, SizeUtils.dp2px(20));
        lpArrow.rightMargin = lpProgress.rightMargin;

        // Sizes are set in two rounds, each read falling back to the value already there: the
        // arrow- and progress-specific sizes first, then srlDrawableSize, which when present
        // overrides both; for example, an arrow size of 24px with no srlDrawableSize stays 24px.
        lpArrow.width = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableArrowSize, lpArrow.width);
        lpArrow.height = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableArrowSize, lpArrow.height);
        lpProgress.width = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableProgressSize, lpProgress.width);
        lpProgress.height = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableProgressSize, lpProgress.height);

        lpArrow.width = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableSize, lpArrow.width);
        lpArrow.height = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableSize, lpArrow.height);
        lpProgress.width = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableSize, lpProgress.width);
        lpProgress.height = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableSize, lpProgress.height);

        // Keeps the superclass default when the attribute is absent.
        mFinishDuration = ta.getInt(R.styleable.ClassicsFooter_srlFinishDuration, mFinishDuration);


        // Without a custom arrow, an ArrowDrawable in a fixed color is made and kept in
        // mArrowDrawable; the progress icon below follows the same rule.
        if (ta.hasValue(R.styleable.ClassicsFooter_srlDrawableArrow)) {
            mArrowView.setImageDrawable(ta.getDrawable(R.styleable.ClassicsFooter_srlDrawableArrow));
        } else {
            mArrowDrawable = new ArrowDrawable();
            mArrowDrawable.setColor(0xff666666);
            mArrowView.setImageDrawable(mArrowDrawable);
        }

        if (ta.hasValue(R.styleable.ClassicsFooter_srlDrawableProgress)) {
            mProgressView.setImageDrawable(ta.getDrawable(R.styleable.ClassicsFooter_srlDrawableProgress));
        } else {
            mProgressDrawable = new ProgressDrawable();
            mProgressDrawable.setColor(0xff666666);
            mProgressView.setImageDrawable(mProgressDrawable);
        }

        // The attribute value is taken in pixels; without it the size is 16 in scaled units.
        if (ta.hasValue(R.styleable.ClassicsFooter_srlTextSizeTitle)) {
            mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ta.getDimensionPixelSize(R.styleable.ClassicsFooter_srlTextSizeTitle, SizeUtils.dp2px(16)));
        } else {
            mTitleText.setTextSize(16);
        }


        // Colors go to the superclass only when set, leaving its defaults otherwise.
        if (ta.hasValue(R.styleable.ClassicsFooter_srlPrimaryColor)) {
            super.setPrimaryColor(ta.getColor(R.styleable.ClassicsFooter_srlPrimaryColor, 0));
        }
        if (ta.hasValue(R.styleable.ClassicsFooter_srlAccentColor)) {
            super.setAccentColor(ta.getColor(R.styleable.ClassicsFooter_srlAccentColor, 0));
        }

        // Each text resolves in the same order: the attribute, then the static default if
        // non-null, then the resource; for example, with no attribute and defaultPullingText null,
        // srl_footer_pulling is used.
        if (ta.hasValue(R.styleable.ClassicsFooter_srlTextPulling)) {
            pullingText = ta.getString(R.styleable.ClassicsFooter_srlTextPulling);
        } else {
            pullingText = defaultPullingText != null ? defaultPullingText : context.getString(R.string.srl_footer_pulling);
        }

        if (ta.hasValue(R.styleable.ClassicsFooter_srlTextRelease)) {
            releaseText = ta.getString(R.styleable.ClassicsFooter_srlTextRelease);
        } else {
            releaseText = defaultReleaseText != null ? defaultReleaseText : context.getString(R.string.srl_footer_release);
        }

        if (ta.hasValue(R.styleable.ClassicsFooter_srlTextLoading)) {
            loadingText = ta.getString(R.styleable.ClassicsFooter_srlTextLoading);
        } else {
            loadingText = defaultLoadingText != null ? defaultLoadingText : context.getString(R.string.srl_footer_loading);
        }

        if (ta.hasValue(R.styleable.ClassicsFooter_srlTextRefreshing)) {
            refreshingText = ta.getString(R.styleable.ClassicsFooter_srlTextRefreshing);
        } else {
            refreshingText = defaultRefreshingText != null ? defaultRefreshingText : context.getString(R.string.srl_footer_refreshing);
        }

        if (ta.hasValue(R.styleable.ClassicsFooter_srlTextFinish)) {
            finishText = ta.getString(R.styleable.ClassicsFooter_srlTextFinish);
        } else {
            finishText = defaultFinishText != null ? defaultFinishText : context.getString(R.string.srl_footer_finish);
        }

        if (ta.hasValue(R.styleable.ClassicsFooter_srlTextFailed)) {
            failedText = ta.getString(R.styleable.ClassicsFooter_srlTextFailed);
        } else {
            failedText = defaultFailedText != null ? defaultFailedText : context.getString(R.string.srl_footer_failed);
        }

        if (ta.hasValue(R.styleable.ClassicsFooter_srlTextNothing)) {
            noMoreDataText = ta.getString(R.styleable.ClassicsFooter_srlTextNothing);
        } else {
            noMoreDataText = defaultNothingText != null ? defaultNothingText : context.getString(R.string.srl_footer_nothing);
        }

        ta.recycle();
        
        // Applied after all attribute reads, so this color and the 12 size are what the title
        // shows after construction.
        mTitleText.setTextColor(0xff989898);
        mTitleText.setTextSize(12);
        // The layout preview shows the loading text; at runtime the footer starts on the pulling
        // text.
        mTitleText.setText(isInEditMode() ? loadingText : pullingText);

    }
    //</editor-fold>

    //<editor-fold desc="RefreshFooter">
    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        // With no more data the title keeps its message and 0 is returned; otherwise the success
        // or failure text is shown and the superclass's value is returned.
        if (!noMoreData) {
            mTitleText.setText(success ? finishText : failedText);
            return super.onFinish(layout, success);
        } else {
            return 0;
        }

    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout layout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        ImageView arrowView = mArrowView;
        // Returns early while no more data is shown, so state changes cannot replace that message.
        if (noMoreData) return;
        // Removes the side drawables that setNoMoreData(true) puts on the title; after
        // setNoMoreData(false) they stay until the next state change gets here.
        mTitleText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        switch (newState) {
            case None:
                arrowView.setVisibility(VISIBLE);
                // falls through: the idle state shows the pulling text as well
            case PullUpToLoad:
                mTitleText.setText(pullingText);
                // Pulling turns the arrow to 180 degrees and ReleaseToLoad turns it back to 0, so
                // the arrow flips between the two states.
                arrowView.animate().rotation(180);
                break;
            // Loading hides the arrow; it comes back only through the None case or
            // setNoMoreData(false).
            case Loading:
            case LoadReleased:
                arrowView.setVisibility(GONE);
                mTitleText.setText(loadingText);
                break;
            case ReleaseToLoad:
                mTitleText.setText(releaseText);
                arrowView.animate().rotation(0);
                break;
            case Refreshing:
                mTitleText.setText(refreshingText);
                arrowView.setVisibility(GONE);
                break;
        }
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout layout, int offset, int offsetMax) {
        // The progress animation is skipped while no more data is shown.
        if (!noMoreData) {
            super.onStartAnimator(layout, offset, offsetMax);
        }
    }
    //</editor-fold>

    //<editor-fold desc="LoadMoreFooter">
    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // Only a real change touches the view, so repeated calls keep the current title; the
        // result is true in every case.
        if (this.noMoreData != noMoreData) {
            this.noMoreData = noMoreData;
            ImageView arrowView = mArrowView;
            if (noMoreData) {
                mTitleText.setText(noMoreDataText);
                // Puts a line drawable on each side of the message, with 10 passed as the spacing
                // argument.
                ViewUtils.setLeftAndRightDrawables(getContext(), mTitleText,
                        R.drawable.common_shape_nomoredata_line, R.drawable.common_shape_nomoredata_line, 10);
                arrowView.setVisibility(GONE);
            } else {
                mTitleText.setText(pullingText);
                arrowView.setVisibility(VISIBLE);
            }
        }
        return true;
    }

    @Deprecated
    @Override
    public void setPrimaryColors(@ColorInt int... colors) {
        // Background colors reach the superclass only for the FixedBehind spinner style; for any
        // other style they are ignored.
        if (mSpinnerStyle == SpinnerStyle.FixedBehind) {
            super.setPrimaryColors(colors);
        }
    }

    /**
     * Only stores the text: a footer already showing the message keeps the old one until
     * setNoMoreData is switched off and on again.
     */
    public void setNomoreDataMsg(String noMoreDataText) {
        this.noMoreDataText = noMoreDataText;
    }

    //</editor-fold>
}
