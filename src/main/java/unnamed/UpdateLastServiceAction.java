package unnamed;

import kotlin.Unit;

/**
 * The write of VehicleDao.updateLastService: stores the odometer reading and the service date of
 * one vehicle and stamps its updatedAt.
 */
public final class UpdateLastServiceAction implements Callback {
    // The odometer reading; null stores NULL in lastKm (a service recorded without a reading).
    public final Long km;
    public final long serviceDate;
    public final long updatedAt;
    // The vehicle's id.
    public final long id;

    public UpdateLastServiceAction(Long km, long serviceDate, long updatedAt, long id) {
        this.km = km;
        this.serviceDate = serviceDate;
        this.updatedAt = updatedAt;
        this.id = id;
    }

    @Override
    public final Object call(Object obj) {
        SqlConnection connection = (SqlConnection) obj;
        QueryCursor statement = connection.prepare("UPDATE vehicles SET lastKm = ?, lastServiceDate = ?, updatedAt = ? WHERE id = ?");
        try {
            Long km = this.km;
            if (km == null) {
                statement.bindNull(1);
            } else {
                statement.bindLong(1, km);
            }
            statement.bindLong(2, this.serviceDate);
            statement.bindLong(3, this.updatedAt);
            statement.bindLong(4, this.id);
            // One step runs the UPDATE; it returns no rows.
            statement.step();
            return Unit.INSTANCE;
        } finally {
            statement.close();
        }
    }
}
