/*
 * Defines three protobuf-nano messages that can also be passed as Parcelables through their
 * CREATOR fields: AppInfo with four string fields numbered 1 to 4, a request with a repeated
 * AppInfo field 1, and a response with a repeated string field 1. Each constructor calls clear()
 * to set the defaults. writeTo and computeSerializedSize walk the fields in the same order and
 * must stay in step. mergeFrom reads tags until the input ends, and repeated entries are appended
 * to whatever array the message already holds.
 */
package nano;

import android.os.Parcelable;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;
import java.io.IOException;

/**
 * The virus-check messages: the request lists the apps to check, the response names the flagged
 * packages.
 */
public final class CheckVirus {

    /**
     * One app's details. After clear() all four fields are empty strings, not null.
     */
    public static final class AppInfo extends ParcelableMessageNano {
        public static final Parcelable.Creator<AppInfo> CREATOR = new ParcelableMessageNanoCreator(AppInfo.class);
        /**
         * The shared zero-length array handed out by emptyArray(); it is volatile so that the
         * double-checked initialisation below publishes it across threads.
         */
        public static volatile AppInfo[] cachedEmpty;
        public String appName;
        public String packageName;
        public String signature;
        public String path;

        public static AppInfo[] emptyArray() {
            if (cachedEmpty == null) {
                // The lock is the library's common lazy-init lock, so only one thread creates the
                // array and every caller gets the same instance.
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (cachedEmpty == null) {
                        cachedEmpty = new AppInfo[0];
                    }
                }
            }
            return cachedEmpty;
        }

        public AppInfo() {
            clear();
        }

        /**
         * A cachedSize of -1 marks the serialized size as not yet computed, so the next size query
         * recomputes it after the reset.
         */
        public AppInfo clear() {
            appName = "";
            packageName = "";
            signature = "";
            path = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // All four strings are written every time, even when empty, in field-number order.
            output.writeString(1, this.appName);
            output.writeString(2, this.packageName);
            output.writeString(3, this.signature);
            output.writeString(4, this.path);
            super.writeTo(output);
        }

        @Override
        public int computeSerializedSize() {
            // This must count exactly what writeTo writes: each string's tag, length prefix and
            // bytes.
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeStringSize(1, this.appName);
            size += CodedOutputByteBufferNano.computeStringSize(2, this.packageName);
            size += CodedOutputByteBufferNano.computeStringSize(3, this.signature);
            return size + CodedOutputByteBufferNano.computeStringSize(4, this.path);
        }

