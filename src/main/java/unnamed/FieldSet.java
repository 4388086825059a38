/*
 * Holds field entries in an EntryMap and encodes single values by field type. writeElement writes
 * a tag carrying the type's wire type, then the value in the encoding picked by that type's
 * ordinal, and a group is enclosed between start and end tags instead. makeImmutable marks nested
 * message values immutable and then freezes the map's overflow maps. Equality and hashing depend
 * only on the map.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public final class FieldSet {
    public static final int ZERO = 0;
    public final EntryMap fields;
    public boolean immutable;

    static {
        new FieldSet(0);
    }

    // Builds a set that is made immutable right away.
    public FieldSet(final int ignored) {
        this.fields = EntryMap.create();
        makeImmutable();
        makeImmutable();
    }
    
    public FieldSet() {
        this.fields = EntryMap.create();
    }
    
    public static void writeElement(CodedWriter writer, FieldKind type, final int fieldNumber, final Object o) throws IOException {
        // A group has no length prefix: the message sits between a tag of wire type 3 (start
        // group) and one of wire type 4 (end group) for the same field number.
        if (type == FieldKind.GROUP) {
            final WritableMessage message = (WritableMessage)o;
            writer.writeTag(fieldNumber, 3);
            message.writeTo(writer);
            writer.writeTag(fieldNumber, 4);
            return;
        }
        writer.writeTag(fieldNumber, type.wireType);
        // The cases match FieldKind ordinals, so reordering that enum changes which encoding each
        // type gets.
        switch (type.ordinal()) {
            default: {
                return;
            }
            case 17: {
                final long longValue = (long)o;
                // ZigZag encoding maps signed values to unsigned ones so that small magnitudes
                // stay short: -1 becomes 1, 1 becomes 2 and -2 becomes 3.
                writer.writeUInt64(longValue >> 63 ^ longValue << 1);
                return;
            }
            case 16: {
                final int intValue = (int)o;
                // The same ZigZag mapping in 32 bits: -3 becomes (-1) ^ (-6) = 5.
                writer.writeUInt32(intValue >> 31 ^ intValue << 1);
                return;
            }
            case 15: {
                writer.writeFixed64((long)o);
                return;
            }
            case 14: {
                writer.writeFixed32((int)o);
                return;
            }
            case 13: {
                writer.writeInt32((int)o);
                return;
            }
            case 12: {
                writer.writeUInt32((int)o);
                return;
            }
            case 11: {
                // ByteData writes itself; a raw array gets a length prefix followed by its bytes.
                if (o instanceof ByteData) {
                    writer.writeBytes((ByteData)o);
                    return;
                }
                final byte[] array = (byte[])o;
                final int length = array.length;
                writer.writeUInt32(length);
                writer.writeRawBytes(array, 0, length);
                return;
            }
            case 10: {
                final WritableMessage message = (WritableMessage)o;
                final ProtoMessage protoMessage = (ProtoMessage)message;
                // An embedded message is length-delimited, so its serialized size is written
                // before the message body.
                writer.writeUInt32(protoMessage.serializedSize(null));
                message.writeTo(writer);
                return;
            }
            // Written with no length prefix, unlike case 10.
            case 9: {
                ((WritableMessage)o).writeTo(writer);
                return;
            }
            case 8: {
                if (o instanceof ByteData) {
                    writer.writeBytes((ByteData)o);
                    return;
                }
                writer.writeString((String)o);
                return;
            }
            case 7: {
                // A boolean takes one byte: 1 for true, 0 for false.
                writer.writeRawByte((byte)((boolean)o ? 1 : 0));
                return;
            }
            case 6: {
                writer.writeFixed32((int)o);
                return;
            }
            case 5: {
                writer.writeFixed64((long)o);
                return;
            }
            case 4: {
                writer.writeInt32((int)o);
                return;
            }
            case 3: {
                writer.writeUInt64((long)o);
                return;
            }
            case 2: {
                writer.writeUInt64((long)o);
                return;
            }
            case 1: {
                // Floats and doubles are written as their raw IEEE bits, which keeps NaN payloads
                // intact.
                writer.writeFixed32(Float.floatToRawIntBits((float)o));
                return;
            }
            case 0: {
                writer.writeFixed64(Double.doubleToRawLongBits((double)o));
                return;
            }
        }
    }
    
    public final void makeImmutable() {
        // Once the flag is set, later calls return at once.
        if (this.immutable) {
            return;
        }
        final EntryMap fields = this.fields;
        for (int i = fields.entries.size(), j = 0; j < i; ++j) {
            final Map.Entry entry = fields.getEntryAt(j);
            // Each message value is frozen through its schema and then flagged, before the map's
            // own views are frozen.
            if (entry.getValue() instanceof ProtoMessage) {
                final ProtoMessage obj = (ProtoMessage)entry.getValue();
                obj.getClass();
                SchemaRegistry.INSTANCE.schemaFor(obj.getClass()).makeImmutable(obj);
                obj.markImmutable();
            }
        }
        final boolean alreadyImmutable = fields.immutable;
        if (!alreadyImmutable) {
            if (fields.entries.size() > 0) {
                fields.getEntryAt(0).getKey().getClass();
                ExtensionDescriptor.unsupported();
                return;
            }
            final Iterator iterator = fields.getOverflowEntries().iterator();
            if (iterator.hasNext()) {
                ((Map.Entry)iterator.next()).getKey().getClass();
                ExtensionDescriptor.unsupported();
                return;
            }
        }
        if (!alreadyImmutable) {
            // An empty overflow map is swapped for the shared empty map and a non-empty one is
            // wrapped read-only, so any later put into either throws
            // UnsupportedOperationException.
            fields.overflow = ((fields.overflow.isEmpty()) ? Collections.EMPTY_MAP : Collections.unmodifiableMap(fields.overflow));
            fields.overflowDescending = ((fields.overflowDescending.isEmpty()) ? Collections.EMPTY_MAP : Collections.unmodifiableMap(fields.overflowDescending));
            fields.immutable = true;
        }
        this.immutable = true;
    }
    
    @Override
    public final Object clone() {
        final FieldSet set = new FieldSet();
        final EntryMap fields = this.fields;
        final Map.Entry entry;
        // The new empty set is returned only when neither the entry list nor the overflow holds an
        // entry.
        if (fields.entries.size() > 0) {
            entry = fields.getEntryAt(0);
        }
        else {
            final Iterator iterator = fields.getOverflowEntries().iterator();
            if (!iterator.hasNext()) {
                return set;
            }
            entry = (Map.Entry)iterator.next();
        }
        if (entry.getKey() == null) {
            entry.getValue();
            throw null;
        }
        ExtensionDescriptor.unsupported();
        return null;
    }
    
    @Override
    public final boolean equals(final Object o) {
        // Two sets are equal when their maps are equal; the immutable flag plays no part.
        return this == o || (o instanceof FieldSet && this.fields.equals(((FieldSet)o).fields));
    }
    
    @Override
    public final int hashCode() {
        return this.fields.hashCode();
    }
}
