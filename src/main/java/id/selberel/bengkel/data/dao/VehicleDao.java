/*
 * Declares vehicle storage in two styles. Methods taking a Continuation follow the Kotlin suspend
 * convention and return either their result or a suspension marker. Methods returning Flow give
 * streams that callers collect.
 */
package id.selberel.bengkel.data.dao;

import id.selberel.bengkel.data.entity.Vehicle;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface VehicleDao {
    public abstract Object getAllVehicles(Continuation<? super List<Vehicle>> continuation);

    public abstract Flow<List<Vehicle>> observeActiveVehicles();

    public abstract Flow<Integer> observeAll();

    public abstract Flow<Vehicle> observeById(long id);

    public abstract Object findById(long id, Continuation<? super Vehicle> continuation);

    public abstract Flow<List<Vehicle>> observeByCustomerId(long customerId);

    /** observeByCustomerId under the name the customer page calls it. */
    default Flow<List<Vehicle>> getByCustomer(long customerId) {
        return observeByCustomerId(customerId);
    }

    public abstract Object findByPlateNumber(String plateNumber, Continuation<? super Vehicle> continuation);

    /**
     * Completes with a Long, the id assigned to the stored row.
     */
    public abstract Object insert(Vehicle vehicle, Continuation<? super Long> baseContinuation);

    public abstract Object deleteAll(Continuation<? super Unit> baseContinuation);

    public abstract Object update(Vehicle vehicle, Continuation<? super Unit> operation);

    public abstract Object delete(Vehicle vehicle, Continuation<? super Unit> operation);

    /**
     * km is a boxed Long, so the odometer reading can be left null while the service date and
     * update time are always given.
     */
    public abstract Object updateLastService(long id, Long km, long serviceDate, long updatedAt, Continuation<? super Unit> deliveryMarker);

    /**
     * An empty holder class with no members.
     */
    final class DefaultImpls {
    }

}