        @Override
        public AppInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // readTag returns 0 at the end of the input, which ends the loop further down.
                int tag = input.readTag();
                if (tag != 0) {
                    // A tag is the field number shifted left by three, ORed with wire type 2
                    // (length-delimited): 1<<3|2 = 10, so 18, 26 and 34 are fields 2, 3 and 4.
                    if (tag == 10) {
                        this.appName = input.readString();
                    } else if (tag != 18) {
                        if (tag != 26) {
                            if (tag != 34) {
                                // Unrecognised fields are skipped. parseUnknownField returns false
                                // on an end-group tag, and that stops the parse.
                                if (!WireFormatNano.parseUnknownField(input, tag)) {
                                    break;
                                }
                            } else {
                                this.path = input.readString();
                            }
                        } else {
                            this.signature = input.readString();
                        }
                    } else {
                        this.packageName = input.readString();
                    }
                } else {
                    break;
                }
            }
            return this;
        }
    }

    /**
     * The request message: field 1 repeats, with one length-delimited AppInfo per entry.
     */
    public static final class CheckVirusRequest extends ParcelableMessageNano {
        public static final Parcelable.Creator<CheckVirusRequest> CREATOR = new ParcelableMessageNanoCreator(CheckVirusRequest.class);
        public AppInfo[] appInfos;

        public CheckVirusRequest() {
            clear();
        }

        public CheckVirusRequest clear() {
            // Starts from the shared empty array. mergeFrom never writes into it and always
            // installs a fresh array.
            this.appInfos = AppInfo.emptyArray();
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            AppInfo[] infos = this.appInfos;
            // Null slots are skipped, so an array with gaps still serializes. Only the non-null
            // entries are sent.
            if (infos != null && infos.length > 0) {
                int i = 0;
                while (true) {
                    AppInfo[] currentInfos = this.appInfos;
                    if (i >= currentInfos.length) {
                        break;
                    }
                    AppInfo element = currentInfos[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                    i++;
                }
            }
            super.writeTo(output);
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            AppInfo[] infos = this.appInfos;
            if (infos != null && infos.length > 0) {
                // computeMessageSize counts the tag, the length prefix and the nested message's
                // own size.
                for (int i = 0; i < this.appInfos.length; i++) {
                    AppInfo element = this.appInfos[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                }
            }
            return size;
        }

        @Override
        public CheckVirusRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag != 0) {
                    if (tag != 10) {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            break;
                        }
                    } else {
                        // Counts the run of consecutive field-1 entries and then returns the input
                        // to where that run starts. With 2 existing infos and a run of 3,
                        // newLength is 5, and slots 2 to 4 are filled.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        AppInfo[] existing = this.appInfos;
                        int i;
                        if (existing == null) {
                            i = 0;
                        } else {
                            i = existing.length;
                        }
                        int newLength = i + arrayLength;
                        AppInfo[] newArray = new AppInfo[newLength];
                        if (i != 0) {
                            System.arraycopy(existing, 0, newArray, 0, i);
                        }
                        // Every element except the last consumes the tag that follows it. Inside
                        // the run that tag is known to be 10.
                        while (i < newLength - 1) {
                            newArray[i] = new AppInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                            i++;
                        }
                        // the last element is read without consuming the following tag
                        newArray[i] = new AppInfo();
                        input.readMessage(newArray[i]);
                        // The whole array is replaced, so merging twice appends the second batch
                        // after the first.
                        this.appInfos = newArray;
                    }
                } else {
                    break;
                }
            }
            return this;
        }
    }

    /**
     * The response message: field 1 repeats, with one string per entry.
     */
    public static final class CheckVirusResponse extends ParcelableMessageNano {
        public static final Parcelable.Creator<CheckVirusResponse> CREATOR = new ParcelableMessageNanoCreator(CheckVirusResponse.class);
        public String[] results;

        public CheckVirusResponse() {
            clear();
        }

        public CheckVirusResponse clear() {
            // Starts from the library's shared empty string array, which mergeFrom replaces rather
            // than fills.
            this.results = WireFormatNano.EMPTY_STRING_ARRAY;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            String[] values = this.results;
            if (values != null && values.length > 0) {
                int i = 0;
                while (true) {
                    String[] currentValues = this.results;
                    if (i >= currentValues.length) {
                        break;
                    }
                    String element = currentValues[i];
                    if (element != null) {
                        // Each string goes out with its own tag. The field is not packed, which
                        // matches how mergeFrom reads it back.
                        output.writeString(1, element);
                    }
                    i++;
                }
            }
            super.writeTo(output);
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            String[] values = this.results;
            // With no results, only the base size counts.
            if (values == null || values.length <= 0) {
                return size;
            }
            int dataCount = 0;
            int dataSize = 0;
            for (int i = 0; i < this.results.length; i++) {
                String element = this.results[i];
                if (element != null) {
                    dataCount++;
                    // The NoTag size is the length prefix plus the UTF-8 bytes. For "ab" that is 1
                    // + 2 = 3, and the tag byte added below makes 4.
                    dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
                }
            }
            // one tag byte per non-null element
            return size + dataSize + (dataCount * 1);
        }

        @Override
        public CheckVirusResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag != 0) {
                    if (tag != 10) {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            break;
                        }
                    } else {
                        // Same run counting as the request: with no existing results and a run of
                        // 2, slots 0 and 1 are read.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        String[] existing = this.results;
                        int i;
                        if (existing == null) {
                            i = 0;
                        } else {
                            i = existing.length;
                        }
                        int newLength = i + arrayLength;
                        String[] newArray = new String[newLength];
                        if (i != 0) {
                            System.arraycopy(existing, 0, newArray, 0, i);
                        }
                        while (i < newLength - 1) {
                            // Reads one string, then consumes the next tag 10 of the run.
                            newArray[i] = input.readString();
                            input.readTag();
                            i++;
                        }
                        // the last element is read without consuming the following tag
                        newArray[i] = input.readString();
                        // Appended results replace the old array, so earlier results are kept in
                        // front.
                        this.results = newArray;
                    }
                } else {
                    break;
                }
            }
            return this;
        }
    }
}
