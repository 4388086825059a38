// Stand-in for Google's data transport (not served): the factory of the backend that uploads
// events. There is no upload server; the stand-in only exists to be found.
package com.google.android.datatransport.cct;

public class CctBackendFactory {
    public CctBackendFactory() {
    }
}
