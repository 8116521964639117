/*
 * Holds one static MapEntryLite that describes string keys and Placement message values. The class
 * is abstract, so it is not instantiated itself, and its value default is Placement's default
 * instance.
 */
package app.gateway;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat;

import gateway.v1.InitializationResponseOuterClass$Placement;

// Default entry for a map from placement id to placement.
public abstract class PlacementMapEntries {
    public static final MapEntryLite DEFAULT_ENTRY =
            MapEntryLite.newDefaultInstance(
                    WireFormat.FieldType.STRING,
                    "",
                    WireFormat.FieldType.MESSAGE,
                    InitializationResponseOuterClass$Placement.getDefaultInstance());
}
