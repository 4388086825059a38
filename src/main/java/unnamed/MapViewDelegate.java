/*
 * Binder interface (it extends IInterface) exposing read-only values such as text, numbers, a
 * Bundle, an image source and a playback controller. It also has calls that attach, detach or bind
 * views passed as IObjectWrapper, and calls that commit or refresh.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.List;

public interface MapViewDelegate extends IInterface {
    boolean isActive();

    boolean isReady();

    void detach(IObjectWrapper target);

    float getScale();

    void commit();

    void bind(IObjectWrapper view, IObjectWrapper primary, IObjectWrapper secondary);

    String getTitle();

    List getItems();

    ImageSource getImage();

    float getProgress();

    String getText();

    String getSummary();

    String getLabel();

    String getName();

    double getScore();

    IObjectWrapper getContent();

    PlaybackController getController();

    String getSource();

    IObjectWrapper getView();

    void attach(IObjectWrapper target);

    InfoSource getInfo();

    float getDuration();

    IObjectWrapper getTarget();

    void refresh();

    Bundle getExtras();
}
