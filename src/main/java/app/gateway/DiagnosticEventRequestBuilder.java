/*
 * Builds a diagnostic event request that carries a batch list of events: addAllBatch appends and
 * clearBatch empties it, both after copyOnWrite, while getBatchList returns a read-only view of
 * the current batch.
 */
package app.gateway;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import gateway.v1.DiagnosticEventRequestOuterClass$DiagnosticEventRequest;

import java.util.Collections;
import java.util.List;

public final class DiagnosticEventRequestBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    /**
     * Appends to the current batch. To replace the batch, call clearBatch first.
     */
    public final void addAllBatch(Iterable iterable) {
        copyOnWrite();
        ((DiagnosticEventRequestOuterClass$DiagnosticEventRequest) this.instance).addAllBatch(iterable);
    }

    public final void clearBatch() {
        // Copies first so clearing never empties the list in the default instance or a built
        // message.
        copyOnWrite();
        ((DiagnosticEventRequestOuterClass$DiagnosticEventRequest) this.instance).clearBatch();
    }

    public final List getBatchList() {
        // Reading needs no copy; the wrapper stops callers changing the batch except through the
        // methods above.
        return Collections.unmodifiableList(((DiagnosticEventRequestOuterClass$DiagnosticEventRequest) this.instance).getBatchList());
    }

    public DiagnosticEventRequestBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
