/* Stand-in for MPAndroidChart's DataSet (library not served by any registry): a labelled list of entries. */
package com.github.mikephil.charting.data;

import java.util.List;

public abstract class DataSet<T extends Entry> extends BaseDataSet<T> {

    protected List<T> mValues;

    public DataSet(List<T> values, String label) {
        super(label);
        // A null list stays null here, while the library's DataSet uses an empty list.
        mValues = values;
    }

    public void setValues(List<T> values) {
        mValues = values;
    }

    @Override
    public int getEntryCount() {
        return mValues == null ? 0 : mValues.size();
    }

    @Override
    public T getEntryForIndex(int index) {
        return mValues.get(index);
    }
}
