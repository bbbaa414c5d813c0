package com.mobile.basemodule.widget.radius;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * Draws the view's background as a rounded shape: solid or gradient fill, stroke, one radius for
 * all corners or one per corner, or half the height when halfHeightRadius is on.
 */
public class RadiusDelegate {
    private final View view;
    private final GradientDrawable drawable = new GradientDrawable();
    private int backgroundColor;
    private int selectedColor;
    private boolean hasSelectedColor;
    private int[] gradientColors;
    private GradientDrawable.Orientation gradientOrientation = GradientDrawable.Orientation.LEFT_RIGHT;
    private int strokeColor;
    private int selectedStrokeColor;
    private boolean hasSelectedStrokeColor;
    private int strokeWidth;
    private int shadowRadius;
    private int radius;
    private int topLeftRadius;
    private int topRightRadius;
    private int bottomLeftRadius;
    private int bottomRightRadius;
    private boolean halfHeightRadius;
    private boolean squareEnabled;
    private android.graphics.drawable.StateListDrawable pressedStates;

    public RadiusDelegate(View view, Context context, AttributeSet attrs) {
        this.view = view;
        // A colour background from the layout is the fill, so a later apply() keeps it.
        if (view.getBackground() instanceof ColorDrawable) backgroundColor = ((ColorDrawable) view.getBackground()).getColor();
        // The height is known only after layout, so a half-height radius is drawn again when it changes.
        view.addOnLayoutChangeListener((v, l, t, r, b, oldL, oldT, oldR, oldB) -> { if (halfHeightRadius && b - t != oldB - oldT) apply(); });
    }

    public RadiusDelegate setBackgroundColor(int color) {
        backgroundColor = color;
        gradientColors = null;
        hasSelectedColor = false;
        return apply();
    }

    /** Solid fill by state: selectedColor while the view is selected (state 1), normalColor otherwise. */
    public RadiusDelegate setSolid(int selectedColor, int normalColor) {
        setBackgroundColor(normalColor);
        this.selectedColor = selectedColor;
        hasSelectedColor = true;
        return apply();
    }

    /** State 1 selects the view (its children with it), 0 clears that; refresh redraws the fill for it. */
    public RadiusDelegate setState(int state, boolean refresh) {
        view.setSelected(state == 1);
        return refresh ? apply() : this;
    }

    public RadiusDelegate setStateFlag(int state, boolean refresh) {
        return setState(state, refresh);
    }

    public RadiusDelegate setSolidColor(int color) {
        return setBackgroundColor(color);
    }

    public int getSolidColor() {
        return backgroundColor;
    }

    /** The color a pressed view shows over its fill: a pressed state with that color, the fill otherwise. */
    public RadiusDelegate setPressedBackgroundColor(int color) {
        GradientDrawable pressed = new GradientDrawable();
        pressed.setColor(color);
        pressed.setCornerRadius(radius);
        android.graphics.drawable.StateListDrawable states = new android.graphics.drawable.StateListDrawable();
        states.addState(new int[]{android.R.attr.state_pressed}, pressed);
        states.addState(new int[]{}, drawable);
        pressedStates = states;
        view.setBackground(states);
        return this;
    }

