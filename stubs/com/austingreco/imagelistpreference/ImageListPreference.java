// Stand-in for the image list preference library: a list preference whose dialog shows an image per entry.
package com.austingreco.imagelistpreference;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.preference.ListPreference;
import android.util.AttributeSet;

import imagepref.ImageListAdapter;
import imagepref.ListItem;
import imagepref.PreferenceClickListener;

import java.util.ArrayList;

public class ImageListPreference extends ListPreference {
    /** Default image, icon tint and icon background; 0 leaves each out. */
    public int o, q, r;
    private final int[] images;

    public ImageListPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ImageListPreference);
        TypedArray ids = context.getResources().obtainTypedArray(a.getResourceId(R.styleable.ImageListPreference_entryImages, 0));
        a.recycle();
        images = new int[ids.length()];
        for (int i = 0; i < images.length; i++) {
            images[i] = ids.getResourceId(i, 0);
        }
        ids.recycle();
    }

    @Override
    protected void onPrepareDialogBuilder(AlertDialog.Builder builder) {
        ArrayList<ListItem> items = new ArrayList<>();
        int checked = findIndexOfValue(getValue());
        for (int i = 0; i < getEntries().length; i++) {
            ListItem item = new ListItem();
            item.title = getEntries()[i].toString();
            item.imageResource = images[i];
            item.checked = i == checked;
            items.add(item);
        }
        builder.setAdapter(new ImageListAdapter(this, getContext(), R.layout.imagelistpreference_item, items), new PreferenceClickListener(0, this));
        builder.setPositiveButton(null, null);
    }

    /** Stores the value at index and closes the dialog. */
    public static void a(ImageListPreference preference, DialogInterface dialog, int index) {
        String value = preference.getEntryValues()[index].toString();
        if (preference.callChangeListener(value)) {
            preference.setValue(value);
        }
        dialog.dismiss();
    }
}
