// Stand-in for Facebook Audience Network (not served): the loaded SDK code, which makes the SDK parts.
package com.facebook.ads.internal.dynamicloading;

import com.facebook.ads.internal.api.MediaViewApi;

public interface DynamicLoader {
    MediaViewApi createMediaViewApi();
}
