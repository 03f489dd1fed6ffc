// Stand-in for RongCloud's io.rong.imlib.RongIMClient: the connect callback, error codes and connection status.
package io.rong.imlib;

public class RongIMClient {
    public enum ErrorCode {
        NOT_CONNECTED
    }

    public abstract static class ConnectCallback {
        public abstract void onTokenIncorrect();

        public abstract void onSuccess(String userId);

        public abstract void onError(ErrorCode errorCode);
    }

    public interface ConnectionStatusListener {
        void onChanged(ConnectionStatus status);

        enum ConnectionStatus {
            CONNECTED
        }
    }
}
