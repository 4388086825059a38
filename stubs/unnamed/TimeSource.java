// Stand-in for Google Mobile Ads internals (not served): the clock of an ad request.
package unnamed;

public interface TimeSource {
    long currentTimeMillis();
}
