/*
 * Renders CustomMsg items in the chat list as a centred text line with no portrait. newView
 * inflates the row layout, stores a ViewHolder in the view's tag and keeps the Context. bindView
 * relies on both: it reads the holder from the tag and shows a fixed string resource with the text
 * from a fixed phrase to the end coloured grey. The message content is never read, and the
 * conversation summary is a fixed string.
 */
package com.melsatix.rongcloud.custom;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melsatix.rongcloud.R;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;

/**
 * 自实现消息体
 */
@ProviderTag(messageContent = CustomMsg.class, showPortrait = false, showSummaryWithName = false, centerInHorizontal = true)
public class CustomMsgItemProvider extends IContainerItemProvider.MessageProvider<CustomMsg> {

    /**
     * Caches the TextView so that bindView can skip findViewById on recycled rows.
     */
    class ViewHolder {
        TextView message;
    }

    @Override
    public void bindView(View v, int position, CustomMsg content, UIMessage message) {

        // The tag and the context field are both set in newView, so bindView only works on views
        // that newView created.
        ViewHolder holder = (ViewHolder) v.getTag();

        //填充样式
        String stringContent = context.getResources().getString(R.string.tutor_feedback_result_ok);
        String target = "你已反馈为已掌握";
        int index = stringContent.indexOf(target);
        SpannableString spannableString = new SpannableString(stringContent);
        // The grey span runs from the phrase to the end of the string. For example, if the phrase
        // starts at character 10 of a 20-character string, characters 10 to 19 turn grey.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#ff999999")),
                index, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);//设置了字体颜色
        holder.message.setText(spannableString);

    }

    @Override
    public Spannable getContentSummary(CustomMsg data) {
        return new SpannableString("这是一条自定义消息CustomizeMessage");
    }

    @Override
    public void onItemClick(View view, int position, CustomMsg content, UIMessage message) {

    }

    @Override
    public void onItemLongClick(View view, int position, CustomMsg content, UIMessage message) {

    }

    /**
     * Written in newView and read in bindView to reach string resources.
     */
    private Context context;

    @Override
    public View newView(Context context, ViewGroup group) {
        this.context = context;

        View view = LayoutInflater.from(context).inflate(R.layout.custom_msg_textview_info, null);
        ViewHolder holder = new ViewHolder();
        holder.message = (TextView) view.findViewById(R.id.tv_msg);
        view.setTag(holder);
        return view;

    }
}
