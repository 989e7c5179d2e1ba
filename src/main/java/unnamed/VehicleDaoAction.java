package unnamed;

import id.selberel.bengkel.data.dao.VehicleDao_Impl;
import id.selberel.bengkel.data.entity.Vehicle;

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
    public final Object execute(Object connection) {
        int kind = this.kind;
        VehicleDao_Impl dao = this.dao;
        Vehicle vehicle = this.vehicle;
        UnitValue unit = UnitValue.INSTANCE;
        SqlConnection c = (SqlConnection) connection;
        switch (kind) {
            case 0: return VehicleDao_Impl.insertVehicle(dao, vehicle, c);
            case 1: {
                VehicleDao_Impl.deleteVehicle(dao, vehicle, c);
                return unit;
            }
            default: {
                VehicleDao_Impl.updateVehicle(dao, vehicle, c);
                return unit;
            }
        }
    }
}
