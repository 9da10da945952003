package com.jt.bestweather.compat.hook;

import android.os.Handler;
import android.os.Message;

/** Callback put in front of the main thread's handler: reports each message, then lets the handler process it. */
public class ActivityThreadHandlerCallback implements Handler.Callback {
    public interface MessageListener {
        void onHandlerMessage(Message message);
    }

    private final MessageListener listener;

    public ActivityThreadHandlerCallback(MessageListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (listener != null) {
            listener.onHandlerMessage(msg);
        }
        return false;
    }
}
