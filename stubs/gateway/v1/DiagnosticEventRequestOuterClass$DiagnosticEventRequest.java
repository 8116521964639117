// Stand-in for the Unity Ads gateway.v1 protobuf-lite message DiagnosticEventRequest: the fields that app.gateway sets and reads.
package gateway.v1;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.Internal;
import java.util.List;

public final class DiagnosticEventRequestOuterClass$DiagnosticEventRequest extends LiteMessage {
    private static final DiagnosticEventRequestOuterClass$DiagnosticEventRequest DEFAULT_INSTANCE = register(new DiagnosticEventRequestOuterClass$DiagnosticEventRequest());
    private Internal.ProtobufList<DiagnosticEventRequestOuterClass$DiagnosticEvent> batch_ = emptyProtobufList();

    public List<DiagnosticEventRequestOuterClass$DiagnosticEvent> getBatchList() { return batch_; }
    public void addAllBatch(Iterable values) {
        if (!batch_.isModifiable()) batch_ = mutableCopy(batch_);
        AbstractMessageLite.addAll(values, batch_);
    }
    public void clearBatch() { batch_ = emptyProtobufList(); }

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        return answer(method, DEFAULT_INSTANCE, DiagnosticEventRequestOuterClass$DiagnosticEventRequest::new,
                "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b",
                "batch_", DiagnosticEventRequestOuterClass$DiagnosticEvent.class);
    }
}
