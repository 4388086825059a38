// Stand-in for Facebook Audience Network (not served): the SDK part behind an ad component view.
package com.facebook.ads.internal.api;

public interface AdComponentViewApi {
}
