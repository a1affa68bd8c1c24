// Stand-in for RongCloud IMKit's ConversationFragment (in-process IM replacement): one
// conversation's messages, each row drawn by the item provider registered for its body class,
// with the input bar (R.id.rc_extension) below. The conversation comes from the hosting
// activity's intent data: rong://<package>/conversation/<type>?targetId=<id>. While shown, the
// conversation has no unread messages.
package io.rong.imkit.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import io.rong.imkit.R;
import io.rong.imkit.RongExtension;
import io.rong.imkit.RongIM;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

public class ConversationFragment extends Fragment {
    private Conversation conversation;
    private MessageAdapter adapter;
    private final Runnable refresh = new Runnable() {
        @Override
        public void run() {
            adapter.notifyDataSetChanged();
            if (isResumed()) {
                conversation.setUnreadMessageCount(0);
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        Uri uri = getActivity().getIntent().getData();
        conversation = RongIM.getInstance().getConversation(
                Conversation.ConversationType.fromName(uri.getLastPathSegment()), uri.getQueryParameter("targetId"));
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        final ListView listView = new ListView(context);
        adapter = new MessageAdapter();
        listView.setAdapter(adapter);
        // Long presses are not passed on, while the kit also calls the provider's onItemLongClick.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Message message = adapter.getItem(position);
                IContainerItemProvider.MessageProvider provider = RongIM.getInstance().getProvider(message.getContent().getClass());
                provider.onItemClick(view, position, message.getContent(), new UIMessage(message));
            }
        });
        root.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        RongExtension extension = new RongExtension(context);
        extension.setId(R.id.rc_extension);
        extension.setConversation(conversation.getConversationType(), conversation.getTargetId());
        root.addView(extension, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        RongIM.getInstance().addObserver(refresh);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // the conversation shown here is read
        conversation.setUnreadMessageCount(0);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RongIM.getInstance().removeObserver(refresh);
    }

    /** Rows hold the sender's name (when the provider's tag shows it) above the provider's view. */
    private class MessageAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return conversation.getMessages().size();
        }

        @Override
        public Message getItem(int position) {
            return conversation.getMessages().get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            return Math.max(1, RongIM.getInstance().getProviderTypes().size());
        }

        @Override
        public int getItemViewType(int position) {
            return RongIM.getInstance().getProviderTypes().indexOf(getItem(position).getContent().getClass());
        }

        @Override
        @SuppressWarnings("unchecked")
        public View getView(int position, View convertView, ViewGroup parent) {
            Message message = getItem(position);
            IContainerItemProvider.MessageProvider provider = RongIM.getInstance().getProvider(message.getContent().getClass());
            ProviderTag tag = provider.getClass().getAnnotation(ProviderTag.class);
            LinearLayout row = (LinearLayout) convertView;
            if (row == null) {
                row = new LinearLayout(parent.getContext());
                row.setOrientation(LinearLayout.VERTICAL);
                row.addView(new TextView(parent.getContext()));
                row.addView(provider.newView(parent.getContext(), row));
            }
            TextView name = (TextView) row.getChildAt(0);
            // Only the sender's name is shown, while the kit's rows show a portrait as well.
            name.setVisibility(tag.showPortrait() ? View.VISIBLE : View.GONE);
            name.setText(RongIM.getInstance().getUserDisplayName(conversation.getConversationType(),
                    conversation.getTargetId(), message.getSenderUserId()));
            boolean self = message.getSenderUserId() != null
                    && message.getSenderUserId().equals(RongIM.getInstance().getCurrentUserId());
            row.setGravity(tag.centerInHorizontal() ? Gravity.CENTER_HORIZONTAL : self ? Gravity.END : Gravity.START);
            provider.bindView(row.getChildAt(1), position, message.getContent(), new UIMessage(message));
            return row;
        }
    }
}
