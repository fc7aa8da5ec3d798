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
 * Four string fields, numbered 1 to 4, all length-delimited on the wire.
 */
public final class CheckVirus$AppInfo extends ParcelableMessageNano {
    public static final Parcelable.Creator<CheckVirus$AppInfo> CREATOR = new ParcelableMessageNanoCreator(CheckVirus$AppInfo.class);
    public static volatile CheckVirus$AppInfo[] cachedEmpty;
    public String appName;
    public String packageName;
    public String signature;
    public String path;

    /**
     * Returns one shared zero-length array; the volatile field and the second check under the lock
     * make concurrent first calls see a single instance.
     */
    public static CheckVirus$AppInfo[] emptyArray() {
        if (cachedEmpty == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (cachedEmpty == null) {
                    cachedEmpty = new CheckVirus$AppInfo[0];
                }
            }
        }
        return cachedEmpty;
    }

    public CheckVirus$AppInfo() {
        clear();
    }

    /**
     * Resets every field to the empty string and marks the cached size as not yet computed with
     * -1.
     */
    public CheckVirus$AppInfo clear() {
        appName = "";
        packageName = "";
        signature = "";
        path = "";
        cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Every field is written even when empty, so each costs at least two bytes: one tag, one
        // zero length.
        output.writeString(1, this.appName);
        output.writeString(2, this.packageName);
        output.writeString(3, this.signature);
        output.writeString(4, this.path);
        super.writeTo(output);
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        size += CodedOutputByteBufferNano.computeStringSize(1, this.appName);
        size += CodedOutputByteBufferNano.computeStringSize(2, this.packageName);
        size += CodedOutputByteBufferNano.computeStringSize(3, this.signature);
        return size + CodedOutputByteBufferNano.computeStringSize(4, this.path);
    }

    @Override
    public CheckVirus$AppInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // A tag of 0 means the input is exhausted.
            int tag = input.readTag();
            if (tag != 0) {
                // Tags 10, 18, 26 and 34 are fields 1 to 4 with wire type 2, for example 3 << 3 |
                // 2 = 26.
                if (tag == 10) {
                    this.appName = input.readString();
                } else if (tag != 18) {
                    if (tag != 26) {
                        if (tag != 34) {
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
