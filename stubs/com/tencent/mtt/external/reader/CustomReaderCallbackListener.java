// Stand-in for the Tencent X5 file reader's callback (com.tencent.mtt.external.reader, not served):
// holds the view and the file a reader plugin works on.
package com.tencent.mtt.external.reader;

import android.content.Context;
import android.widget.FrameLayout;

public class CustomReaderCallbackListener implements IReaderCallbackListener {
    private final Context context;
    private final FrameLayout rootView;
    private final String filePath;

    public CustomReaderCallbackListener(Context context, FrameLayout rootView, String filePath) {
        this.context = context;
        this.rootView = rootView;
        this.filePath = filePath;
    }
}
