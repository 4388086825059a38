package unnamed;

import android.content.Context;

import com.google.android.gms.dynamic.ObjectWrapper;

import java.util.Objects;

/**
 * Creates interstitial ads from a stored context, request, ad unit id and format. There are three
 * routes: createPlaceholder checks the type against the context and returns an empty
 * InterstitialAd; createBanner asks the builder's factory with kind 2; createFromRemote gives the
 * loader a wrapped context and a fixed integer.
 */
public final class InterstitialAdFactory extends AdCreator {
    public final Context context;
    public final AdRequestSpec request;
    public final String adUnitId;
    public final AdSizeSpec adFormat;
    public final AdBuilder builder;

    public InterstitialAdFactory(
            AdBuilder adBuilder,
            Context context,
            AdRequestSpec request,
            String adUnitId,
            AdSizeSpec adFormat) {
        this.context = context;
        this.request = request;
        this.adUnitId = adUnitId;
        this.adFormat = adFormat;
        // A null builder fails here at construction rather than later inside createBanner.
        Objects.requireNonNull(adBuilder);
        this.builder = adBuilder;
    }

    @Override
    public final Object createPlaceholder() {
        AdBuilder.validateType(context, "interstitial");
        return new InterstitialAd();
    }

    @Override
    public final Object createBanner() {
        // The factory is read from the builder on each call, not captured at construction.
        AdFactory factory = (AdFactory) builder.factory;
        return factory.create(context, request, adUnitId, adFormat, 2);
    }

    @Override
    public final Object createFromRemote(AdLoader2 loader) {
        return loader.loadAd(
                ObjectWrapper.wrap(context),
                request,
                adUnitId,
                adFormat,
                262180000
        );
    }
}
