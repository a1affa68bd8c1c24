/*
 * Dialog that inflates three radio groups for paint type, size and colour and registers itself as
 * the listener of each. Each check change reads the chosen button's string tag, parses it for its
 * group and writes it straight into the shared WhiteboardManager instance.
 */
package com.melsatix.mycls.tencent.widgets;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.melsatix.mycls.R;
import com.tencent.boardsdk.board.WhiteboardManager;
import com.tencent.boardsdk.config.PaintType;

/**
 * 画笔设置：笔型、粗细、颜色，选中即写入白板配置；按钮的tag是对应的取值
 */
public class WhiteboardDrawToolBarDialog extends BaseDialog implements RadioGroup.OnCheckedChangeListener {

    public WhiteboardDrawToolBarDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_whiteboard_draw_toolbar);
        ((RadioGroup) findViewById(R.id.rg_paint_type)).setOnCheckedChangeListener(this);
        ((RadioGroup) findViewById(R.id.rg_paint_size)).setOnCheckedChangeListener(this);
        ((RadioGroup) findViewById(R.id.rg_paint_color)).setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        RadioButton button = (RadioButton) group.findViewById(checkedId);
        // The id can point to no button (for example -1 after a group is cleared) or to a button
        // that is being unchecked; both cases are ignored, so only a real selection reaches the
        // whiteboard.
        if (button == null || !button.isChecked()) {
            return;
        }
        // The tag must be a String that fits the group's parser: a PaintType constant name, a
        // decimal integer, or a colour string that Color.parseColor accepts; otherwise the parse
        // throws.
        String value = (String) button.getTag();
        if (group.getId() == R.id.rg_paint_type) {
            WhiteboardManager.getInstance().setPaintType(PaintType.valueOf(value));
        } else if (group.getId() == R.id.rg_paint_size) {
            WhiteboardManager.getInstance().getConfig().setPaintSize(Integer.parseInt(value));
        } else {
            WhiteboardManager.getInstance().getConfig().setPaintColor(Color.parseColor(value));
        }
    }
}
