package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the list view: a ScrollView whose one LinearLayout holds a bound holder view per position (grid: rows of span cells). */
public class RecyclerView extends ScrollView {
    private final LinearLayout content;
    private Adapter adapter;
    private LayoutManager layout;
    private List<ViewHolder> holders = new ArrayList<>();

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        addView(content, new LayoutParams(-1, -2));
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) this.adapter.mObservable.rv = null;
        this.adapter = adapter;
        holders = new ArrayList<>();
        if (adapter != null) adapter.mObservable.rv = this;
        sync();
    }

    public void setLayoutManager(LayoutManager layout) {
        this.layout = layout;
        sync();
    }

    public void setHasFixedSize(boolean fixed) {
    }

    /** Makes or reuses (same type, same position) one holder per position, binds all and lays them out. */
    @SuppressWarnings("unchecked")
    void sync() {
        content.removeAllViews();
        if (adapter == null || layout == null) return;
        List<ViewHolder> old = holders;
        holders = new ArrayList<>();
        int n = adapter.getItemCount();
        // Every position is created and bound at once, with no off-screen recycling, unlike the
        // library, which binds only the rows its layout manager shows.
        for (int p = 0; p < n; p++) {
            int type = adapter.getItemViewType(p);
            ViewHolder h = p < old.size() && old.get(p).type == type ? old.get(p) : adapter.onCreateViewHolder(this, type);
            h.type = type;
            holders.add(h);
            adapter.onBindViewHolder(h, p);
        }
        LinearLayout row = null;
        for (int p = 0; p < n; p++) {
            View v = holders.get(p).itemView;
            if (v.getParent() != null) ((ViewGroup) v.getParent()).removeView(v);
            if (layout.span == 1) {
                content.addView(v);
                continue;
            }
            if (p % layout.span == 0) {
                row = new LinearLayout(getContext());
                row.setWeightSum(layout.span);
                content.addView(row, new LinearLayout.LayoutParams(-1, -2));
            }
            ViewGroup.LayoutParams lp = v.getLayoutParams();
            LinearLayout.LayoutParams cell = lp instanceof MarginLayoutParams
                    ? new LinearLayout.LayoutParams((MarginLayoutParams) lp) : new LinearLayout.LayoutParams(0, -2);
            cell.width = 0;
            cell.weight = 1;
            row.addView(v, cell);
        }
    }

    /** Rebinds the holders of a changed range; a change of count or type rebuilds all. */
    @SuppressWarnings("unchecked")
    void changed(int start, int count) {
        if (adapter == null || holders.size() != adapter.getItemCount()) {
            sync();
            return;
        }
        for (int p = start; p < start + count && p < holders.size(); p++) {
            if (holders.get(p).type != adapter.getItemViewType(p)) {
                sync();
                return;
            }
            // Rebinding happens at once inside the notify call; the library defers it to its next
            // layout pass.
            adapter.onBindViewHolder(holders.get(p), p);
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        /** The data observable: it tells the list of a changed range. */
        public final AdapterDataObservable mObservable = new AdapterDataObservable();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public void notifyDataSetChanged() {
            if (mObservable.rv != null) mObservable.rv.sync();
        }

        public void notifyItemChanged(int position) {
            mObservable.notifyItemRangeChanged(position, 1);
        }
    }

    public static class AdapterDataObservable {
        RecyclerView rv;

        public void notifyItemRangeChanged(int start, int count) {
            if (rv != null) rv.changed(start, count);
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int type;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class LayoutManager {
        int span = 1;
    }
}
