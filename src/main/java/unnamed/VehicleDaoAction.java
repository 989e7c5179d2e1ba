/*
 * Runs one VehicleDao_Impl write for a captured vehicle on the connection it is given. Kind 0
 * inserts and returns the insert helper's result, kind 1 deletes, and any other kind updates;
 * delete and update return Unit.
 */
package unnamed;

import id.selberel.bengkel.data.dao.VehicleDao_Impl;
import id.selberel.bengkel.data.entity.Vehicle;

import kotlin.Unit;

public final class VehicleDaoAction implements Callback {
    public final int kind;
    public final VehicleDao_Impl dao;
    public final Vehicle vehicle;

    public VehicleDaoAction(VehicleDao_Impl dao, Vehicle vehicle, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.vehicle = vehicle;
    }

    @Override
    public final Object call(Object connection) {
        int kind = this.kind;
        VehicleDao_Impl dao = this.dao;
        Vehicle vehicle = this.vehicle;
        Unit unit = UnitValue.INSTANCE;
        // The argument must be a SqlConnection, or this cast throws ClassCastException.
        SqlConnection c = (SqlConnection) connection;
        switch (kind) {
            case 0: return VehicleDao_Impl.insertVehicle$lambda$0(dao, vehicle, c);
            case 1: {
                VehicleDao_Impl.deleteVehicle$lambda$1(dao, vehicle, c);
                return unit;
            }
            default: {
                VehicleDao_Impl.updateVehicle$lambda$2(dao, vehicle, c);
                return unit;
            }
        }
    }
}
