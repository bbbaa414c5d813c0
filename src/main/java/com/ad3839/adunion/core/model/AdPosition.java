/*
 * Holds one ad slot's identifiers (platform name, position id, auPositionId, placement id) plus a
 * timestamp, and passes them between Android components as a Parcelable. getKey joins three of the
 * ids into one string. The parcel format is the four strings, written and read back in one fixed
 * order.
 */
package com.ad3839.adunion.core.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AdPosition implements Parcelable {

    public String platformName;

    public String positionId;

    public String auPositionId;

    public String placementId;

    public long timestamp;

    public AdPosition() {
    }

    /**
     * 获取本对象的key：平台名_auPositionId_positionId。
     */
    public String getKey() {
        // String concatenation turns a null field into the text "null". For example, platformName
        // "x", auPositionId "a1" and positionId "p2" give "x_a1_p2".
        return platformName + "_" + auPositionId + "_" + positionId;
    }

    public AdPosition(String platformName, String positionId, String auPositionId, String placementId, long timestamp) {
        this.platformName = platformName;
        this.positionId = positionId;
        this.auPositionId = auPositionId;
        this.placementId = placementId;
        this.timestamp = timestamp;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "AdPosition{" +
                "platformName='" + platformName + '\'' +
                ", positionId='" + positionId + '\'' +
                ", auPositionId='" + auPositionId + '\'' +
                ", placementId='" + placementId + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Only the four strings are written, in this order. The timestamp is not written, so a
        // copy rebuilt by the Parcel constructor has timestamp 0.
        parcel.writeString(platformName);
        parcel.writeString(positionId);
        parcel.writeString(auPositionId);
        parcel.writeString(placementId);
    }

    public static final Parcelable.Creator<AdPosition> CREATOR = new Parcelable.Creator() {

        @Override
        public Object createFromParcel(Parcel parcel) {
            return new AdPosition(parcel);
        }

        @Override
        public Object[] newArray(int i) {
            return new AdPosition[i];
        }
    };

    public AdPosition(Parcel parcel) {
        // Must read in exactly the order writeToParcel writes, or every value lands in the wrong
        // field.
        platformName = parcel.readString();
        positionId = parcel.readString();
        auPositionId = parcel.readString();
        placementId = parcel.readString();
    }
}
