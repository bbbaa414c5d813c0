/*
 * Static helpers for Android views: resizing and margins through layout params, drawable-to-bitmap
 * conversion and circular clipping, keyword coloring and image-prefixed text built with spans,
 * compound drawables on TextViews from resources or from URLs loaded by Glide, and screen-size
 * queries. The screen helpers share process-wide cached state: isLongScreen computes its
 * aspect-ratio answer once, and getScreenRealHeight keeps one real display size per orientation in
 * mRealSizes. getFullActivityHeight combines the two and picks the real height only on long
 * screens. The Glide loaders change the TextView only in onResourceReady, so a failed or cleared
 * load leaves it as it was. drawableToScaledBitmap falls back to drawableToBitmap for drawables
 * that are not BitmapDrawables.
 */
package com.mobile.basemodule.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.opengl.GLES20;
import android.text.InputType;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.mobile.basemodule.R;
import com.mobile.basemodule.service.ServiceRegistry;

import java.util.List;

public class ViewUtils {
    //region - View大小设置
    /**
     * 设置view高度
     * @param view
     * @param nHeight
     */
    public static void setViewHeight(View view, int nHeight) {
        // A null view is ignored, but a non-null view must already carry layout params, since lp
        // is dereferenced without a check.
        if(view!=null){
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            // The write is skipped when the height already matches, which avoids a setLayoutParams
            // call and the new layout pass it requests.
            if(lp.height!=nHeight){
                lp.height = nHeight;
                view.setLayoutParams(lp);
            }
        }
    }
    /**
     * 设置view大小
     * @param view
     * @param nWidth
     * @param nHeight
     */
    public static void viewHeight(View view, int nHeight) {
        // Behaves exactly like setViewHeight, including the no-op for a null view.
        setViewHeight(view, nHeight);
    }

