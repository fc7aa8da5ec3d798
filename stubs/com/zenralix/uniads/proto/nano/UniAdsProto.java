// Stand-in for the ad SDK's configuration messages (com.zenralix.uniads.proto.nano.UniAdsProto): the fields
// app/AdsConfigFactory sets. The stand-in serves no ads, so the configuration is carried, not read.
package com.zenralix.uniads.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public interface UniAdsProto {

    abstract class Message extends MessageNano {
        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            int tag;
            // This stub skips every field, so parsing leaves all members at their defaults,
            // whereas a generated javanano message reads each known field into its member. It also
            // overrides neither writeTo nor computeSerializedSize, so serializing yields no bytes.
            while ((tag = input.readTag()) != 0 && input.skipField(tag)) { }
            return this;
        }
    }

    final class AdsConfiguration extends Message {
        public int a;
        public int b;
        public String c = "";
        public AdsProviderParams[] d = new AdsProviderParams[0];
        public AdsPage[] e = new AdsPage[0];
        public boolean g;
    }

    final class AdsProviderParams extends Message {
        public int c;
        public String d = "";
        public AdsCacheParams[] e = new AdsCacheParams[0];
        private TTProviderParams tt;

        public AdsProviderParams r(TTProviderParams value) {
            tt = value;
            return this;
        }
    }

    final class TTProviderParams extends Message {
        public int[] d = new int[0];
        public int g;
    }

    final class AdsCacheParams extends Message {
        public int a;
        public int b;
    }

    final class AdsPage extends Message {
        public String a = "";
        public int b;
        public int c;
        public AdsPlacement[] d = new AdsPlacement[0];
    }

    final class AdsPlacement extends Message {
        public BaseAdsPlacement c;
        private SplashParams splash;

        public AdsPlacement C(SplashParams value) {
            splash = value;
            return this;
        }
    }

    final class BaseAdsPlacement extends Message {
        public int a;
        public String b = "";
        public int c;
        public int d;
        public int e;
    }

    final class SplashParams extends Message {
        public TTExpressParams a;
        public GDTSplashParams b;
    }

    final class TTExpressParams extends Message {
        public boolean a;
    }

    final class GDTSplashParams extends Message {
    }
}
