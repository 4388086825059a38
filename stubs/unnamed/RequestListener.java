// Stand-in for Google Mobile Ads internals (not served): told how an ad request went.
package unnamed;

public interface RequestListener {
}
