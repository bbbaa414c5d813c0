// Stand-in for XPopup (com.lxj.xpopup, not served by any registry): a centred popup with a title
// and a list of rows; a tap on a row reports it and dismisses the popup. Built in code.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class CenterListPopupView extends CenterPopupView {
    private CharSequence title;
    private String[] data;
    private OnSelectListener selectListener;

    public CenterListPopupView(@NonNull Context context) {
        super(context);
    }

    /**
     * XPopup's setStringData also takes an array of icon ids; this stub takes none and shows plain
     * text rows only.
     */
    public CenterListPopupView setStringData(CharSequence title, String[] data) {
        this.title = title;
        this.data = data;
        return this;
    }

    public CenterListPopupView setOnSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
        return this;
    }

    @Override
    protected View createImplView(ViewGroup container) {
        Context c = getContext();
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, c.getResources().getDisplayMetrics());
        LinearLayout root = new LinearLayout(c);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Boolean.TRUE.equals(popupInfo.isDarkTheme) ? Color.DKGRAY : Color.WHITE);
        root.setMinimumWidth(c.getResources().getDisplayMetrics().widthPixels * 4 / 5);
        if (!TextUtils.isEmpty(title)) {
            TextView titleView = new TextView(c);
            titleView.setText(title);
            titleView.setGravity(Gravity.CENTER);
            titleView.setPadding(pad, pad, pad, pad);
            root.addView(titleView);
        }
        LinearLayout rows = new LinearLayout(c);
        rows.setOrientation(LinearLayout.VERTICAL);
        if (data != null) {
            for (int i = 0; i < data.length; i++) {
                final int position = i;
                TextView row = new TextView(c);
                row.setText(data[i]);
                row.setPadding(pad, pad, pad, pad);
                row.setOnClickListener(v -> {
                    if (selectListener != null) {
                        selectListener.onSelect(position, data[position]);
                    }
                    dismiss();
                });
                rows.addView(row);
            }
        }
        ScrollView scroll = new ScrollView(c);
        scroll.addView(rows);
        root.addView(scroll);
        return root;
    }
}
