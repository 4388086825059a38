/*
 * Pairs the map fragment with its progress dialog for one planned route. The two constructors
 * differ only in argument order and set the same fields, so callers may pass the two in either
 * order.
 */
package unnamed;

import androidx.appcompat.app.AlertDialog;

/**
 * Where a planned route goes back to: the map screen that asked for it, and the progress dialog
 * to dismiss when the route or its failure arrives.
 */
public final class RouteCallback {
    public final MapFragment fragment;
    public final AlertDialog dialog;

    public RouteCallback(MapFragment fragment, AlertDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    public RouteCallback(AlertDialog dialog, MapFragment fragment) {
        this(fragment, dialog);
    }
}
