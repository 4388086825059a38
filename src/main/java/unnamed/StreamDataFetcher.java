/*
 * Delivers data to a loader callback in one of three ways chosen by kind. Kind 0 looks up a
 * content Uri's file path through the "_data" column and delivers a File, kind 1 converts a byte
 * array through a converter, and any other kind decodes a data URL string into target.
 * getDataClass follows the same choice, and cleanup closes the decoded stream only for the data
 * URL kind.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public final class StreamDataFetcher implements DataFetcher
{
    public static final String[] PROJECTION = {"_data"};
    public final int kind;
    public final Object source;
    public Object target;
    
    /**
     * For kind 0, source is a Context and target a Uri; for kind 1, source is a byte array and
     * target the converter.
     */
    public StreamDataFetcher(final int kind, final Object source, final Object target) {
        this.kind = kind;
        this.source = source;
        this.target = target;
    }
    
    /**
     * The callbacks argument is not stored; target stays null until loadData decodes the URL.
     */
    public StreamDataFetcher(final String dataUrl, final DefaultCallbacks defaultCallbacks) {
        this.kind = 2;
        this.source = dataUrl;
    }
    
    @Override
    public final void loadData(final Priority priority, final DataCallback dataCallback) {
        switch (this.kind) {
            default: {
                try {
                    this.target = DefaultCallbacks.decodeDataUrl((String)this.source);
                    dataCallback.onDataReady(this.target);
                }
                catch (IllegalArgumentException ex) {
                    dataCallback.onLoadFailed(ex);
                }
                return;
            }
            case 1: {
                dataCallback.onDataReady(((ByteConverter)this.target).convert((byte[])this.source));
                return;
            }
            case 0: {
                // Only the _data column is requested. The query may return null, and then path
                // stays null.
                final Cursor query = ((Context)this.source).getContentResolver().query((Uri)this.target, StreamDataFetcher.PROJECTION, null, (String[])null, (String)null);
                String path = null;
                if (query != null) {
                    try {
                        if (query.moveToFirst()) {
                            path = query.getString(query.getColumnIndexOrThrow("_data"));
                        }
                    }
                    finally {
                        // The cursor is closed in finally, so it is released even if the column
                        // lookup throws.
                        query.close();
                    }
                }
                // A null result, a missing row and an empty path all end in a
                // FileNotFoundException passed to onLoadFailed.
                if (TextUtils.isEmpty(path)) {
                    dataCallback.onLoadFailed(new FileNotFoundException("Failed to find file path for: " + (Uri)this.target));
                }
                else {
                    dataCallback.onDataReady(new File(path));
                }
                return;
            }
        }
    }
    
    @Override
    public final Class getDataClass() {
        switch (this.kind) {
            default: {
                return InputStream.class;
            }
            case 1: {
                return ((ByteConverter)this.target).getDataClass();
            }
            case 0: {
                return File.class;
            }
        }
    }
    
    @Override
    public final int getDataSource() {
        switch (this.kind) {
            // Every kind reports data source 1.
            case 0:
            case 1: {
                return 1;
            }
            default: {
                return 1;
            }
        }
    }
    
    @Override
    public final void cancel() {
    }
    
    @Override
    public final void cleanup() {
        // Kinds 0 and 1 hold nothing to close; an IOException from closing the decoded stream is
        // ignored.
        switch (this.kind) {
            case 0:
            case 1: {
                break;
            }
            default: {
                try {
                    ((ByteArrayInputStream)this.target).close();
                }
                catch (IOException ex) {
                    // ignored
                }
            }
        }
    }
}
