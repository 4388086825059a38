package unnamed;

import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;

import com.dorvivel.tracks.MyTracksActivity;
import com.dorvivel.tracks.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Objects;

public final class ExportResultHandler implements IndexedCallback, ActivityResultCallback {
    public final int kind;
    public final MyTracksActivity activity;

    public ExportResultHandler(MyTracksActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onResult(Object obj) {
        int i = this.kind;
        MyTracksActivity activity = this.activity;
        ActivityResult activityResult = (ActivityResult) obj;
        switch (i) {
            case 1:
                int filterType = MyTracksActivity.DEFAULT_FILTER_TYPE;
                activityResult.getClass();
                Intent intent = activityResult.intent;
                if (!(intent == null || intent.getData() == null)) {
                    Uri data = activityResult.intent.getData();
                    if (activity.currentTrackId != null) {
                        try {
                            ContentResolver contentResolver = activity.getContentResolver();
                            data.getClass();
                            OutputStream openOutputStream = contentResolver.openOutputStream(data);
                            openOutputStream.getClass();
                            String str = activity.currentTrackId;
                            str.getClass();
                            byte[] bytes = str.getBytes(AppCharsets.DEFAULT);
                            bytes.getClass();
                            openOutputStream.write(bytes);
                            openOutputStream.close();
                            AppUtils.showSnackbar(activity, activity.getResources().getString(R.string.save));
                            return;
                        } catch (IOException e) {
                            e.printStackTrace();
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            default:
                int exportFilterType = MyTracksActivity.DEFAULT_FILTER_TYPE;
                activityResult.getClass();
                Intent exportIntent = activityResult.intent;
                if (!(exportIntent == null || exportIntent.getData() == null)) {
                    Uri exportUri = activityResult.intent.getData();
                    try {
                        ContentResolver exportResolver = activity.getContentResolver();
                        exportUri.getClass();
                        OutputStream outputStream = contentResolverOpen(exportResolver, exportUri);
                        new TaskHolder(new File(activity.getExternalFilesDir(null) + "/export/"), Objects.requireNonNull(outputStream), new TaskHolder(7, activity, outputStream));
                        return;
                    } catch (FileNotFoundException exportError) {
                        exportError.printStackTrace();
                        return;
                    }
                } else {
                    return;
                }
        }
    }

    private static OutputStream contentResolverOpen(ContentResolver resolver, Uri uri) throws FileNotFoundException {
        return resolver.openOutputStream(uri);
    }
}
