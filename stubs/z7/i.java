// Stand-in for the ad SDK's obfuscated int range z7.i: b() the lower, c() the upper bound.
package z7;

public final class i {
    private final int min;
    private final int max;

    public i(int min, int max) {
        this.min = min;
        this.max = max;
    }

    public int b() { return min; }

    public int c() { return max; }
}
