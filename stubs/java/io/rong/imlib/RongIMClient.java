// Stand-in for the Rong IM client library's RongIMClient: the callback and listener types of the IM calls, and their
// error codes. The calls themselves are io.rong.imkit.RongIM's (the in-process store).
package io.rong.imlib;

import io.rong.imlib.model.Message;

public class RongIMClient {

    public enum ErrorCode {
        NOT_INIT("聊天服务未初始化"),
        NOT_CONNECTED("未连接聊天服务"),
        NOT_FOUND("会话或讨论组不存在");

        private final String message;

        ErrorCode(String message) {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }

    /** onSuccess gets the id of the new discussion. */
    public abstract static class CreateDiscussionCallback extends ResultCallback<String> {
    }

    /** onSuccess gets the user id the token carries; onTokenIncorrect when it carries none. */
    public abstract static class ConnectCallback extends ResultCallback<String> {
        public abstract void onTokenIncorrect();
    }

    public interface OnReceiveMessageListener {
        /** A message for the current user; left = how many more are waiting. */
        boolean onReceived(Message message, int left);
    }

    public interface ConnectionStatusListener {
        enum ConnectionStatus { CONNECTED, DISCONNECTED }

        void onChanged(ConnectionStatus status);
    }
}
