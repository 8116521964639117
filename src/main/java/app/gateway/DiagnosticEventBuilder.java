/*
 * Builds one diagnostic event message: setters write the event type, custom type, time value and
 * timestamps, and the put methods add integer and string tags to two maps inside the held message.
 * Every write goes through copyOnWrite first, while the two map getters only read and return
 * unmodifiable wrappers. Setters and puts can be called in any order, since none reads another
 * field.
 */
package app.gateway;

import com.google.protobuf.GeneratedMessageLite;

import gateway.v1.DiagnosticEventRequestOuterClass$DiagnosticEvent;
import gateway.v1.DiagnosticEventRequestOuterClass$DiagnosticEventType;
import gateway.v1.TimestampsOuterClass$Timestamps;

import java.util.Collections;
import java.util.Map;

public final class DiagnosticEventBuilder extends GeneratedMessageLite.Builder implements DiagnosticEventOrBuilder {
    public final Map getIntTagsMap() {
        // Callers cannot write through the returned map; tags change only through the put methods
        // below.
        return Collections.unmodifiableMap(((DiagnosticEventRequestOuterClass$DiagnosticEvent) this.instance).getIntTagsMap());
    }

    public final Map getStringTagsMap() {
        return Collections.unmodifiableMap(((DiagnosticEventRequestOuterClass$DiagnosticEvent) this.instance).getStringTagsMap());
    }

    public final void putAllIntTags(Map map) {
        // Map.putAll semantics apply: an entry whose key is already present replaces that tag, and
        // other tags stay.
        copyOnWrite();
        ((DiagnosticEventRequestOuterClass$DiagnosticEvent) this.instance).getMutableIntTagsMap().putAll(map);
    }

    public final void putAllStringTags(Map map) {
        copyOnWrite();
        ((DiagnosticEventRequestOuterClass$DiagnosticEvent) this.instance).getMutableStringTagsMap().putAll(map);
    }

    public final void putStringTag(String key, String value) {
        // value.getClass() throws NullPointerException for a null value before copyOnWrite or the
        // put run, so the failed call leaves the held message unchanged.
        value.getClass();
        copyOnWrite();
        ((DiagnosticEventRequestOuterClass$DiagnosticEvent) this.instance).getMutableStringTagsMap().put(key, value);
    }

    public final void setCustomEventType(String customEventType) {
        copyOnWrite();
        ((DiagnosticEventRequestOuterClass$DiagnosticEvent) this.instance).setCustomEventType(customEventType);
    }

    /**
     * Writes the event type field of the message; the 3 belongs to this builder's method name
     * only.
     */
    public final void setEventType3(DiagnosticEventRequestOuterClass$DiagnosticEventType eventType) {
        copyOnWrite();
        ((DiagnosticEventRequestOuterClass$DiagnosticEvent) this.instance).setEventType(eventType);
    }

    public final void setTimeValue(double d) {
        copyOnWrite();
        ((DiagnosticEventRequestOuterClass$DiagnosticEvent) this.instance).setTimeValue(d);
    }

    public final void setTimestamps(TimestampsOuterClass$Timestamps timestamps) {
        copyOnWrite();
        ((DiagnosticEventRequestOuterClass$DiagnosticEvent) this.instance).setTimestamps(timestamps);
    }

    public DiagnosticEventBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
