// Stand-in for the Tencent X5 file reader plugins (PDF / DOCX / PPTX / XLSX readers loaded from
// assets/filereader.zip, not served; a document renderer is not rebuilt): the common part of the
// four plain readers. openBook shows one line naming the document in the root view; toFinish
// takes it away.
package com.tencent.mtt.external.reader;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.io.File;

public abstract class PluginReader {
    private final String kind;
    private IReaderCallbackListener listener;
    private Activity activity;
    private String libPath;
    private String tempPath;
    private View rootView;
    private TextView page;

    protected PluginReader(String kind) {
        this.kind = kind;
    }

    public void setListener(IReaderCallbackListener listener) {
        this.listener = listener;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setLibsPath(String libPath, String tempPath) {
        this.libPath = libPath;
        this.tempPath = tempPath;
    }

    public void setRootView(View rootView) {
        this.rootView = rootView;
    }

    public void openBook(String filePath, String libPath) {
        File file = new File(filePath);
        page = new TextView(activity != null ? activity : rootView.getContext());
        page.setTextColor(Color.BLACK);
        page.setGravity(Gravity.CENTER);
        page.setText(kind + ": " + file.getName() + " (" + file.length() + " bytes)");
        ((ViewGroup) rootView).addView(page, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    public void toFinish() {
        if (page != null && page.getParent() instanceof ViewGroup) {
            ((ViewGroup) page.getParent()).removeView(page);
        }
        page = null;
    }
}
