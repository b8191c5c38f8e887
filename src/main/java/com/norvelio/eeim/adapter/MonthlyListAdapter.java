/*
 * Drives an ExpandableListView whose groups are the parentList keys in that array's order and
 * whose children are the reports the map holds under each key. Both row kinds use the platform's
 * one-line layouts, showing the key and the report's 月报时间. Tapping a child swaps in
 * MonthReportDtRevisionFragment for its 月报编号, so Back returns to the list.
 */
package com.norvelio.eeim.adapter;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.norvelio.eeim.R;
import com.norvelio.eeim.model.MonthReportModel;
import com.norvelio.eeim.ui.monthreport.fragment.MonthReportDtRevisionFragment;

import java.util.List;
import java.util.Map;

/**
 * Month reports grouped by year heading. A report row opens that report in the given activity's
 * fragment container, on the back stack.
 */
public class MonthlyListAdapter extends BaseExpandableListAdapter {
    private Context context;
    private FragmentActivity fragmentActivity;
    private Map<String, List<MonthReportModel>> dataset;
    private String[] parentList;

    public MonthlyListAdapter(Context context, FragmentActivity fragmentActivity, Map<String, List<MonthReportModel>> dataset, String[] parentList) {
        this.context = context;
        this.fragmentActivity = fragmentActivity;
        this.dataset = dataset;
        this.parentList = parentList;
    }

    @Override
    public int getGroupCount() {
        return parentList.length;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A key missing from the map gives zero children instead of a failure, so parentList may
        // name groups with no reports.
        List<MonthReportModel> list = dataset.get(parentList[groupPosition]);
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return parentList[groupPosition];
    }

    @Override
    public MonthReportModel getChild(int groupPosition, int childPosition) {
        // Unlike getChildrenCount this assumes the key is present; positions come from that count,
        // which is zero for missing keys.
        return dataset.get(parentList[groupPosition]).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are bare positions with no tie to a report, so they are declared unstable.
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A recycled row is reused as is; the cast holds because both platform layouts used here
        // have a TextView as their root.
        TextView tv = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(android.R.layout.simple_expandable_list_item_1, parent, false));
        tv.setText(parentList[groupPosition]);
        return tv;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        TextView tv = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false));
        final MonthReportModel report = getChild(groupPosition, childPosition);
        tv.setText(report.get月报时间());
        // The listener is set on every bind, so a recycled row opens the report it now shows, not
        // the one it showed before.
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragmentActivity.getSupportFragmentManager().beginTransaction()
                        .replace(R.id.fragment_container, MonthReportDtRevisionFragment.newInstance(String.valueOf(report.get月报编号())))
                        .addToBackStack(null).commit();
            }
        });
        return tv;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
