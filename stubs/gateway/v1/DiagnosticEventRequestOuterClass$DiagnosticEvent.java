// Stand-in for the Unity Ads gateway.v1 protobuf-lite message DiagnosticEvent: the fields that app.gateway sets and reads.
package gateway.v1;

import com.google.protobuf.MapFieldLite;
import java.util.Collections;
import java.util.Map;

public final class DiagnosticEventRequestOuterClass$DiagnosticEvent extends LiteMessage {
    private static final DiagnosticEventRequestOuterClass$DiagnosticEvent DEFAULT_INSTANCE = register(new DiagnosticEventRequestOuterClass$DiagnosticEvent());
    private MapFieldLite<String, Integer> intTags_ = MapFieldLite.emptyMapField();
    private MapFieldLite<String, String> stringTags_ = MapFieldLite.emptyMapField();
    private String customEventType_ = "";
    private int eventType_;
    private double timeValue_;
    private TimestampsOuterClass$Timestamps timestamps_;

    public static DiagnosticEventRequestOuterClass$DiagnosticEvent getDefaultInstance() { return DEFAULT_INSTANCE; }
    public Map<String, Integer> getIntTagsMap() { return Collections.unmodifiableMap(intTags_); }
    public Map<String, Integer> getMutableIntTagsMap() {
        if (!intTags_.isMutable()) intTags_ = intTags_.mutableCopy();
        return intTags_;
    }
    public Map<String, String> getStringTagsMap() { return Collections.unmodifiableMap(stringTags_); }
    public Map<String, String> getMutableStringTagsMap() {
        if (!stringTags_.isMutable()) stringTags_ = stringTags_.mutableCopy();
        return stringTags_;
    }
    public void setCustomEventType(String value) { customEventType_ = value; }
    public void setEventType(DiagnosticEventRequestOuterClass$DiagnosticEventType value) { eventType_ = value.getNumber(); }
    public void setTimeValue(double value) { timeValue_ = value; }
    public void setTimestamps(TimestampsOuterClass$Timestamps value) { timestamps_ = value; }

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        return answer(method, DEFAULT_INSTANCE, DiagnosticEventRequestOuterClass$DiagnosticEvent::new,
                "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0002\u0000\u0000\u0001\u0032\u0002\u0032\u0003\u0208\u0004\f\u0005\u0000\u0006\t",
                "intTags_", app.gateway.StringUint32MapEntries.DEFAULT_ENTRY, "stringTags_", app.gateway.StringMapEntries.DEFAULT_ENTRY, "customEventType_", "eventType_", "timeValue_", "timestamps_");
    }
}
