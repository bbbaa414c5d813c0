/*
 * A numeric edit field that hides its own text and cursor and instead draws a row of square
 * rounded boxes, one typed character per box. The constructors read the box count, text size and
 * box width from attributes, then initView sets the input type, a length cap and a text watcher.
 * Each edit stores the text in captcha, recomputes focusIndex and redraws. Reaching boxCount
 * characters notifies the listener. onMeasure sizes the view to one row of boxes, and onDraw
 * spreads them across the measured width.
 */
package com.mobile.commonmodule.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.mobile.commonmodule.R;

public class PwdInputView extends AppCompatEditText {
    /**
     * Replaced by the box_size attribute in loadAttributes, which runs before initView uses it for
     * the length filter.
     */
    private int boxCount = 4;
    CharSequence captcha;
    /**
     * Index of the last typed character; 0 when captcha is null and -1 for empty text, which
     * matches no box.
     */
    private int focusIndex;
    private RectF mRect = new RectF();
    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Rect mBounds;
    private int strokeWidth;
    private Paint boxBackgroundPaint;

    private int boxWidth;

    public PwdInputView(Context context) {
        super(context);
        loadAttributes(context, null);
        initView();
    }

    public PwdInputView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        loadAttributes(context, attrs);
        initView();
    }

    public PwdInputView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadAttributes(context, attrs);
        initView();
    }

    /**
     * Sizes arrive as plain dp integers and are converted to pixels, so a box_width of 40 at
     * density 2 gives 80px; in the layout editor fixed pixel values are used instead.
     */
    private void loadAttributes(Context context, @Nullable AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.PwdInputView);
        boxCount = array.getInteger(R.styleable.PwdInputView_box_size, 4);
        int textSizeDp = array.getInteger(R.styleable.PwdInputView_box_text_size, 24);
        mTextPaint.setTextSize(isInEditMode() ? 60 : SizeUtils.dp2px(textSizeDp));
        int widthDp = array.getInteger(R.styleable.PwdInputView_box_width, 40);
        boxWidth = isInEditMode() ? 128 : SizeUtils.dp2px(widthDp);
        array.recycle();
    }

    private void initView() {
        setPadding(0, 0, 0, 0);
        mBounds = new Rect();
        strokeWidth = isInEditMode() ? 2 : SizeUtils.dp2px(1);
        mPaint.setStrokeWidth(strokeWidth);
        mPaint.setStyle(Paint.Style.STROKE);

        boxBackgroundPaint = new Paint();
        boxBackgroundPaint.setStyle(Paint.Style.FILL);
        boxBackgroundPaint.setColor(ContextCompat.getColor(getContext(), R.color.color_f5f6fa));

        setInputType(InputType.TYPE_CLASS_NUMBER);
        //去除背景
        setBackground(null);

        // Returning true consumes the long click, so the default long-press handling does not run.
        setOnLongClickListener(v -> true);
        // Transparent text and a hidden cursor leave the drawn boxes as the only visible rendering
        // of the input.
        setTextColor(Color.TRANSPARENT);
        setCursorVisible(false);
        setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                updateFocusIndex();
            }
        });
        mTextPaint.setColor(ContextCompat.getColor(getContext(), R.color.color_34353a));

        // Each change shows in the boxes; a full entry goes to the listener.
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                captcha = s;
                updateFocusIndex();
                // Fires only at exactly boxCount characters; the LengthFilter keeps the text from
                // going past that.
                if (inputCompleteListener != null && s.length() == boxCount) {
                    inputCompleteListener.onInputComplete(s.toString());
                }
            }
        });
        // Must come after loadAttributes so the cap uses the attribute's box count rather than the
        // default 4.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(boxCount)});
    }

    final void updateFocusIndex() {
        // For "12" the index is 1; deleting everything gives -1.
        focusIndex = captcha == null ? 0 : captcha.length() - 1;
        invalidate();
    }

    public CharSequence getCaptcha() {
        return captcha;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        final int boxWidth = PwdInputView.this.boxWidth;
        final int baseWidth = boxCount * boxWidth;
        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
        // Leftover width is split evenly into the gaps between boxes: a 400px view with four 80px
        // boxes leaves 80px, so each of the 3 gaps is 80 / 3 = 26px.
        int margin = getMeasuredWidth() - paddingLeft - getPaddingRight() - baseWidth;
        int defMargin = 0;
        if (margin > 0) {
            defMargin = margin / (boxCount - 1);
        }

        for (int i = 0; i < boxCount; i++) {
            // With the numbers above, box 2 starts at (26 + 80) * 2 = 212px.
            int startX = paddingLeft + ((defMargin + boxWidth) * i);
            mRect.set(startX, paddingTop, startX + boxWidth, paddingTop + boxWidth);
            int boxRadius = isInEditMode() ? 20 : SizeUtils.dp2px(5);
            if (focusIndex == i) {
                mPaint.setColor(ContextCompat.getColor(getContext(), R.color.color_ffffff));
            } else {
                mPaint.setColor(ContextCompat.getColor(getContext(), R.color.color_ffffff));
            }
            canvas.drawRoundRect(mRect, boxRadius, boxRadius, boxBackgroundPaint);
            canvas.drawRoundRect(mRect, boxRadius, boxRadius, mPaint);
            // Only the first captcha.length() boxes get a character; later boxes stay empty.
            if (captcha != null && captcha.length() > 0 && i < captcha.length()) {
                String text = String.valueOf(captcha.charAt(i));
                mTextPaint.getTextBounds(text, 0, 1, mBounds);
                // The glyph is centred horizontally by its bounds width, and the baseline sits at
                // half of box height plus glyph height, which centres it vertically.
                canvas.drawText(text,
                        startX + (boxWidth - mBounds.right) * 1f / 2,
                        paddingTop + (mBounds.bottom - mBounds.top + boxWidth) * 1f / 2,
                        mTextPaint);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Width takes all the space offered; with none offered, the boxes side by side. Height
        // fits one square box plus its stroke and vertical padding.
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? boxCount * boxWidth + getPaddingLeft() + getPaddingRight() : MeasureSpec.getSize(widthMeasureSpec);
        // resolveSize lets an exact or at-most height spec override the box-derived height.
        setMeasuredDimension(width, resolveSize(boxWidth + strokeWidth + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    /**
     * Clears the input by sending boxCount delete key-down events through the normal key path, one
     * per possible character, so the text watcher and redraw run as for typed deletes.
     */
    public void reset() {
        KeyEvent deleteEvent = new KeyEvent(0, 0, 0, KeyEvent.KEYCODE_DEL, 0, 0, 0, 0,
                KeyEvent.FLAG_SOFT_KEYBOARD | KeyEvent.FLAG_KEEP_TOUCH_MODE);
        for (int i = 0; i < boxCount; i++) {
            this.dispatchKeyEvent(deleteEvent);
        }
    }

    /**
     * Null until setOnInputCompleteListener is called, and checked before each use.
     */
    OnInputCompleteListener inputCompleteListener;

    public void setOnInputCompleteListener(OnInputCompleteListener listener) {
        inputCompleteListener = listener;
    }

    public interface OnInputCompleteListener {
        void onInputComplete(String verificationCode);
    }
}
