/*
 * An instance acts either as a preference text binder or as an insets listener, and only
 * onBindEditText looks at kind. The static helpers throw standard exceptions. rethrow uses a
 * generic type parameter to throw a checked ExecutionException without declaring it.
 */
package unnamed;

import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.preference.EditTextPreference;

import java.util.NoSuchElementException;
import java.util.concurrent.ExecutionException;

/**
 * Small shared pieces, by kind: 15 to 17 give a settings text field its keyboard (15 the
 * barometer altitude, which may be negative; 16 the map cache size and 17 the marker count, whole
 * numbers); 19 and 20 pad an edge-to-edge screen's root by the system bars. The static methods
 * raise the errors their callers name.
 */
public final class Errors implements EditTextPreference.OnBindEditTextListener, OnApplyWindowInsetsListener {
    public final int kind;

    public Errors(int kind) {
        this.kind = kind;
    }

    @Override
    public void onBindEditText(@NonNull EditText editText) {
        // Only kind 15 allows a minus sign; every other kind, not just 16 and 17, gets unsigned
        // whole numbers.
        if (kind == 15) {
            editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
        } else {
            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        // Puts the cursor after the existing text, so typing appends to it.
        editText.setSelection(editText.getText().length());
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return WindowInsetsHelper.padBySystemBars(view, insets);
    }

    /** An iterator asked for an element it does not have. */
    public static void fail() {
        throw new NoSuchElementException();
    }

    /** An error that should not happen, with its cause. */
    public static void fail(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }

    /**
     * A finished task's failure, as a blocking wait reports it: an ExecutionException around the
     * cause, thrown even where the caller does not declare it.
     */
    public static void rethrow(Exception cause) {
        // The type argument RuntimeException makes the compiler treat the throw as unchecked,
        // while at run time the ExecutionException itself is thrown.
        Errors.<RuntimeException>sneakyThrow(new ExecutionException(cause));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable t) throws T {
        // Because of erasure the cast checks nothing, so any Throwable passes through unchanged.
        throw (T) t;
    }

    public static void throwIllegalArgument() {
        throw new IllegalArgumentException();
    }
}
