/*
 * Stand-in for the AndroidX GridLayoutManager: RecyclerView fills rows of spanCount spans, each
 * item taking the spans that its SpanSizeLookup gives (1 without one).
 */
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {
    final int spanCount;
    SpanSizeLookup spanSizeLookup;

    public GridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context);
        this.spanCount = spanCount;
    }

    public void setSpanSizeLookup(SpanSizeLookup spanSizeLookup) {
        this.spanSizeLookup = spanSizeLookup;
    }

    /** The stand-in's list always measures to its content, which is what auto measure asks for. */
    public void setAutoMeasureEnabled(boolean enabled) {
    }

    public abstract static class SpanSizeLookup {
        public abstract int getSpanSize(int position);
    }
}
