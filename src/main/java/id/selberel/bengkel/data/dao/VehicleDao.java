package id.selberel.bengkel.data.dao;

import id.selberel.bengkel.data.entity.Vehicle;

import unnamed.BaseContinuation;
import unnamed.FindByIdContinuation;
import unnamed.QueryContinuation;
import unnamed.QueryFlow;
import unnamed.VehicleOperation;
import unnamed.WorkOrderDeliveryMarker;

/**
 * Access to the vehicles table. Methods that take a continuation may return a suspension marker
 * instead of their result. The QueryFlow methods return streams tied to the table.
 */
public interface VehicleDao {
    public abstract Object getAllVehicles(QueryContinuation continuation);

    public abstract QueryFlow observeActiveVehicles();

    public abstract QueryFlow observeAll();

    public abstract QueryFlow observeById(long id);

    public abstract Object findById(long id, FindByIdContinuation continuation);

    public abstract QueryFlow observeByCustomerId(long customerId);

    public abstract Object findByPlateNumber(String plateNumber, QueryContinuation continuation);

    public abstract Object insert(Vehicle vehicle, BaseContinuation baseContinuation);

    public abstract Object deleteAll(BaseContinuation baseContinuation);

    public abstract Object update(Vehicle vehicle, VehicleOperation operation);

    public abstract Object delete(Vehicle vehicle, VehicleOperation operation);

    /**
     * km is nullable, so the last service can be recorded without a reading. serviceDate and
     * updatedAt are always required.
     */
    public abstract Object updateLastService(long id, Long km, long serviceDate, long updatedAt, WorkOrderDeliveryMarker deliveryMarker);

    /**
     * Holds no members.
     */
    final class DefaultImpls {
    }

}
