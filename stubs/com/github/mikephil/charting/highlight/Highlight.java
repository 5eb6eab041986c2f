// Stand-in for MPAndroidChart's Highlight (com.github.mikephil.charting), which is not served here: the highlighted
// entry of a data set.
package com.github.mikephil.charting.highlight;

import com.github.mikephil.charting.data.Entry;

public class Highlight {

    private final Entry entry;
    private final int dataSetIndex;

    public Highlight(Entry entry, int dataSetIndex) {
        this.entry = entry;
        this.dataSetIndex = dataSetIndex;
    }

    public Entry getEntry() {
        return entry;
    }

    public int getDataSetIndex() {
        return dataSetIndex;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Highlight && ((Highlight) o).entry == entry && ((Highlight) o).dataSetIndex == dataSetIndex;
    }

    @Override
    public int hashCode() {
        return entry.hashCode() * 31 + dataSetIndex;
    }
}
