package nano;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

public final class CheckVirus$CheckVirusRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<CheckVirus$CheckVirusRequest> CREATOR = new ParcelableMessageNanoCreator(CheckVirus$CheckVirusRequest.class);
    /**
     * Starts as the shared empty array; null entries are skipped when writing and sizing.
     */
    public CheckVirus$AppInfo[] appInfos;

    public CheckVirus$CheckVirusRequest() {
        clear();
    }

    public CheckVirus$CheckVirusRequest clear() {
        this.appInfos = CheckVirus$AppInfo.emptyArray();
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        CheckVirus$AppInfo[] infos = this.appInfos;
        if (infos != null && infos.length > 0) {
            int i = 0;
            while (true) {
                CheckVirus$AppInfo[] currentInfos = this.appInfos;
                if (i >= currentInfos.length) {
                    break;
                }
                CheckVirus$AppInfo element = currentInfos[i];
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
        // Must count exactly what writeTo emits, skipping the same null elements.
        int size = super.computeSerializedSize();
        CheckVirus$AppInfo[] infos = this.appInfos;
        if (infos != null && infos.length > 0) {
            for (int i = 0; i < this.appInfos.length; i++) {
                CheckVirus$AppInfo element = this.appInfos[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                }
            }
        }
        return size;
    }

    @Override
    public CheckVirus$CheckVirusRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag != 0) {
                if (tag != 10) {
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        break;
                    }
                } else {
                    // Counts how many consecutive field-1 entries follow, without consuming them,
                    // so the array is sized once.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                    CheckVirus$AppInfo[] existing = this.appInfos;
                    int i;
                    if (existing == null) {
                        i = 0;
                    } else {
                        i = existing.length;
                    }
                    // New elements are appended after existing ones: with 2 held and 3 incoming,
                    // newLength is 5 and slots 2 to 4 are filled.
                    int newLength = i + arrayLength;
                    CheckVirus$AppInfo[] newArray = new CheckVirus$AppInfo[newLength];
                    if (i != 0) {
                        System.arraycopy(existing, 0, newArray, 0, i);
                    }
                    // Each element but the last is followed by readTag, which consumes the next
                    // field-1 tag already counted above.
                    while (i < newLength - 1) {
                        newArray[i] = new CheckVirus$AppInfo();
                        input.readMessage(newArray[i]);
                        input.readTag();
                        i++;
                    }
                    // the last element is read without consuming the following tag
                    newArray[i] = new CheckVirus$AppInfo();
                    // At least one element is read here, since this branch runs only after a
                    // field-1 tag.
                    input.readMessage(newArray[i]);
                    this.appInfos = newArray;
                }
            } else {
                break;
            }
        }
        return this;
    }
}
