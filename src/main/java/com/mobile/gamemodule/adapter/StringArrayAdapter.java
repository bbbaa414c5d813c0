/*
 * Plain ArrayAdapter of strings that passes the context, item layout resource and list straight to
 * the base class.
 */
package com.mobile.gamemodule.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

public class StringArrayAdapter extends ArrayAdapter<String> {

    public StringArrayAdapter(Context context, int resource, List<String> objects) {
        super(context, resource, objects);
    }
}
