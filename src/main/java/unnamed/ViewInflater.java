/*
 * Creates views during layout inflation. The factory methods build compat widget subclasses,
 * passing a theme style attribute for three of them. createView instantiates any other View class
 * by name through reflection. Constructors found that way go into the static constructorCache,
 * keyed by the bare name, so repeat lookups skip Class.forName. Failures of any kind come back as
 * null instead of an exception.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.dorvivel.tracks.R;

import java.lang.reflect.Constructor;

public class ViewInflater {
    /**
     * This is the (Context, AttributeSet) constructor shape that createView requires of every
     * class it loads.
     */
    public static final Class[] constructorSignature = {Context.class, AttributeSet.class};
    public static final int[] headingAttr = {android.R.attr.accessibilityHeading};
    public static final int[] onClickAttr = {android.R.attr.onClick};
    public static final int[] paneTitleAttr = {android.R.attr.accessibilityPaneTitle};
    public static final ObjectMap constructorCache = new ObjectMap(0);
    public static final int[] screenReaderAttr = {android.R.attr.screenReaderFocusable};
    public static final String[] widgetPackagePrefixes = {"android.widget.", "android.view.", "android.webkit."};
    public final Object[] constructorArgs = new Object[2];

    public CompatAutoCompleteTextView createAutoCompleteTextView(Context context, AttributeSet attributeSet) {
        return new CompatAutoCompleteTextView(context, attributeSet, R.attr.autoCompleteTextViewStyle);
    }

    public CompatButton createButton(Context context, AttributeSet attributeSet) {
        return new CompatButton(context, attributeSet, R.attr.buttonStyle);
    }

    public CompatCheckBox createCheckBox(Context context, AttributeSet attributeSet) {
        return new CompatCheckBox(context, attributeSet, R.attr.checkboxStyle);
    }

    public CompatEditText createEditText(Context context, AttributeSet attributeSet) {
        // Unlike the three factories above, this one and createTextView pass no default style
        // attribute.
        return new CompatEditText(context, attributeSet);
    }

    public CompatTextView createTextView(Context context, AttributeSet attributeSet) {
        return new CompatTextView(context, attributeSet);
    }

    public final View createView(Context context, String name, String prefix) {
        ObjectMap cache = constructorCache;
        // The cache key is the name without its prefix, so a cache hit ignores the prefix argument
        // completely.
        Constructor constructor = (Constructor) cache.get(name);
        try {
            if (constructor == null) {
                // For example, name "TextView" with prefix "android.widget." loads
                // android.widget.TextView, while a null prefix treats name as fully qualified.
                // Passing false to forName delays static initialisation until the constructor
                // runs. asSubclass throws for classes that are not Views.
                constructor = Class.forName(prefix != null ? prefix.concat(name) : name, false, context.getClassLoader()).asSubclass(View.class).getConstructor(constructorSignature);
                // Only successful lookups are stored, so a class that cannot be found is searched
                // for again on every call.
                cache.put(name, constructor);
            }
            constructor.setAccessible(true);
            // The shared constructorArgs array supplies both constructor arguments.
            return (View) constructor.newInstance(this.constructorArgs);
        } catch (Exception e) {
            return null;
        }
    }
}
