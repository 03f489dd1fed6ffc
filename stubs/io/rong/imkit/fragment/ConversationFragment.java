// Stand-in for RongCloud's io.rong.imkit.fragment.ConversationFragment: the chat of the hosting screen's rong:// targetId, drawn by the registered providers (text as text), with a text input.
package io.rong.imkit.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

public class ConversationFragment extends Fragment {
    private String targetId;
    private ArrayAdapter<Message> adapter;
    private final Runnable refresh = new Runnable() {
        @Override
        public void run() {
            adapter.clear();
            adapter.addAll(RongIM.getInstance().getMessages(targetId));
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Uri uri = getActivity().getIntent().getData();
        targetId = uri == null ? null : uri.getQueryParameter("targetId");
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        final ListView list = new ListView(inflater.getContext());
        adapter = new ArrayAdapter<Message>(inflater.getContext(), 0) {
            @Override
            @SuppressWarnings("unchecked")
            public View getView(int position, View convertView, ViewGroup parent) {
                Message m = getItem(position);
                IContainerItemProvider.MessageProvider provider = RongIM.getInstance().getMessageTemplate(m.getContent().getClass());
                if (provider != null) {
                    View view = provider.newView(parent.getContext(), parent);
                    provider.bindView(view, position, m.getContent(), new UIMessage(m));
                    return view;
                }
                TextView text = new TextView(parent.getContext());
                text.setPadding(24, 16, 24, 16);
                text.setGravity(m.getSenderUserId().equals(RongIM.getInstance().getCurrentUserId()) ? Gravity.END : Gravity.START);
                text.setText(RongIM.getInstance().getContentSummary(m.getContent()));
                return text;
            }
        };
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SuppressWarnings("unchecked")
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Message m = adapter.getItem(position);
                IContainerItemProvider.MessageProvider provider = RongIM.getInstance().getMessageTemplate(m.getContent().getClass());
                if (provider != null) provider.onItemClick(view, position, m.getContent(), new UIMessage(m));
            }
        });
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout bar = new LinearLayout(inflater.getContext());
        // Only a plain text box and a send button are offered, whereas the RongCloud fragment's
        // input bar also has voice, emoji and plugin entries.
        final EditText input = new EditText(inflater.getContext());
        bar.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(inflater.getContext());
        send.setText("发送");
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = input.getText().toString();
                if (text.trim().isEmpty()) return;
                input.setText("");
                // Every message goes out as a private chat with no send callbacks, whatever type
                // the URI names, while the RongCloud fragment takes the conversation type from the
                // URI path.
                Message m = Message.obtain(targetId, Conversation.ConversationType.PRIVATE, TextMessage.obtain(text));
                RongIM.getInstance().sendMessage(m, null, null, null);
            }
        });
        bar.addView(send);
        root.addView(bar);
        return root;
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
