// Stand-in for the zhy TagAdapter (com.zhy:flowlayout-lib, not served): the data of a TagFlowLayout;
// getView makes the view of one tag, setSelectedList marks tags selected before it is shown.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class TagAdapter<T> {

    private final List<T> datas;
    private final Set<Integer> preCheckedList = new HashSet<>();

    public TagAdapter(List<T> datas) {
        this.datas = datas;
    }

    /**
     * Adds to earlier positions; the library's version replaces them.
     */
    public void setSelectedList(int... positions) {
        for (int position : positions) {
            preCheckedList.add(position);
        }
    }

    Set<Integer> getPreCheckedList() {
        return preCheckedList;
    }

    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);
}
