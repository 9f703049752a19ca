/*
 * Feeds an expandable menu: the groups list gives the header titles in order, and the children
 * map, keyed by those same titles, gives each header's items. Headers and items are plain strings,
 * each bound into a single TextView. Views are reused whenever the list passes one back.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.lorvavik.ncertsolutionsforclass8.R;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class ExpandableMenuAdapter extends BaseExpandableListAdapter {

    public final Context context;
    public final List<String> groups;
    /**
     * Every title in groups needs an entry here. A missing one makes getChild and getChildrenCount
     * throw NullPointerException through requireNonNull.
     */
    public final HashMap<String, List<String>> children;

    public ExpandableMenuAdapter(Context context, List<String> groups, HashMap<String, List<String>> children) {
        this.context = context;
        this.groups = groups;
        this.children = children;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        List<String> children = this.children.get(groups.get(groupPosition));
        return Objects.requireNonNull(children).get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final String childText = (String) getChild(groupPosition, childPosition);

        // A view is inflated only when none is passed for reuse. Inflating with a null parent
        // drops the root layout parameters from the layout file.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.expandable_list_item, null);
        }

        TextView txtListChild = convertView.findViewById(R.id.lblListItem);

        txtListChild.setText(childText);
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<String> children = this.children.get(this.groups.get(groupPosition));
        return Objects.requireNonNull(children).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        String headerTitle = groups.get(groupPosition);
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.list_header, null);
        }

        TextView lblListHeader = convertView.findViewById(R.id.lblListHeader);
        // Set on every bind, so a reused header view is always bold.
        lblListHeader.setTypeface(null, Typeface.BOLD);
        lblListHeader.setText(headerTitle);

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are plain positions, so they do not follow an item when the lists change; reporting
        // them as unstable matches that.
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
