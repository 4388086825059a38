/*
 * Uses reflection to reach AppCompat's private listener fields by name. Every lookup goes through
 * one private helper that swallows failures, so a renamed or missing field yields null instead of
 * an exception. toolbarOf scans a listener object's own fields for the first one of type Toolbar.
 */
package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import java.lang.reflect.Field;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Reads the menu callbacks that AppCompat's ActionMenuView and Toolbar keep in non-public fields.
 * A field that cannot be read gives null.
 */
public final class ToolbarMenus {
    /**
     * One shared empty list that entries returns for every toolbar; a caller that adds to it
     * changes what all callers see.
     */
    private static final CopyOnWriteArrayList NO_ENTRIES = new CopyOnWriteArrayList();

    private ToolbarMenus() {
    }

    /**
     * getDeclaredField searches only the given class and not its superclasses, so the field must
     * be declared on exactly that class.
     */
    private static Object read(Class<?> type, Object owner, String name) {
        try {
            Field field = type.getDeclaredField(name);
            // The fields are not public, and without this get throws IllegalAccessException.
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }

    public static MenuBuilder.Callback menuCallback(ActionMenuView view) {
        return (MenuBuilder.Callback) read(ActionMenuView.class, view, "mMenuBuilderCallback");
    }

    public static ActionMenuView.OnMenuItemClickListener itemClickListener(ActionMenuView view) {
        return (ActionMenuView.OnMenuItemClickListener) read(ActionMenuView.class, view, "mOnMenuItemClickListener");
    }

    public static MenuBuilder.Callback menuCallback(Toolbar toolbar) {
        return (MenuBuilder.Callback) read(Toolbar.class, toolbar, "mMenuBuilderCallback");
    }

    public static Toolbar.OnMenuItemClickListener itemClickListener(Toolbar toolbar) {
        return (Toolbar.OnMenuItemClickListener) read(Toolbar.class, toolbar, "mOnMenuItemClickListener");
    }

    /** The toolbar whose menu view reports item clicks to this listener. */
    public static Toolbar toolbarOf(Object listener) {
        // getDeclaredFields lists only the listener's own class, in no guaranteed order, so with
        // several Toolbar fields the one picked is not fixed.
        for (Field field : listener.getClass().getDeclaredFields()) {
            if (Toolbar.class.isAssignableFrom(field.getType())) {
                // The first matching field wins even if it holds null; the loop does not go on to
                // the next.
                return (Toolbar) read(listener.getClass(), listener, field.getName());
            }
        }
        return null;
    }

    /** The toolbar's menu-host entries; the served AppCompat has no menu host, so none. */
    public static CopyOnWriteArrayList entries(Toolbar toolbar) {
        return NO_ENTRIES;
    }
}
