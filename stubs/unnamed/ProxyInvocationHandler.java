// Stand-in for Facebook Audience Network (not served): the handler of the fallback SDK parts. A
// call does nothing: it gives another fallback part where an SDK interface is expected, else the
// type's empty value.
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class ProxyInvocationHandler implements InvocationHandler {
    public final int kind;
    public final Object owner;

    public ProxyInvocationHandler(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        Class<?> type = method.getReturnType();
        if (method.getDeclaringClass() == Object.class) {
            switch (method.getName()) {
                case "equals":
                    return proxy == args[0];
                case "hashCode":
                    return System.identityHashCode(proxy);
                default:
                    return "FallbackProxy";
            }
        }
        if (type.isInterface() && type.getName().startsWith("com.facebook.ads")) {
            return ((com.facebook.ads.internal.dynamicloading.b) owner).a(type);
        }
        if (type == boolean.class) {
            return Boolean.FALSE;
        }
        if (type == int.class || type == short.class || type == byte.class) {
            return 0;
        }
        if (type == long.class) {
            return 0L;
        }
        if (type == float.class) {
            return 0f;
        }
        if (type == double.class) {
            return 0d;
        }
        if (type == char.class) {
            return '\0';
        }
        return null;
    }
}
