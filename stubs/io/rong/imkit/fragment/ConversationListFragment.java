// Stand-in for RongCloud's io.rong.imkit.fragment.ConversationListFragment: the current user's chats (name from the user info provider, latest message); a tap opens the chat.
package io.rong.imkit.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

public class ConversationListFragment extends Fragment {
    private ArrayAdapter<Conversation> adapter;
    private final Runnable refresh = new Runnable() {
        @Override
        public void run() {
            adapter.clear();
            adapter.addAll(RongIM.getInstance().getConversationList());
        }
    };

    /** The list's settings (rong://<package>/conversationlist?…); only private chats are listed. */
    public void setUri(Uri uri) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView list = new ListView(inflater.getContext());
        // Rows show only the name and the latest message text, while the RongCloud list also shows
        // portrait, time and unread count.
        adapter = new ArrayAdapter<Conversation>(inflater.getContext(), android.R.layout.simple_list_item_2, android.R.id.text1) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                Conversation c = getItem(position);
                ((TextView) view.findViewById(android.R.id.text1)).setText(nameOf(c.getTargetId()));
                ((TextView) view.findViewById(android.R.id.text2)).setText(
                        RongIM.getInstance().getContentSummary(c.getLatestMessage().getContent()));
                return view;
            }
        };
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String targetId = adapter.getItem(position).getTargetId();
                // Every chat opens as private, whereas the RongCloud list opens each with its own
                // conversation type.
                RongIM.getInstance().startConversation(getContext(), Conversation.ConversationType.PRIVATE, targetId, nameOf(targetId));
            }
        });
        return list;
    }

    private static String nameOf(String userId) {
        UserInfo info = RongIM.getInstance().getUserInfo(userId);
        return info != null && info.getName() != null ? info.getName() : userId;
    }

    @Override
    public void onResume() {
        super.onResume();
        RongIM.getInstance().addObserver(refresh);
        refresh.run();
    }

    @Override
    public void onPause() {
        super.onPause();
        RongIM.getInstance().removeObserver(refresh);
    }
}
