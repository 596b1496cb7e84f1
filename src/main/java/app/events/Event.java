/*
 * Immutable event holding a non-null payload and a priority, with a code that is always null.
 * Equality and hashing go through the EventBase accessors, so it can equal another EventBase
 * implementation with the same values.
 */
package app.events;

public final class Event<T> extends EventBase<T> {
    public final T payload;
    public final Priority priority;
    /**
     * Never assigned elsewhere, so getCode always returns null and equals only matches events
     * whose code is also null.
     */
    public final Integer code = null;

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
    public final boolean equals(Object obj) {
        boolean equal;
        if (obj == this) {
            return true;
        }
        if (obj instanceof EventBase) {
            EventBase eventBase = (EventBase) obj;
            Integer num = this.code;
            if (num != null ? num.equals(eventBase.getCode()) : eventBase.getCode() == null) {
                if (this.payload.equals(eventBase.getPayload()) && this.priority.equals(eventBase.getPriority())) {
                    equal = true;
                    return equal;
                }
            }
            equal = false;
            return equal;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Integer num = this.code;
        // With code null the first term is 0 ^ 1000003, which is multiplied and mixed with the
        // payload and priority hashes in the same order equals compares them.
        return ((((num == null ? 0 : num.hashCode()) ^ 1000003) * 1000003) ^ this.payload.hashCode()) * 1000003 ^ this.priority.hashCode();
    }

    @Override
    public final String toString() {
        return "Event{code=" + this.code + ", payload=" + this.payload + ", priority=" + this.priority + "}";
    }

    public Event(Object payload, Priority priority) {
        // Priority is not checked, yet equals and hashCode call its methods, so callers must pass
        // a non-null one.
        if (payload == null) {
            throw new NullPointerException("Null payload");
        }
        this.payload = (T) payload;
        this.priority = priority;
    }
}
