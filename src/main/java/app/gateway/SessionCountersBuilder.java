/*
 * Builds a session counters message holding two int counters; the getters read the held message
 * directly and the setters write after copyOnWrite.
 */
package app.gateway;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import gateway.v1.SessionCountersOuterClass$SessionCounters;

public final class SessionCountersBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final int getLoadRequests() {
        // A read with no copy returns the value from the latest set call on this builder, or the
        // message's starting value if none was made.
        return ((SessionCountersOuterClass$SessionCounters) this.instance).getLoadRequests();
    }

    public final int getLoadRequestsAdm() {
        return ((SessionCountersOuterClass$SessionCounters) this.instance).getLoadRequestsAdm();
    }

    public final void setLoadRequests(int value) {
        // The builder does no counting: setLoadRequests(getLoadRequests() + 1) turns 3 into 4, and
        // at Integer.MAX_VALUE the Java addition wraps to Integer.MIN_VALUE.
        copyOnWrite();
        ((SessionCountersOuterClass$SessionCounters) this.instance).setLoadRequests(value);
    }

    public final void setLoadRequestsAdm(int value) {
        copyOnWrite();
        ((SessionCountersOuterClass$SessionCounters) this.instance).setLoadRequestsAdm(value);
    }

    public SessionCountersBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
