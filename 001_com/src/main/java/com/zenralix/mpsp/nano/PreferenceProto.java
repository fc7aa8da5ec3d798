/*
 * Hand-written protobuf-nano messages: each class writes its non-default fields with writeTo,
 * gives the same byte count from computeSerializedSize, and reads tags back in mergeFrom until
 * readTag returns 0. A tag is the field number times 8 plus the wire type, which is how the
 * numeric cases in the parsers map to fields. PreferenceStorage holds a repeated list of
 * PreferenceItem, and each item keeps at most one value as a boxed Object plus the field number
 * that picks its encoding. TimeInterval, StringArray and IntArray are the message shapes such a
 * value can take.
 */
package com.zenralix.mpsp.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * The maker's preference messages. A PreferenceStorage holds the default preference items of the
 * app; each item names its page, key and value type, and holds one value in the field whose number
 * is that type code (11 boolean ... 33 int array).
 */
public interface PreferenceProto {

    final class PreferenceStorage extends MessageNano {
        public long a;
        public PreferenceItem[] b = new PreferenceItem[0];

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Zero is the default and is left out; a reader that finds no field 1 keeps a at 0, so
            // the value still round-trips.
            if (a != 0L) output.writeInt64(1, a);
            for (PreferenceItem item : b) output.writeMessage(2, item);
        }

        @Override
        protected int computeSerializedSize() {
            // Must total exactly what writeTo emits, field for field, because MessageNano sizes
            // the output buffer from this count before calling writeTo.
            int size = a != 0L ? CodedOutputByteBufferNano.computeInt64Size(1, a) : 0;
            for (PreferenceItem item : b) size += CodedOutputByteBufferNano.computeMessageSize(2, item);
            return size;
        }

