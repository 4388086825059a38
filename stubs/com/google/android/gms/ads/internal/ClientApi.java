// Stand-in for Google Mobile Ads internals (play-services-ads is served, but keeps these internal):
// the entry point of the ad service's client side. No ad service runs here.
package com.google.android.gms.ads.internal;

public class ClientApi {
}