    public RadiusDelegate setFillColor(int color) {
        return setBackgroundColor(color);
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public RadiusDelegate setGradientColors(int... colors) {
        gradientColors = colors;
        gradientOrientation = GradientDrawable.Orientation.LEFT_RIGHT;
        return apply();
    }

    /** A background fading from startColor at the top to endColor at the bottom. */
    public RadiusDelegate setGradientBg(int startColor, int endColor) {
        gradientColors = new int[]{startColor, endColor};
        gradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM;
        return apply();
    }

    /** As setGradientBg, through a third colour in the middle. */
    public RadiusDelegate setGradientBgThree(int startColor, int centerColor, int endColor) {
        gradientColors = new int[]{startColor, centerColor, endColor};
        gradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM;
        return apply();
    }

    public RadiusDelegate setColors(int... colors) {
        return setGradientColors(colors);
    }

    public RadiusDelegate setBackgroundColors(int... colors) {
        return setGradientColors(colors);
    }

    public RadiusDelegate setBackgroundGradient(int startColor, int endColor) {
        return setGradientColors(startColor, endColor);
    }

    public RadiusDelegate setBackgroundGradientColors(int startColor, int endColor) {
        return setGradientColors(startColor, endColor);
    }

    public RadiusDelegate setStrokeColor(int color) {
        strokeColor = color;
        return apply();
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    /** The stroke color while the view is selected (the stroke color otherwise). */
    public RadiusDelegate setSelectedStrokeColor(int color) {
        selectedStrokeColor = color;
        hasSelectedStrokeColor = true;
        return apply();
    }

    public int getSelectedStrokeColor() {
        return hasSelectedStrokeColor ? selectedStrokeColor : strokeColor;
    }

    public RadiusDelegate setStrokeWidth(int width) {
        strokeWidth = width;
        return apply();
    }

    /** As setStrokeWidth; refresh redraws now, else the next change draws it. */
    public RadiusDelegate setStrokeWidth(int width, boolean refresh) {
        strokeWidth = width;
        return refresh ? apply() : this;
    }

    public int getStrokeWidth() {
        return strokeWidth;
    }

    /** The shadow's spread under the shape, in px: the view's elevation. */
    public RadiusDelegate setShadowRadius(int shadowRadius) {
        this.shadowRadius = shadowRadius;
        view.setElevation(shadowRadius);
        return this;
    }

    public int getShadowRadius() {
        return shadowRadius;
    }

    public RadiusDelegate setRadius(int radius) {
        this.radius = radius;
        topLeftRadius = topRightRadius = bottomLeftRadius = bottomRightRadius = 0;
        return apply();
    }

    public RadiusDelegate setCornerRadius(int radius) {
        return setRadius(radius);
    }

    public RadiusDelegate setTopLeftRadius(int radius) {
        topLeftRadius = radius;
        return apply();
    }

    public RadiusDelegate setTopRightRadius(int radius) {
        topRightRadius = radius;
        return apply();
    }

    public RadiusDelegate setBottomLeftRadius(int radius) {
        bottomLeftRadius = radius;
        return apply();
    }

    public RadiusDelegate setBottomRightRadius(int radius) {
        bottomRightRadius = radius;
        return apply();
    }

    public int getTopLeftRadius() {
        return topLeftRadius;
    }

    public int getTopRightRadius() {
        return topRightRadius;
    }

    public int getBottomLeftRadius() {
        return bottomLeftRadius;
    }

    public int getBottomRightRadius() {
        return bottomRightRadius;
    }

    public RadiusDelegate setTextColor(int color) {
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(color);
        }
        return this;
    }

    public int getTextColor() {
        return view instanceof TextView ? ((TextView) view).getCurrentTextColor() : 0;
    }

    /** The text drawn in a left-to-right gradient from startColor to endColor. */
    public RadiusDelegate setTextGradientColor(int startColor, int endColor) {
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            float width = textView.getPaint().measureText(textView.getText().toString());
            textView.getPaint().setShader(new android.graphics.LinearGradient(0, 0, width, 0,
                    startColor, endColor, android.graphics.Shader.TileMode.CLAMP));
            textView.invalidate();
        }
        return this;
    }

    public RadiusDelegate setHalfHeightRadius(boolean halfHeightRadius) {
        this.halfHeightRadius = halfHeightRadius;
        return apply();
    }

    public boolean isHalfHeightRadius() {
        return halfHeightRadius;
    }

    public RadiusDelegate setSquareEnabled(boolean squareEnabled) {
        this.squareEnabled = squareEnabled;
        return this;
    }

    public boolean isSquareEnabled() {
        return squareEnabled;
    }

    /**
     * Re-applies the radii set so far, after a half-height radius was used.
     */
    public void resetRadius() {
        apply();
    }

    private RadiusDelegate apply() {
        if (gradientColors != null && gradientColors.length >= 2) {
            drawable.setOrientation(gradientOrientation);
            drawable.setColors(gradientColors);
        } else {
            drawable.setColors(null);
            drawable.setColor(hasSelectedColor && view.isSelected() ? selectedColor : backgroundColor);
        }
        drawable.setStroke(strokeWidth, hasSelectedStrokeColor && view.isSelected() ? selectedStrokeColor : strokeColor);
        if (halfHeightRadius) {
            drawable.setCornerRadius(view.getHeight() / 2);
        } else if (topLeftRadius > 0 || topRightRadius > 0 || bottomLeftRadius > 0 || bottomRightRadius > 0) {
            drawable.setCornerRadii(new float[]{topLeftRadius, topLeftRadius, topRightRadius, topRightRadius,
                    bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius});
        } else {
            drawable.setCornerRadius(radius);
        }
        view.setBackground(pressedStates != null ? pressedStates : drawable);
        return this;
    }
}
