/*
 * Codes for the three kinds of data load: first load, refresh and load more.
 */
package com.synetor.mylibrary.constant;

public class MainConstant {
    public class LoadData {
        public static final int FIRST_LOAD = 0;
        public static final int REFRESH = 1;
        public static final int LOAD_MORE = 2;
    }
}