        @Override
        public PreferenceStorage mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) return this;
                // 8 is field 1 as a varint; 18 is field 2 as length-delimited (2*8+2).
                if (tag == 8) {
                    a = input.readInt64();
                } else if (tag == 18) {
                    // Grows the array by one and parses the new item into the last slot, so items
                    // append to whatever b already held: merging two items into a one-item storage
                    // leaves three.
                    PreferenceItem[] items = new PreferenceItem[b.length + 1];
                    System.arraycopy(b, 0, items, 0, b.length);
                    items[b.length] = new PreferenceItem();
                    input.readMessage(items[b.length]);
                    b = items;
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }

    /**
     * c, d, e and f are plain fields 1 to 4; the value lives in value with valueCase naming its
     * field number, so a new value always replaces the previous one, as in a oneof.
     */
    final class PreferenceItem extends MessageNano {
        public String c = "";
        public int d;
        public boolean e;
        public String f = "";
        private int valueCase;
        private Object value;

        /**
         * The boxed value, e.g. a Boolean after C or a TimeInterval after L; null until a setter
         * runs.
         */
        public Object getValue() { return value; }

        /**
         * The only writer of valueCase and value; returning this lets mergeFrom reach the message
         * it has just stored.
         */
        private PreferenceItem set(int type, Object v) {
            valueCase = type;
            value = v;
            return this;
        }

        public PreferenceItem C(boolean v) { return set(11, v); }

        public PreferenceItem G(int v) { return set(12, v); }

        public PreferenceItem H(long v) { return set(13, v); }

        public PreferenceItem E(double v) { return set(14, v); }

        public PreferenceItem K(String v) { return set(15, v); }

        public PreferenceItem D(byte[] v) { return set(16, v); }

        public PreferenceItem F(float v) { return set(17, v); }

        public PreferenceItem L(TimeInterval v) { return set(31, v); }

        public PreferenceItem J(StringArray v) { return set(32, v); }

        public PreferenceItem I(IntArray v) { return set(33, v); }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (c != null && !c.isEmpty()) output.writeString(1, c);
            if (d != 0) output.writeInt32(2, d);
            if (e) output.writeBool(3, e);
            if (f != null && !f.isEmpty()) output.writeString(4, f);
            // No value set means no value field on the wire; otherwise value is cast by valueCase,
            // unboxing for cases 11 to 17.
            if (value == null) return;
            switch (valueCase) {
                case 11: output.writeBool(11, (Boolean) value); break;
                case 12: output.writeInt32(12, (Integer) value); break;
                case 13: output.writeInt64(13, (Long) value); break;
                case 14: output.writeDouble(14, (Double) value); break;
                case 15: output.writeString(15, (String) value); break;
                case 16: output.writeBytes(16, (byte[]) value); break;
                case 17: output.writeFloat(17, (Float) value); break;
                // Reached only for 31, 32 and 33, because set() pairs every other non-null value
                // with a case from 11 to 17.
                default: output.writeMessage(valueCase, (MessageNano) value);
            }
        }

        @Override
        protected int computeSerializedSize() {
            // Mirrors writeTo case by case; a change to one needs the same change in the other.
            int size = 0;
            if (c != null && !c.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(1, c);
            if (d != 0) size += CodedOutputByteBufferNano.computeInt32Size(2, d);
            if (e) size += CodedOutputByteBufferNano.computeBoolSize(3, e);
            if (f != null && !f.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(4, f);
            if (value == null) return size;
            switch (valueCase) {
                case 11: return size + CodedOutputByteBufferNano.computeBoolSize(11, (Boolean) value);
                case 12: return size + CodedOutputByteBufferNano.computeInt32Size(12, (Integer) value);
                case 13: return size + CodedOutputByteBufferNano.computeInt64Size(13, (Long) value);
                case 14: return size + CodedOutputByteBufferNano.computeDoubleSize(14, (Double) value);
                case 15: return size + CodedOutputByteBufferNano.computeStringSize(15, (String) value);
                case 16: return size + CodedOutputByteBufferNano.computeBytesSize(16, (byte[]) value);
                case 17: return size + CodedOutputByteBufferNano.computeFloatSize(17, (Float) value);
                default: return size + CodedOutputByteBufferNano.computeMessageSize(valueCase, (MessageNano) value);
            }
        }

        @Override
        public PreferenceItem mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // Tags pack field number and wire type: 88 is 11*8+0 (bool varint), 113 is 14*8+1
                // (64-bit double), 141 is 17*8+5 (32-bit float), 250 is 31*8+2 (message).
                switch (tag) {
                    case 0: return this;
                    case 10: c = input.readString(); break;
                    case 16: d = input.readInt32(); break;
                    case 24: e = input.readBool(); break;
                    case 34: f = input.readString(); break;
                    // Value tags go through the setters, so if the input holds two value fields
                    // the later one wins and valueCase follows it.
                    case 88: C(input.readBool()); break;
                    case 96: G(input.readInt32()); break;
                    case 104: H(input.readInt64()); break;
                    case 113: E(input.readDouble()); break;
                    case 122: K(input.readString()); break;
                    case 130: D(input.readBytes()); break;
                    case 141: F(input.readFloat()); break;
                    // set stores a fresh empty message first, and valueMessage hands that same
                    // object to readMessage, which fills it in place.
                    case 250: input.readMessage(set(31, new TimeInterval()).valueMessage()); break;
                    case 258: input.readMessage(set(32, new StringArray()).valueMessage()); break;
                    case 266: input.readMessage(set(33, new IntArray()).valueMessage()); break;
                    default:
                        // Skips any other tag; an end-group tag makes parseUnknownField return
                        // false and ends the merge.
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                }
            }
        }

        /**
         * Casts without a check; used only right after set() with a message value.
         */
        private MessageNano valueMessage() { return (MessageNano) value; }
    }

    /** A time span in milliseconds: a the interval, b the first delay. */
    final class TimeInterval extends MessageNano {
        /**
         * Fields 1 and 2 are int64, written only when non-zero and parsed from tags 8 and 16.
         */
        public long a;
        public long b;

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (a != 0L) output.writeInt64(1, a);
            if (b != 0L) output.writeInt64(2, b);
        }

        @Override
        protected int computeSerializedSize() {
            // Each non-zero field costs a one-byte tag plus its varint, e.g. a = 1000 takes 1 + 2
            // = 3 bytes.
            return (a != 0L ? CodedOutputByteBufferNano.computeInt64Size(1, a) : 0)
                    + (b != 0L ? CodedOutputByteBufferNano.computeInt64Size(2, b) : 0);
        }

        @Override
        public TimeInterval mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) return this;
                if (tag == 8) a = input.readInt64();
                else if (tag == 16) b = input.readInt64();
                else if (!WireFormatNano.parseUnknownField(input, tag)) return this;
            }
        }
    }

    final class StringArray extends MessageNano {
        public String[] a = new String[0];

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            for (String s : a) output.writeString(1, s);
        }

        @Override
        protected int computeSerializedSize() {
            int size = 0;
            for (String s : a) size += CodedOutputByteBufferNano.computeStringSize(1, s);
            return size;
        }

        @Override
        public StringArray mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) return this;
                if (tag == 10) {
                    // Each tag 10 (field 1, length-delimited) appends one string, so a merge adds
                    // to the existing elements.
                    String[] grown = java.util.Arrays.copyOf(a, a.length + 1);
                    grown[a.length] = input.readString();
                    a = grown;
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }

    final class IntArray extends MessageNano {
        /**
         * Starts as the shared empty constant; mergeFrom always copies before growing, so that
         * constant is never written into.
         */
        public int[] a = WireFormatNano.EMPTY_INT_ARRAY;

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            for (int v : a) output.writeInt32(1, v);
        }

        @Override
        protected int computeSerializedSize() {
            int size = 0;
            for (int v : a) size += CodedOutputByteBufferNano.computeInt32Size(1, v);
            return size;
        }

        @Override
        public IntArray mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) return this;
                // Each tag-8 varint appends one int, e.g. bytes 08 05 08 07 give [5, 7].
                if (tag == 8) {
                    int[] grown = java.util.Arrays.copyOf(a, a.length + 1);
                    grown[a.length] = input.readInt32();
                    a = grown;
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }
}
