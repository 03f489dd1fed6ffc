// Stand-in for the RongCloud IM service (io.rong.imkit.RongIM): in-process; connect takes the token as the user id, messages stay in memory for this process.
package io.rong.imkit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

public class RongIM {
    private static final RongIM INSTANCE = new RongIM();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** user id → (target id → messages); a target moves last when it gets a message. */
    private final Map<String, LinkedHashMap<String, List<Message>>> store = new HashMap<>();
    private final Map<String, UserInfo> userCache = new HashMap<>();
    private final Map<Class<?>, IContainerItemProvider.MessageProvider> templates = new HashMap<>();
    private final List<Runnable> observers = new ArrayList<>();
    private String currentUserId;
    private UserInfoProvider userInfoProvider;
    private boolean cacheUserInfo;
    private OnSendMessageListener sendMessageListener;
    private RongIMClient.ConnectionStatusListener statusListener;

    public interface UserInfoProvider {
        UserInfo getUserInfo(String userId);
    }

    public interface OnSendMessageListener {
        Message onSend(Message message);

        boolean onSent(Message message, SentMessageErrorCode errorCode);
    }

    public enum SentMessageErrorCode {
        UNKNOWN
    }

    public static RongIM getInstance() {
        return INSTANCE;
    }

    public static void init(Context context) {
    }

    /** Messages stay in memory as objects, so types need no decoder. */
    public static void registerMessageType(Class<? extends MessageContent> type) {
    }

    public static void registerMessageTemplate(IContainerItemProvider.MessageProvider provider) {
        INSTANCE.templates.put(provider.getClass().getAnnotation(ProviderTag.class).messageContent(), provider);
    }

    public static void setConnectionStatusListener(RongIMClient.ConnectionStatusListener listener) {
        INSTANCE.statusListener = listener;
    }

    public static void setUserInfoProvider(UserInfoProvider provider, boolean isCacheUserInfo) {
        INSTANCE.userInfoProvider = provider;
        INSTANCE.cacheUserInfo = isCacheUserInfo;
    }

    /** Answers on the main thread; the token names the user. */
    public static void connect(final String token, final RongIMClient.ConnectCallback callback) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(token)) {
                    if (callback != null) callback.onTokenIncorrect();
                    return;
                }
                INSTANCE.currentUserId = token;
                if (INSTANCE.statusListener != null) {
                    INSTANCE.statusListener.onChanged(RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED);
                }
                if (callback != null) callback.onSuccess(token);
                INSTANCE.changed();
            }
        });
    }

    public void logout() {
        currentUserId = null;
        changed();
    }

    public String getCurrentUserId() {
        return currentUserId;
    }

    public void setSendMessageListener(OnSendMessageListener listener) {
        sendMessageListener = listener;
    }

    public void refreshUserInfoCache(UserInfo info) {
        userCache.put(info.getUserId(), info);
        changed();
    }

    /** From the cache, else from the provider (which may answer later through refreshUserInfoCache). */
    public UserInfo getUserInfo(String userId) {
        UserInfo info = userCache.get(userId);
        if (info == null && userInfoProvider != null) {
            info = userInfoProvider.getUserInfo(userId);
            if (info != null && cacheUserInfo) userCache.put(userId, info);
        }
        return info;
    }

    /** Stores the message for the sender and, turned round, for the target. */
    public void sendMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        if (sendMessageListener != null) message = sendMessageListener.onSend(message);
        if (message == null) return;
        if (callback != null) callback.onAttached(message);
        if (currentUserId == null) {
            if (callback != null) callback.onError(message, RongIMClient.ErrorCode.NOT_CONNECTED);
            return;
        }
        message.setSenderUserId(currentUserId);
        add(currentUserId, message.getTargetId(), message);
        if (!currentUserId.equals(message.getTargetId())) {
            Message received = Message.obtain(currentUserId, message.getConversationType(), message.getContent());
            received.setSenderUserId(currentUserId);
            add(message.getTargetId(), currentUserId, received);
        }
        if (callback != null) callback.onSuccess(message);
        if (sendMessageListener != null) sendMessageListener.onSent(message, null);
        changed();
    }

    private void add(String userId, String targetId, Message message) {
        LinkedHashMap<String, List<Message>> chats = store.get(userId);
        if (chats == null) store.put(userId, chats = new LinkedHashMap<>());
        List<Message> messages = chats.remove(targetId);
        if (messages == null) messages = new ArrayList<>();
        messages.add(message);
        chats.put(targetId, messages);
    }

    /** The current user's conversations, latest first. */
    public List<Conversation> getConversationList() {
        List<Conversation> list = new ArrayList<>();
        LinkedHashMap<String, List<Message>> chats = currentUserId == null ? null : store.get(currentUserId);
        if (chats == null) return list;
        for (Map.Entry<String, List<Message>> e : chats.entrySet()) {
            list.add(0, new Conversation(e.getKey(), e.getValue().get(e.getValue().size() - 1)));
        }
        return list;
    }

    public List<Message> getMessages(String targetId) {
        LinkedHashMap<String, List<Message>> chats = currentUserId == null ? null : store.get(currentUserId);
        List<Message> messages = chats == null ? null : chats.get(targetId);
        return messages == null ? new ArrayList<Message>() : new ArrayList<>(messages);
    }

    public IContainerItemProvider.MessageProvider getMessageTemplate(Class<?> type) {
        return templates.get(type);
    }

    @SuppressWarnings("unchecked")
    public CharSequence getContentSummary(MessageContent content) {
        IContainerItemProvider.MessageProvider provider = templates.get(content.getClass());
        if (provider != null) return provider.getContentSummary(content);
        return content instanceof TextMessage ? ((TextMessage) content).getContent() : "";
    }

    /** Runs on the main thread after each change of messages, user or user info. */
    public void addObserver(Runnable observer) {
        observers.add(observer);
    }

    public void removeObserver(Runnable observer) {
        observers.remove(observer);
    }

    private void changed() {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                for (Runnable observer : new ArrayList<>(observers)) observer.run();
            }
        });
    }

    public void startConversation(Context context, Conversation.ConversationType type, String targetId, String title) {
        startConversation(context, type, targetId, title, null);
    }

    /** Opens the app's chat screen through rong://<package>/conversation/<type>?targetId=…&title=…; extras go into the Intent. */
    public void startConversation(Context context, Conversation.ConversationType type, String targetId, String title, Bundle extras) {
        Uri uri = Uri.parse("rong://" + context.getPackageName()).buildUpon()
                .appendPath("conversation").appendPath(type.getName())
                .appendQueryParameter("targetId", targetId)
                .appendQueryParameter("title", title == null ? "" : title)
                .build();
        Intent intent = new Intent(Intent.ACTION_VIEW, uri).setPackage(context.getPackageName());
        if (extras != null) intent.putExtras(extras);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
