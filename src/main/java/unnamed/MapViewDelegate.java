package unnamed;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

public interface MapViewDelegate extends IInterface {
    boolean isActive();

    boolean isReady();

    void detach(WrappedObject target);

    float getScale();

    void commit();

    void bind(WrappedObject view, WrappedObject primary, WrappedObject secondary);

    String getTitle();

    List getItems();

    ImageSource getImage();

    float getProgress();

    String getText();

    String getSummary();

    String getLabel();

    String getName();

    double getScore();

    WrappedObject getContent();

    PlaybackController getController();

    String getSource();

    WrappedObject getView();

    void attach(WrappedObject target);

    InfoSource getInfo();

    float getDuration();

    WrappedObject getTarget();

    void refresh();

    Bundle getExtras();
}
