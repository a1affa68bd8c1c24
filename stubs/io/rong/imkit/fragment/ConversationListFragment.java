// Stand-in for RongCloud IMKit's ConversationListFragment (in-process IM replacement): the
// conversations of the in-process store, latest first, each row showing who it is with and the
// summary its item provider gives for the latest message. A tapped row opens its conversation by
// the conversation's link, rong://<package>/conversation/<type>?targetId=<id>&title=<row's name>.
package io.rong.imkit.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

public class ConversationListFragment extends Fragment {
    private ArrayAdapter<CharSequence> adapter;
    private final List<Conversation> conversations = new ArrayList<>();
    private final Runnable refresh = new Runnable() {
        @Override
        public void run() {
            adapter.clear();
            adapter.addAll(rows());
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView listView = new ListView(inflater.getContext());
        adapter = new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1, rows());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Conversation conversation = conversations.get(position);
                Uri uri = Uri.parse("rong://" + getContext().getPackageName()).buildUpon()
                        .appendPath("conversation").appendPath(conversation.getConversationType().getName())
                        .appendQueryParameter("targetId", conversation.getTargetId())
                        .appendQueryParameter("title", title(conversation)).build();
                startActivity(new Intent(Intent.ACTION_VIEW, uri).setPackage(getContext().getPackageName()));
            }
        });
        RongIM.getInstance().addObserver(refresh);
        return listView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RongIM.getInstance().removeObserver(refresh);
    }

    @SuppressWarnings("unchecked")
    private List<CharSequence> rows() {
        List<CharSequence> rows = new ArrayList<>();
        conversations.clear();
        conversations.addAll(RongIM.getInstance().getConversationList());
        for (Conversation conversation : conversations) {
            Message latest = conversation.getLatestMessage();
            rows.add(title(conversation) + "\n" + RongIM.getInstance().getProvider(latest.getContent().getClass()).getContentSummary(latest.getContent()));
        }
        return rows;
    }

    /** Who the conversation is with, as its row shows it. */
    private static String title(Conversation conversation) {
        return conversation.getConversationType() == Conversation.ConversationType.PRIVATE
                ? RongIM.getInstance().getUserDisplayName(Conversation.ConversationType.PRIVATE, conversation.getTargetId(), conversation.getTargetId())
                : conversation.getTargetId();
    }
}
