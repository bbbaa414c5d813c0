/*
 * Carries an ad platform's name, appId and appSecret, both as a Parcelable for passing between
 * Android components and as a Serializable. The three string fields default to empty strings, so
 * an instance built with the no-argument constructor parcels as three empty strings, not nulls.
 */
package com.ad3839.adunion.core.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 广告平台数据
 */
public class PlatformData implements Parcelable, Serializable {
    public String name = "";
    public String appId = "";
    public String appSecret = "";

    public PlatformData() {
    }

    public PlatformData(String name, String appId, String appSecret) {
        this.name = name;
        this.appId = appId;
        this.appSecret = appSecret;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "PlatformData{" +
                "name='" + name + '\'' +
                ", appId='" + appId + '\'' +
                ", appSecret='" + appSecret + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Written in the order name, appId, appSecret. The Parcel constructor reads them back in
        // that same order, so the two must change together.
        parcel.writeString(name);
        parcel.writeString(appId);
        parcel.writeString(appSecret);
    }

    public static final Parcelable.Creator<PlatformData> CREATOR = new Parcelable.Creator() {

        @Override
        public Object createFromParcel(Parcel parcel) {
            return new PlatformData(parcel);
        }

        @Override
        public Object[] newArray(int i) {
            return new PlatformData[i];
        }
    };

    public PlatformData(Parcel parcel) {
        name = parcel.readString();
        appId = parcel.readString();
        appSecret = parcel.readString();
    }
}