    public static void setViewVisible(View view, boolean visible) {
        if (view != null) {
            // GONE rather than INVISIBLE, so a hidden view takes no space in its parent's layout.
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public static void setViewSize(View view, int nWidth, int nHeight) {
        if(view!=null){
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            // Both fields are written when either one differs, and a single setLayoutParams then
            // triggers one relayout. For example, going from 100x50 to 100x80 rewrites both
            // values.
            if(lp.height!=nHeight || lp.width!=nWidth){
                lp.width = nWidth;
                lp.height = nHeight;
                view.setLayoutParams(lp);
            }
        }
    }
    /**
     * 设置view宽度
     * @param view
     * @param nWidth
     */
    public static void setViewWidth(View view, int nWidth) {
        if(view!=null){
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            // Same skip-if-equal rule as setViewHeight, applied to the width only.
            if(lp.width!=nWidth){
                lp.width = nWidth;
                view.setLayoutParams(lp);
            }
        }
    }
    //endregion

    public static void initLinearLayoutManager(RecyclerView view,int linearType){

        if(view != null){
            // The anonymous manager returns the opposite of what LinearLayoutManager reports for
            // each axis. With linearType VERTICAL the base allows only vertical scrolling, so this
            // manager reports horizontal as scrollable and vertical as not. The list therefore
            // cannot scroll along its own orientation.
            view.setLayoutManager(new LinearLayoutManager(view.getContext(),linearType,false){
                @Override
                public boolean canScrollHorizontally() {
                    return !super.canScrollHorizontally();
                }

                @Override
                public boolean canScrollVertically() {
                    return !super.canScrollVertically();
                }
            });
            // Nested scrolling is turned off and focus is disabled, so the list neither passes
            // scroll gestures to an enclosing scrolling parent nor takes focus itself.
            view.setNestedScrollingEnabled(false);
            view.setFocusable(false);
        }
    }



    public static Bitmap drawableToScaledBitmap(Drawable drawable,int w,int h) {
        Bitmap bitmap = null;
        // A BitmapDrawable's own bitmap is used directly with no drawing. Any other drawable is
        // first rendered at its intrinsic size by drawableToBitmap.
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            bitmap = bitmapDrawable.getBitmap();
        }else {
            bitmap = drawableToBitmap(drawable);
        }
        // createScaledBitmap filters while scaling. When w and h equal the source size, it returns
        // the source bitmap itself, so callers may get the drawable's own bitmap back.
        return Bitmap.createScaledBitmap(bitmap, w, h, true);
    }

    public static void setEditable(boolean enable, EditText midEditText) {
        // All four properties are toggled together. The focus flags stop the field from being
        // focused by key or touch, disabling long click blocks the long-press text menu, and
        // TYPE_NULL keeps the soft keyboard from offering text input.
        midEditText.setFocusable(enable);
        midEditText.setFocusableInTouchMode(enable);
        midEditText.setLongClickable(enable);
        midEditText.setInputType(enable ? InputType.TYPE_CLASS_TEXT : InputType.TYPE_NULL);
    }



    /**
     * Colors one occurrence of each keyword, in list order, searching tips from the start. Trace
     * tips "ab ab" with needChange ["ab","ab"]: the first pass colors 0..2. The second pass finds
     * 0 again, which equals the stored start, so it searches from 1 and colors 3..5. An empty list
     * returns the text uncolored.
     */
    public static SpannableStringBuilder colorKeywords(String tips,int color,List<String> needChange){
       SpannableStringBuilder ssb = new SpannableStringBuilder(tips);
       // 上一个关键字的起始位置，相同关键字重复出现时从其后继续查找
       int subStartIndex = -1;
       for (int i = 0;i< needChange.size();i++){
            int foundIndex = tips.indexOf(needChange.get(i));
            int subEndIndex = foundIndex + needChange.get(i).length();
           if(subStartIndex == foundIndex){
                 subStartIndex = tips.indexOf(needChange.get(i),++foundIndex);
                 subEndIndex = subStartIndex + needChange.get(i).length();
             }else {
                 subStartIndex = foundIndex;
             }
            // A keyword that is not found gives -1 and is skipped. SPAN_EXCLUSIVE_INCLUSIVE means
            // text later inserted right after a keyword also takes the color, while text inserted
            // before it does not.
            if (subStartIndex >= 0) {
                ssb.setSpan(new ForegroundColorSpan(color), subStartIndex, subEndIndex, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }

      }
        return  ssb;

    }


    // 把 Drawable 转换成 Bitmap
    public static Bitmap drawableToBitmap(Drawable drawable) {
        // Uses the intrinsic size, so the drawable must report a positive width and height.
        // createBitmap rejects non-positive sizes, such as the -1 a plain color drawable reports.
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        // Drawables that may be transparent get ARGB_8888 to keep alpha. Fully opaque ones use
        // RGB_565, which takes 2 bytes per pixel instead of 4.
        Bitmap bitmap = Bitmap.createBitmap(
                width,
                height,
                drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565
        );
        Canvas canvas = new Canvas(bitmap);
        // A drawable paints into its bounds, so the bounds are set to the full bitmap before draw.
        // Without this it would use whatever bounds it had before, possibly empty.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }


    public static Bitmap drawableToCircleBitmap(Drawable drawable) {
        // Null input returns null here, whereas drawableToBitmap requires a non-null drawable.
        if (drawable == null) {
            return null;
        }

        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        Bitmap bitmap = Bitmap.createBitmap(
                width,
                height,
                drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565
        );
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);

        // 剪切
        Path path = new Path();
        // 设置半径，宽的一半和高的一半的较小值
        path.addCircle(width / 2.0F, height / 2.0F, Math.min(width, height) / 2.0F, Path.Direction.CW);
        // The clip is installed before draw, so only pixels inside the circle are painted. For
        // example, a 100x60 drawable gets center (50,30) and radius 30, touching the top and
        // bottom edges.
        canvas.clipPath(path);

        drawable.draw(canvas);
        return bitmap;
    }

    public static Drawable setDrawableBounds(Drawable drawable, float intrinsicWidth, float intrinsicHeight) {
        if (drawable != null) {
            // A negative requested size falls back to the drawable's minimum size, so (-1, 24f)
            // gives bounds 0,0,getMinimumWidth(),24. Fractions are truncated by the int cast, so
            // 24.9 becomes 24. The same drawable is returned for chaining, and null passes
            // straight through.
            drawable.setBounds(0, 0, (int) (intrinsicWidth >= 0 ? intrinsicWidth : drawable.getMinimumWidth()), (int) (intrinsicHeight >= 0 ? intrinsicHeight : drawable.getMinimumHeight()));
        }
        return drawable;
    }

    public static float getLineWidth(TextView textView, int line) {
        Layout tLayout = textView.getLayout();
        String text = textView.getText().toString();
        // Before layout, getLineCount reports 0, so the loop does not run and 0 is returned. A
        // line index outside 0..lineCount-1 also gives 0. The loop acts only as the range check.
        for (int i = 0; i < textView.getLineCount(); i++) {
            if (line==i){
                return tLayout.getLineWidth(i);
            }
        }
        return 0;
    }

    private static int getGlFloatType() {
        return GLES20.GL_FLOAT;
    }







    //--------------------------------------------------------------------------------------------------------

    //region - 全屏

    private static final int NO_FLAG = 0;
    private static final int FLAG_SET = 1;
    /**
     * Set once isLongScreen has computed longScreen. From then on the cached answer is returned
     * for the life of the process.
     */
    private static volatile boolean longScreenChecked;
    private static volatile boolean longScreen;
    /**
     * Real display sizes cached per orientation: index 0 for portrait and 1 for any other
     * orientation. A slot stays null until getScreenRealHeight fills it.
     */
    @NonNull
    private static volatile Point[] mRealSizes = new Point[2];

    /**
     * 获取当前Activity的高度
     * 该方式返回Activity的将会使用的高度
     *
     * @return
     */
    public static int getFullActivityHeight(@Nullable Context context) {
        // Screens with an aspect ratio of at least 1.97 use the real display height, which
        // includes system bar areas that heightPixels can leave out. Other screens use
        // DisplayMetrics heightPixels, which gives 0 for a null context.
        if (!isLongScreen()) {
            return getScreenHeight(context);//未处理刘海时可用高度也是全屏 没必要处理
        } else {
            return getScreenRealHeight(context); //将低处理刘海问题
        }
    }

    public static int getScreenHeight(@Nullable Context context) {
        return context != null ? context.getResources().getDisplayMetrics().heightPixels : 0;
    }

    public static int getScreenRealHeight(@Nullable Context context) {
        // The orientation is read from context, or from the application context via
        // ServiceRegistry.mAppService when context is null, and picks the cache slot. Landscape,
        // for example, picks index 1.
        int index = (context != null ? context.getResources().getConfiguration().orientation : ServiceRegistry.mAppService.getApplicationContext().getResources().getConfiguration().orientation) == Configuration.ORIENTATION_PORTRAIT ? 0 : 1;
        if (mRealSizes[index] == null) {
            WindowManager windowManager = context != null ?
                    (WindowManager) context.getSystemService(Context.WINDOW_SERVICE) :
                    (WindowManager) ServiceRegistry.mAppService.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);

            // Without a WindowManager, heightPixels is returned and nothing is cached, so the next
            // call tries again.
            if (windowManager == null) {
                return getScreenHeight(context);
            }

            Display display = windowManager.getDefaultDisplay();
            Point point = new Point();
            display.getRealSize(point);
            // The cached Point is reused by every later call in the same orientation, so display
            // size changes after the first call are not picked up.
            mRealSizes[index] = point;
        }

        return mRealSizes[index].y;
    }

    /**
     * 设置全屏
     *
     * @param window
     */
    public static void setFullScreen(Window window) {
        // FLAG_FULLSCREEN hides the status bar at window level. The system UI flags also hide the
        // navigation bar and lay content out behind it. IMMERSIVE keeps the bars hidden until the
        // user swipes from an edge, rather than showing them on the first touch.
        int flag = WindowManager.LayoutParams.FLAG_FULLSCREEN;
        window.setFlags(flag, flag);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE
                | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }


    /**
     * 判断是否是全面屏
     *
     * @return
     */
    public static boolean isLongScreen() {
        // The checked flag is set before measuring and longScreen starts false, so a missing
        // WindowManager caches false for good.
        if (longScreenChecked) {
            return longScreen;
        }
        longScreenChecked = true;
        longScreen = false;
        WindowManager windowManager = (WindowManager) ServiceRegistry.mAppService.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            Display display = windowManager.getDefaultDisplay();
            Point size = new Point();
            display.getRealSize(size);
            int width;
            int height;
            // The sides are sorted so the ratio is always the long side over the short side,
            // whatever the orientation.
            if (size.x < size.y) {
                width = size.x;
                height = size.y;
            } else {
                width = size.y;
                height = size.x;
            }
            // For example, 2340x1080 gives about 2.17, which counts as a long screen, while
            // 1920x1080 gives about 1.78, which does not.
            if ((float) height / (float) width >= 1.97f) {
                longScreen = true;
            }
        }
        return longScreen;
    }

