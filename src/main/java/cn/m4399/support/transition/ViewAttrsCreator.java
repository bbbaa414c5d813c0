package cn.m4399.support.transition;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads a ViewAttrs back in the order writeToParcel wrote it.
 */
class ViewAttrsCreator implements Parcelable.Creator<EasyTransitionOptions.ViewAttrs> {
    @Override
    public EasyTransitionOptions.ViewAttrs createFromParcel(Parcel in) {
        return new EasyTransitionOptions.ViewAttrs(in);
    }

    @Override
    public EasyTransitionOptions.ViewAttrs[] newArray(int size) {
        return new EasyTransitionOptions.ViewAttrs[size];
    }
}
