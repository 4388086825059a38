/*
 * Holds a deferred measurement call whose constructor fixes one of two actions through kind. In
 * kind 0, execute asks the measurement api for conditional user properties and passes them to a
 * callback. In kind 1, execute sets the current screen from activity info. On failure, onFailure
 * gives a kind 0 callback a null result, so the callback still gets an answer; kind 1 does nothing
 * on failure.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import java.util.Objects;

public final class MeasurementTask extends MeasurementTaskBase {

    public final String originName;

    public final String eventName;

    /**
     * A PropertiesCallback for kind 0 and a ScionActivityInfo for kind 1; it is cast back by kind
     * in execute and onFailure.
     */
    public final Object payload;

    public final MeasurementService measurementService;

    public final int kind;

    public MeasurementTask(MeasurementService measurementService, ScionActivityInfo scionActivityInfo, String originName, String eventName) {
        super(measurementService, true);
        this.kind = 1;
        this.payload = scionActivityInfo;
        this.originName = originName;
        this.eventName = eventName;
        // The null check runs after super has already received measurementService.
        Objects.requireNonNull(measurementService);
        this.measurementService = measurementService;
    }

    public MeasurementTask(MeasurementService measurementService, String originName, String eventName, PropertiesCallback payload) {
        super(measurementService, true);
        this.kind = 0;
        this.originName = originName;
        this.eventName = eventName;
        this.payload = payload;
        Objects.requireNonNull(measurementService);
        this.measurementService = measurementService;
    }

    @Override
    public final void execute() {
        switch (kind) {
            case 0:
                MeasurementApi measurement1 = measurementService.api;
                // checkNotNull throws NullPointerException if the api is not set, before any call
                // is made.
                Preconditions.checkNotNull(measurement1);
                measurement1.getConditionalUserProperties(originName, eventName, (PropertiesCallback) payload);
                return;
            default:
                MeasurementApi measurement2 = measurementService.api;
                Preconditions.checkNotNull(measurement2);
                // timestamp is not declared in this class and is inherited from
                // MeasurementTaskBase.
                measurement2.setCurrentScreenByScionActivityInfo((ScionActivityInfo) payload, originName, eventName, timestamp);
                return;
        }
    }

    @Override
    public void onFailure() {
        switch (kind) {
            case 0:
                ((PropertiesCallback) payload).onResult(null);
                return;
            default:
                return;
        }
    }
}