    /**
     * 判断recyclerview是否滑动到最底部
     * @param recyclerView
     * @return
     */
    public static boolean isScrolledToBottom(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return false;
        }
        // The visible extent plus the scroll offset reaching the total range means the end is
        // shown. Range 2000, extent 800 and offset 1200 give true. Content shorter than the view
        // has offset 0 and extent equal to the range, so it also counts as the bottom.
        if (recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset() >= recyclerView.computeVerticalScrollRange()) {
            return true;
        }
        return false;
    }

    /**
     * 设置dialog高度
     * @param height
     * @param dialog
     */
    public static void setDialogHeight(int height,Dialog dialog){
        // height is in dp and converted with SizeUtils.dp2px, so 300 dp at density 3 gives 900 px.
        // The attributes are written back with setAttributes so the window applies them.
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.height = SizeUtils.dp2px(height);
        dialog.getWindow().setAttributes(layoutParams);
    }



    //region - textview drawable设置

    /**
     * TextView左侧设置Drawable
     */
    public static void setLeftDrawable(Context context, TextView textView, int leftres, int padding) {
        // A res of -1 clears all four compound drawables, not only the left one.
        if(leftres == -1){
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            return;
        }
        // The drawable keeps its intrinsic bounds, and padding is treated as dp.
        Drawable drawable = context.getResources().getDrawable(leftres);
        textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        textView.setCompoundDrawablePadding(SizeUtils.dp2px(padding));
    }

    /**
     * TextView指定左侧设置Drawable大小
     */
    public static void setLeftDrawableSized(Context context, TextView textView, int res, int padding,int with,int height) {
        // Bounds and padding here are raw pixels with no dp conversion, unlike setLeftDrawable.
        // setCompoundDrawables keeps these bounds rather than resetting them to the intrinsic
        // size.
        Drawable drawable = context.getResources().getDrawable(res);
        drawable.setBounds(0, 0, with, height);
        // The top, right and bottom slots are set to null, so any drawables already there are
        // removed.
        textView.setCompoundDrawables(drawable,null,null,null);
        textView.setCompoundDrawablePadding(padding);
    }

    /**
     * Glide加载图片作为TextView左侧Drawable
     */
    public static void loadLeftImage (Context context, TextView textView, String url) {
        // When StringUtils.isEmpty(url) is true nothing is loaded and the current drawables stay.
        if (StringUtils.isEmpty(url)) {
            return;
        }
        // CustomViewTarget ties the request to textView, so a later Glide load into the same view
        // replaces this one. Only onResourceReady changes the view.
        Glide.with(context).load(url).into(new CustomViewTarget<TextView, Drawable>(textView) {

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {

            }

            @Override
            protected void onResourceCleared(@Nullable Drawable placeholder) {

            }

            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {

                // The loaded image is forced into a square of R.dimen.bdp_10 pixels per side with
                // R.dimen.bdp_3 padding, whatever its own size.
                resource.setBounds(0, 0, context.getResources().getDimensionPixelSize(R.dimen.bdp_10)
                        , context.getResources().getDimensionPixelSize(R.dimen.bdp_10));
                textView.setCompoundDrawables(resource,null, null, null);
                textView.setCompoundDrawablePadding(context.getResources().getDimensionPixelSize(R.dimen.bdp_3));
            }

        });
    }

    /**
     * Glide加载图片作为TextView左侧Drawable
     */
    public static void loadLeftImageSized(Context context, TextView textView, String url, int padding,int with,int height) {
        if(StringUtils.isEmpty(url)){
            return;
        }
        Glide.with(context).load(url).into(new CustomViewTarget<TextView, Drawable>(textView) {

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {

            }

            @Override
            protected void onResourceCleared(@Nullable Drawable placeholder) {

            }

            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                // with, height and padding are pixels. The bounds are set first because
                // setCompoundDrawables uses them as given.
                resource.setBounds(0, 0, with, height);
                textView.setCompoundDrawables(resource, null, null, null);
                textView.setCompoundDrawablePadding(padding);
            }

        });
    }

    /**
     * TextView指定右侧设置Drawable大小
     */
    public static void setRightDrawableSized(Context context, TextView textView, int res, int padding,int with,int height) {
        // Clears the left, top and bottom slots, and bounds and padding are pixels.
        Drawable drawable = context.getResources().getDrawable(res);
        drawable.setBounds(0, 0, with, height);
        textView.setCompoundDrawables(null,null,drawable,null);
        textView.setCompoundDrawablePadding(padding);
    }

    /**
     * TextView左右设置Drawable
     */
    public static void setLeftAndRightDrawables(Context context, TextView textView, int leftres, int rightres, int padding) {
        // Both resources are looked up unconditionally, so -1 has no clearing meaning here.
        // padding is in dp.
        textView.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(leftres), null, context.getResources().getDrawable(rightres), null);
        textView.setCompoundDrawablePadding(SizeUtils.dp2px(padding));
    }

    /**
     * Glide加载图片作为TextView右侧Drawable
     */
    public static void loadRightImageSized(Context context, TextView textView, String url, int padding,int with,int height) {
        if(StringUtils.isEmpty(url)){
            return;
        }
        Glide.with(context).load(url).into(new CustomViewTarget<TextView, Drawable>(textView) {

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {

            }

            @Override
            protected void onResourceCleared(@Nullable Drawable placeholder) {

            }

            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                resource.setBounds(0, 0, with, height);
                textView.setCompoundDrawables(null, null, resource, null);
                textView.setCompoundDrawablePadding(padding);
            }

        });
    }

    /**
     * TextView上方设置Drawable
     */
    public static void setTopDrawable(Context context, TextView textView, int res, int padding) {
        // -1 clears every compound drawable. Otherwise the drawable keeps its intrinsic size and
        // padding is converted from dp.
        if (res == -1) {
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            return;
        }
        Drawable drawable = context.getResources().getDrawable(res);
        textView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        textView.setCompoundDrawablePadding(SizeUtils.dp2px(padding));
    }


    public static void setTopDrawableSized(Context context, TextView textView, int res, final int padding, final int with, final int height) {
        Drawable drawable = context.getResources().getDrawable(res);
        drawable.setBounds(0, 0, with, height);
        textView.setCompoundDrawables(null, drawable, null, null);
        textView.setCompoundDrawablePadding(padding);
    }


    /**
     * Glide加载图片作为TextView上方Drawable
     */
    public static void loadTopImageSized(Context context, TextView textView, String url,final int padding,final int with,final int height) {
        // Unlike the left and right loaders, url goes to Glide without an emptiness check. A
        // failed load leaves the TextView unchanged because onLoadFailed does nothing.
        Glide.with(context).load(url).into(new CustomViewTarget<TextView, Drawable>(textView) {

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {

            }

            @Override
            protected void onResourceCleared(@Nullable Drawable placeholder) {

            }

            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                resource.setBounds(0, 0,with, height);
                textView.setCompoundDrawables(null, resource, null, null);
                textView.setCompoundDrawablePadding(padding);
            }

        });
    }
    //endregion

    public static void setHintTextSize(EditText editText, String hint, int textSize) {
        SpannableString ss = new SpannableString(hint);
        // With dip set to true, textSize is read as dp. The span covers the whole hint, so only
        // the hint's size changes, not that of typed text.
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(textSize,true);
        ss.setSpan(ass,0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        editText.setHint(new SpannedString(ss));
    }

    public static void setTextWithImage(TextView textView,String text, int imgRes, int spaceLength,int ImgWith,int ImgHeight) {
        if(textView==null){
            return;
        }
        // The drawable is scaled to ImgWith x ImgHeight pixels before it is added. The builder
        // appends the image, then a gap of spaceLength, then text, and create() writes the result
        // to textView.
        Drawable drawable = textView.getContext().getResources().getDrawable(imgRes);
        SpanUtils.with(textView)
                .appendImage(drawableToScaledBitmap(drawable,ImgWith,ImgHeight),2)
                .appendSpace(spaceLength)
                .append(text)
                .create();
    }

    public static void loadTextWithImage(TextView textView,String text, String imgUrl, int spaceLength,int ImgWith,int ImgHeight) {
        if(textView==null){
            return;
        }
        // Same layout as setTextWithImage, but the image comes from imgUrl. text is set only in
        // onResourceReady, so the view keeps its previous text until the load succeeds, and after
        // a failure text is not shown.
        Glide.with(textView.getContext()).load(imgUrl).into(new CustomViewTarget<TextView, Drawable>(textView) {

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {

            }

            @Override
            protected void onResourceCleared(@Nullable Drawable placeholder) {

            }

            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                SpanUtils.with(textView)
                        .appendImage(drawableToScaledBitmap(resource,ImgWith,ImgHeight),2)
                        .appendSpace(spaceLength)
                        .append(text)
                        .create();
            }

        });

    }

    public static void loadTextWithImageGravity(TextView textView,String text, String imgUrl, int spaceLength,
                                                int ImgWith,int ImgHeight,int gravity) {
        if(textView==null){
            return;
        }
        // As loadTextWithImage, except that the image alignment is passed through as gravity.
        Glide.with(textView.getContext()).load(imgUrl).into(new CustomViewTarget<TextView, Drawable>(textView) {

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {

            }

            @Override
            protected void onResourceCleared(@Nullable Drawable placeholder) {

            }

            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                SpanUtils.with(textView)
                        .appendImage(drawableToScaledBitmap(resource,ImgWith,ImgHeight),gravity)
                        .appendSpace(spaceLength)
                        .append(text)
                        .create();
            }

        });
    }

    public static void setViewPadding(View view,int left, int top, int right, int bottom){
        view.setPadding(left,top,right,bottom);
    }

    public static void setMarginTop(@Nullable final View view, final int t) {
        // Only views whose layout params are MarginLayoutParams are changed; others are left as is
        // without error. The params are edited in place, so requestLayout is needed for the change
        // to take effect.
        if (view != null && view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            final ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            layoutParams.topMargin = t;
            view.requestLayout();
        }
    }

    public static void setMarginStart(@Nullable final View view, final int t) {
        if (view != null && view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            final ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            // Writes leftMargin, the physical left side, which is the end side in right-to-left
            // layouts.
            layoutParams.leftMargin = t;
            view.requestLayout();
        }
    }

    public static void setMarginBottom(@Nullable final View view, final int t) {
        if (view != null && view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            final ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            layoutParams.bottomMargin = t;
            view.requestLayout();
        }
    }

    public static void setMarginEnd(@Nullable final View view, final int t) {
        if (view != null && view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            final ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            // Writes rightMargin, the physical right side, which is the start side in
            // right-to-left layouts.
            layoutParams.rightMargin = t;
            view.requestLayout();
        }
    }

    public static void setMargins(@Nullable final View view, final int l, final int t, final int r, final int b) {
        if (view != null && view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            final ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            // Values are pixels, in left, top, right, bottom order.
            layoutParams.setMargins(l, t, r, b);
            view.requestLayout();
        }
    }
}
