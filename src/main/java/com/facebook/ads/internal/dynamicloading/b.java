/*
 * For any interface class c, creates a dynamic proxy that routes every call to the shared
 * ProxyInvocationHandler, loads it with DynamicLoaderFallback's class loader, and casts it to c.
 */
package com.facebook.ads.internal.dynamicloading;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import unnamed.ProxyInvocationHandler;

public final class b {
    public Method a;
    public final ProxyInvocationHandler b = new ProxyInvocationHandler(1, this);

    public final Object a(Class c) {
        return c.cast(Proxy.newProxyInstance(DynamicLoaderFallback.class.getClassLoader(), new Class[]{c}, this.b));
    }
}
