/*
 * Binds the custom notification layout, a LinearLayout holding an icon, a title and content text,
 * to typed fields. inflate creates the tree and bind finds the three children by id, failing on
 * the first one missing. The binding keeps the references for as long as the caller holds it.
 */
package com.mobile.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.commonmodule.R;

public final class CommonLayoutCustomNotificationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView commonIvNotificationIcon;
    @NonNull
    public final TextView commonTvNotificationContent;
    @NonNull
    public final TextView commonTvNotificationTitle;
    private CommonLayoutCustomNotificationBinding(@NonNull LinearLayout rootView, @NonNull ImageView commonIvNotificationIcon, @NonNull TextView commonTvNotificationContent, @NonNull TextView commonTvNotificationTitle) {
        this.rootView = rootView;
        this.commonIvNotificationIcon = commonIvNotificationIcon;
        this.commonTvNotificationContent = commonTvNotificationContent;
        this.commonTvNotificationTitle = commonTvNotificationTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonLayoutCustomNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is inflated without a parent, so no parent-derived LayoutParams are set on it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonLayoutCustomNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating never attaches, so the returned view is always the layout root. When
        // attachToParent is true, the root is added afterwards and parent must then be non-null.
        View root = inflater.inflate(R.layout.common_layout_custom_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonLayoutCustomNotificationBinding bind(@NonNull View rootView) {
        int id;
        // A missing child breaks out of this block, leaving id set to the id that was not found.
        // The lookups run icon, content, then title.
        missingId: {
            id = R.id.common_iv_notification_icon;
            ImageView commonIvNotificationIcon = (ImageView) rootView.findViewById(id);
            if (commonIvNotificationIcon == null) {
                break missingId;
            }

            id = R.id.common_tv_notification_content;
            TextView commonTvNotificationContent = (TextView) rootView.findViewById(id);
            if (commonTvNotificationContent == null) {
                break missingId;
            }

            id = R.id.common_tv_notification_title;
            TextView commonTvNotificationTitle = (TextView) rootView.findViewById(id);
            if (commonTvNotificationTitle == null) {
                break missingId;
            }

            // Throws ClassCastException if the root passed to bind is not a LinearLayout.
            return new CommonLayoutCustomNotificationBinding((LinearLayout) rootView,
                    commonIvNotificationIcon, commonTvNotificationContent, commonTvNotificationTitle);
        }
        // The message names the first missing id by its resource name, for example
        // package:id/common_tv_notification_title when only the title is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
