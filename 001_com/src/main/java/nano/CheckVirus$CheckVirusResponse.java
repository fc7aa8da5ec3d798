package nano;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

public final class CheckVirus$CheckVirusResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<CheckVirus$CheckVirusResponse> CREATOR = new ParcelableMessageNanoCreator(CheckVirus$CheckVirusResponse.class);
    /**
     * Repeated string field 1; starts as the library's shared empty array.
     */
    public String[] results;

    public CheckVirus$CheckVirusResponse() {
        clear();
    }

    public CheckVirus$CheckVirusResponse clear() {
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
                    // Null entries are left out, so the written count can be smaller than the
                    // array length.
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
        if (values == null || values.length <= 0) {
            return size;
        }
        int dataCount = 0;
        int dataSize = 0;
        // Sums only non-null entries to match writeTo. Example: {"ab", null, "c"} gives dataSize 3
        // + 2 = 5 and dataCount 2, so 7 bytes.
        for (int i = 0; i < this.results.length; i++) {
            String element = this.results[i];
            if (element != null) {
                dataCount++;
                dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
            }
        }
        // one tag byte per non-null element
        return size + dataSize + (dataCount * 1);
    }

    @Override
    public CheckVirus$CheckVirusResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag != 0) {
                // Tag 10 is field 1 with wire type 2; others are skipped, and a false result from
                // the skip ends parsing.
                if (tag != 10) {
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        break;
                    }
                } else {
                    // Sizes the array from the run of consecutive field-1 tags ahead, then appends
                    // after any existing strings.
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
                    // Each string but the last is followed by readTag, consuming the next tag of
                    // the same run.
                    while (i < newLength - 1) {
                        newArray[i] = input.readString();
                        input.readTag();
                        i++;
                    }
                    // the last element is read without consuming the following tag
                    newArray[i] = input.readString();
                    this.results = newArray;
                }
            } else {
                break;
            }
        }
        return this;
    }
}
