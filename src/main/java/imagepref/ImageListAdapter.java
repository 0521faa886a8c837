/*
 * Binds each ListItem to a row that shows a title, an icon and a radio button for an
 * ImageListPreference. Row views are cached in a ViewHolder kept as the view's tag. Inflation
 * failures and untagged recycled rows fall back to ArrayAdapter's own row.
 */
package imagepref;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.austingreco.imagelistpreference.ImageListPreference;
import com.austingreco.imagelistpreference.R;

import java.util.ArrayList;

public final class ImageListAdapter extends ArrayAdapter {

    public final ImageListPreference preference;

    public final int layoutResource;

    public final ArrayList items;

    public ImageListAdapter(ImageListPreference imageListPreference, Context context, int resource, ArrayList items) {
        super(context, resource, items);
        this.preference = imageListPreference;
        this.layoutResource = resource;
        this.items = items;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            try {
                // attachToRoot is false because the list itself adds the returned row to its
                // parent.
                convertView = inflater.inflate(this.layoutResource, parent, false);
                holder = new ViewHolder();
                holder.label = convertView.findViewById(R.id.imagelistpreference_label);
                holder.icon = convertView.findViewById(R.id.imagelistpreference_icon);
                holder.radio = convertView.findViewById(R.id.imagelistpreference_radio);
                convertView.setTag(holder);
            } catch (Exception e) {
                e.printStackTrace();
                // The fallback passes no convertView, so ArrayAdapter inflates the same layout
                // afresh with its own binding.
                return super.getView(position, null, parent);
            }
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // A recycled view whose tag was never set yields null here and is handed to ArrayAdapter
        // unchanged.
        if (holder == null) {
            return super.getView(position, convertView, parent);
        }

        ListItem item = (ListItem) this.items.get(position);
        holder.label.setText(item.title);

        ImageListPreference pref = this.preference;
        // Zero marks an item with no image, since 0 is never a valid resource id; the preference's
        // o is used instead.
        if (item.imageResource != 0) {
            holder.icon.setImageResource(item.imageResource);
        } else {
            holder.icon.setImageResource(pref.o);
        }

        // A zero q or r skips its call, so a fully transparent colour (0) can never be applied
        // through them.
        if (pref.q != 0) {
            holder.icon.setColorFilter(pref.q);
        }

        if (pref.r != 0) {
            holder.icon.setBackgroundColor(pref.r);
        }

        holder.radio.setChecked(item.checked);
        return convertView;
    }
}
