/*
 * Immutable event carrying a payload, a fixed priority and no code. Equality and hashing combine
 * all three, so it compares by value against any BaseEvent.
 */
package app.event;

import data.WatchlistRepository;

public final class Event<T> extends BaseEvent<T> {
    public final Integer code = null;
    public final T payload;
    public final Priority priority;

    /**
     * Always sets priority to HIGHEST and leaves code null. A null payload is rejected, so equals
     * and hashCode can dereference it without a check.
     */
    public Event(WatchlistRepository payload) {
        Priority priority = Priority.HIGHEST;
        if (payload == null) {
            throw new NullPointerException("Null payload");
        } else {
            this.payload = (T) payload;
            this.priority = priority;
        }
    }

    @Override
    public final Integer getCode() {
        return this.code;
    }

    @Override
    public final T getPayload() {
        return this.payload;
    }

    @Override
    public final Priority getPriority() {
        return this.priority;
    }

    @Override
    public final String toString() {
        StringBuilder a = android.support.v4.media.a_2.a("Event{code=");
        a.append(this.code);
        a.append(", payload=");
        a.append(this.payload);
        a.append(", priority=");
        a.append(this.priority);
        a.append("}");
        return a.toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof BaseEvent)) {
            return false;
        } else {
            BaseEvent<?> baseEvent = (BaseEvent<?>) o;
            // Two null codes count as equal. Since this code is always null, a match needs the
            // other event's getCode to return null, plus an equal payload and priority.
            if (!(this.code == null ? baseEvent.getCode() != null : !this.code.equals(
                    baseEvent.getCode())) && this.payload.equals(baseEvent.getPayload()) &&
                this.priority.equals(baseEvent.getPriority())) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Each field hash is XORed in and multiplied by 1000003. A null code contributes 0, so the
        // result starts from (0 ^ 1000003) * 1000003.
        return (((((this.code == null ? 0 : this.code.hashCode()) ^ 1000003) * 1000003) ^
            this.payload.hashCode()) * 1000003) ^ this.priority.hashCode();
    }
}
