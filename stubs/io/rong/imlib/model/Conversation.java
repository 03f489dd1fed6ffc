// Stand-in for RongCloud's io.rong.imlib.model.Conversation: a chat with one target and its latest message.
package io.rong.imlib.model;

public class Conversation {
    private final String targetId;
    private final Message latestMessage;

    public enum ConversationType {
        PRIVATE("private"), GROUP("group");

        private final String name;

        ConversationType(String name) {
            this.name = name;
        }

        /** The name used in rong:// URIs. */
        public String getName() {
            return name;
        }
    }

    public Conversation(String targetId, Message latestMessage) {
        this.targetId = targetId;
        this.latestMessage = latestMessage;
    }

    public String getTargetId() {
        return targetId;
    }

    public Message getLatestMessage() {
        return latestMessage;
    }
}
