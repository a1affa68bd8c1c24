package com.synetor.mylibrary.view.scrollpicker;

/**
 * ScrollPickerView 的数据
 */
public interface PickAdapter {
    /**
     * A count of 0 makes ScrollPickerView draw nothing and pass touches on.
     */
    int getCount();

    /**
     * @return 第 position 项的文字，超出范围时可返回 null
     */
    String getItem(int position);
}
