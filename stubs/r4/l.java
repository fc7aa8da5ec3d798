// Stand-in for the ad SDK's obfuscated load callback r4.l: c(holder) loaded, g() failed.
package r4;

import com.zenralix.uniads.a;

public interface l<T> {
    void c(a<T> ads);

    void g();
}
