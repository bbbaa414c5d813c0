/*
 * RecyclerView view holder whose item view must itself be a RadiusImageView. The constructor casts
 * it and exposes it as imageView.
 */
package com.mobile.commonmodule.widget;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mobile.basemodule.widget.radius.RadiusImageView;

public class ImageHolder extends RecyclerView.ViewHolder {
    public RadiusImageView imageView;
    public ImageHolder(@NonNull View itemView) {
        super(itemView);
        imageView = (RadiusImageView) itemView;
    }
}
