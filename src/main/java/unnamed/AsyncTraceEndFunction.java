/*
 * Takes a Throwable, which may be null, and closes an async trace section. An ej3 argument first
 * makes the tracer stop with its s value. Then, if tracing is enabled and a name is set, the
 * section is ended with a cookie taken from the record's hash code. Android 10 and later use d43.b
 * for this, and older releases call Trace.asyncTraceEnd by reflection. Always returns m93.a.
 */
package unnamed;

import android.os.Build;
import android.os.Trace;

public final class AsyncTraceEndFunction implements qz0 {
    public final nj3 traceRecord;
    public final boolean traceEnabled;
    public final String traceName;
    public final il1 tracer;

    public AsyncTraceEndFunction(il1 tracer, boolean z, String str, nj3 record) {
        this.tracer = tracer;
        this.traceEnabled = z;
        this.traceName = str;
        this.traceRecord = record;
    }

    @Override
    public final Object g(Object obj) {
        Throwable th = (Throwable) obj;
        if (th instanceof ej3) {
            this.tracer.stop(((ej3) th).s);
        }
        if (this.traceEnabled) {
            if (!(this.traceName == null)) {
                nj3 record = this.traceRecord;
                io tracing = record.f.m;
                // Android pairs an async trace end with its begin by name and cookie, so the hash
                // code of record.a serves as the cookie here.
                int hashCode = record.a.hashCode();
                // getClass() here is only a null check: a null record.f.m throws
                // NullPointerException before anything is ended.
                tracing.getClass();
                String str = this.traceName;
                if (Build.VERSION.SDK_INT >= 29) {
                    d43.b(hashCode, wd1.F(str));
                } else {
                    // Older releases only expose asyncTraceEnd through reflection.
                    String sectionName = wd1.F(str);
                    try {
                        // The reflected Method is looked up only while the static wd1.h is null,
                        // and is reused after that.
                        if (wd1.h == null) {
                            wd1.h = Trace.class.getMethod("asyncTraceEnd", Long.TYPE, String.class, Integer.TYPE);
                        }
                        // The method is static, so the receiver is null; wd1.e fills the trace-tag
                        // parameter, ahead of the name and the cookie.
                        wd1.h.invoke(null, wd1.e, sectionName, Integer.valueOf(hashCode));
                    } catch (Exception e) {
                        // Reflection failures go to wd1.s and are not rethrown from here.
                        wd1.s("asyncTraceEnd", e);
                    }
                }
            }
        }
        return m93.a;
    }
}
