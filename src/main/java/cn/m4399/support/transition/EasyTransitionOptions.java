/*
 * Records where a set of views sit on screen within an activity. captureViewAttrs reads each
 * view's id, screen position and size into Parcelable ViewAttrs entries. getAttrs returns null
 * until a capture has run.
 */
package cn.m4399.support.transition;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import java.util.ArrayList;

public class EasyTransitionOptions {
    private Activity activity;
    private View[] views;

    private ArrayList<ViewAttrs> attrs;

    public EasyTransitionOptions(Activity activity, View[] views) {
        this.activity = activity;
        this.views = views;
    }

    public static EasyTransitionOptions create(Activity activity, View... views) {
        return new EasyTransitionOptions(activity, views);
    }

    public ArrayList<ViewAttrs> getAttrs() {
        return attrs;
    }

    /**
     * Each call builds a new list, replacing any earlier capture. With null views it returns early
     * and keeps the old list. Width and height read 0 before layout.
     */
    public void captureViewAttrs() {
        if (views == null) {
            return;
        }

        attrs = new ArrayList<>();
        for (View v : views) {
            int[] location = new int[2];
            v.getLocationOnScreen(location);
            attrs.add(new ViewAttrs(v.getId(), location[0], location[1], v.getWidth(), v.getHeight()));
        }
    }

    public Activity getActivity() {
        return activity;
    }

    public static class ViewAttrs implements Parcelable {
        public static final Creator<ViewAttrs> CREATOR = new ViewAttrsCreator();
        public int viewId;
        public float x;
        public float y;
        public float width;
        public float height;

        public ViewAttrs(int viewId, float x, float y, float width, float height) {
            this.viewId = viewId;
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.viewId);
            dest.writeFloat(this.x);
            dest.writeFloat(this.y);
            dest.writeFloat(this.width);
            dest.writeFloat(this.height);
        }

        /**
         * Reads id, x, y, width and height in the order writeToParcel writes them; changing one
         * order without the other mixes up the values.
         */
        protected ViewAttrs(Parcel in) {
            this.viewId = in.readInt();
            this.x = in.readFloat();
            this.y = in.readFloat();
            this.width = in.readFloat();
            this.height = in.readFloat();
        }
    }
}
