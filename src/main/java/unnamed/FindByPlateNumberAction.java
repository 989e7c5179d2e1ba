package unnamed;

import id.selberel.bengkel.data.entity.Vehicle;

/**
 * Query bodies that take one text argument, picked by kind. Only the one VehicleDao_Impl uses is
 * here: kind 18, VehicleDao.findByPlateNumber.
 */
public final class FindByPlateNumberAction implements Callback {
    // Selects which query body this instance runs.
    public final int kind;
    // The bound text: the plate number for kind 18.
    public final String text;

    public FindByPlateNumberAction(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object call(Object obj) {
        switch (this.kind) {
            case 18: {
                // The vehicle with plate number text, active or not, or null when none has it.
                // Plates are unique (index_vehicles_plateNumber), so LIMIT 1 drops nothing.
                SqlConnection connection = (SqlConnection) obj;
                QueryCursor cursor = connection.prepare("SELECT `vehicles`.`id` AS `id`, `vehicles`.`plateNumber` AS `plateNumber`, `vehicles`.`vehicleType` AS `vehicleType`, `vehicles`.`customerId` AS `customerId`, `vehicles`.`brand` AS `brand`, `vehicles`.`model` AS `model`, `vehicles`.`year` AS `year`, `vehicles`.`color` AS `color`, `vehicles`.`lastKm` AS `lastKm`, `vehicles`.`lastServiceDate` AS `lastServiceDate`, `vehicles`.`notes` AS `notes`, `vehicles`.`isActive` AS `isActive`, `vehicles`.`createdAt` AS `createdAt`, `vehicles`.`updatedAt` AS `updatedAt` FROM vehicles WHERE plateNumber = ? LIMIT 1");
                try {
                    cursor.bindText(1, this.text);
                    Vehicle vehicle = null;
                    if (cursor.step()) {
                        // Columns are read by position in SELECT order; isActive is stored as 1 or 0.
                        vehicle = new Vehicle(cursor.getLong(0), cursor.getText(1), cursor.getText(2), cursor.isNull(3) ? null : Long.valueOf(cursor.getLong(3)), cursor.isNull(4) ? null : cursor.getText(4), cursor.isNull(5) ? null : cursor.getText(5), cursor.isNull(6) ? null : Integer.valueOf((int) cursor.getLong(6)), cursor.isNull(7) ? null : cursor.getText(7), cursor.isNull(8) ? null : Long.valueOf(cursor.getLong(8)), cursor.isNull(9) ? null : Long.valueOf(cursor.getLong(9)), cursor.isNull(10) ? null : cursor.getText(10), ((int) cursor.getLong(11)) != 0, cursor.getLong(12), cursor.getLong(13));
                    }
                    return vehicle;
                } finally {
                    cursor.close();
                }
            }
            default:
                throw new IllegalStateException("FindByPlateNumberAction has no body for kind " + this.kind);
        }
    }
}
