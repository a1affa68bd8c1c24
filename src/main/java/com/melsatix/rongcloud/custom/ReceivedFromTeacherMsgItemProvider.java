/*
 * Renders ReceivedFromTeacherMsg items centred and without a portrait, choosing the content by the
 * message's extra field. An empty or "0" extra shows a fixed feedback prompt whose tail, from a
 * fixed phrase onward, is coloured and clickable through MyClickableSpan. An extra of "1" shows
 * the message's own text with a grey tail starting at "你", but only when the sender is the current
 * user; otherwise the whole row is hidden. newView must run first, because it inflates the layout,
 * tags it with a ViewHolder and stores the Context that bindView uses.
 */
package com.melsatix.rongcloud.custom;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synetor.mylibrary.utils.UserInfoUtil;
import com.melsatix.rongcloud.R;
import com.melsatix.rongcloud.span.MyClickableSpan;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;

/**
 * 自实现消息体
 */

@ProviderTag(messageContent = ReceivedFromTeacherMsg.class, showPortrait = false, showSummaryWithName = false, centerInHorizontal = true)
public class ReceivedFromTeacherMsgItemProvider extends IContainerItemProvider.MessageProvider<ReceivedFromTeacherMsg> {

    /**
     * Holds the row container as well as the text, so that bindView can collapse the whole item.
     */
    class ViewHolder {
        TextView message;
        LinearLayout root;
    }

    @Override
    public void bindView(View v, int position, ReceivedFromTeacherMsg content, UIMessage message) {
        ViewHolder holder = (ViewHolder) v.getTag();
        // Visibility is reset on every bind because a recycled row may still be hidden from the
        // not-the-sender branch.
        holder.root.setVisibility(View.VISIBLE);
        holder.message.setVisibility(View.VISIBLE);

        // For an extra other than empty, "0" or "1", neither branch sets any text, so the TextView
        // keeps whatever it last showed.
        if (TextUtils.isEmpty(content.getExtra()) || TextUtils.equals(content.getExtra(), "0")) {
            //填充样式
            String stringContent = context.getResources().getString(R.string.tutor_feedback);
            String target = "反馈结果";
            int index = stringContent.indexOf(target);
            SpannableString spannableString = new SpannableString(stringContent);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#ff28d0b3")),
                    index, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);//设置了字体颜色
            // The click span covers the same range as the colour span, so only the coloured tail
            // reacts to taps.
            spannableString.setSpan(new MyClickableSpan(context), index, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);//响应点击事件
            // Without LinkMovementMethod the TextView does not pass touches to the clickable span.
            // The highlight colour sets the tint shown while the span is pressed.
            holder.message.setMovementMethod(LinkMovementMethod.getInstance());
            holder.message.setHighlightColor(Color.parseColor("#36969696"));
            holder.message.setText(spannableString);
        } else if (TextUtils.equals(content.getExtra(), "1")) {
            // Compares the current user's IM id with the message's sender id, so only the sender
            // sees the confirmation text.
            if (TextUtils.equals(UserInfoUtil.getImId(), message.getSenderUserId())) {
                // A null content is treated as empty text.
                String s = content.getContent() == null ? "" : content.getContent();
                String target = "你";
                // Without "你" the index is -1, so the text is shown without the colour span.
                int index = s.indexOf(target);
                SpannableString spannableString = new SpannableString(s);
                if (index >= 0) {
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#ff999999")),
                            index, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);//设置了字体颜色
                }
                holder.message.setText(spannableString);
            } else {
                //不是他本人，隐藏掉
                holder.root.setVisibility(View.GONE);
                // Both the root and the text are set to GONE so that the item takes no space in
                // the list.
                holder.message.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public Spannable getContentSummary(ReceivedFromTeacherMsg data) {
        return new SpannableString("这是一条自定义消息ReceivedFromTeacherMsg");
    }

    @Override
    public void onItemClick(View view, int position, ReceivedFromTeacherMsg content, UIMessage message) {

    }

    @Override
    public void onItemLongClick(View view, int position, ReceivedFromTeacherMsg content, UIMessage message) {

    }

    /**
     * Set in newView and read in bindView for string resources and MyClickableSpan.
     */
    private Context context;

    @Override
    public View newView(Context context, ViewGroup group) {
        this.context = context;

        View view = LayoutInflater.from(context).inflate(R.layout.custom_msg_textview_info, null);
        ViewHolder holder = new ViewHolder();
        holder.root = (LinearLayout) view.findViewById(R.id.ll_root);
        holder.message = (TextView) view.findViewById(R.id.tv_msg);
        view.setTag(holder);
        return view;
    }

}
