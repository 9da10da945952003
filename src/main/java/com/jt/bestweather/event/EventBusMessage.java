package com.jt.bestweather.event;

/** A typed command on the event bus: its type names the command, the message carries its value. */
public class EventBusMessage<T> {
    public String eventBusType;
    public T message;

    public EventBusMessage(String eventBusType, T message) {
        this.eventBusType = eventBusType;
        this.message = message;
    }

    public String getEventBusType() {
        return eventBusType;
    }

    public T getMessage() {
        return message;
    }

    /** The message as text (null when there is none). */
    public String getInfo() {
        return message == null ? null : String.valueOf(message);
    }
}
