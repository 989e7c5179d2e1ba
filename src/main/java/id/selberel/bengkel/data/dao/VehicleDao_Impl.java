/*
 * Implements VehicleDao against the ni7 kept in db. The constructor builds three statement
 * adapters, for insert, delete by id and full-row update. Each adapter pairs its SQL with a bind
 * method that maps Vehicle fields to numbered placeholders. Suspending methods pass an action
 * object to DatabaseRunner.execute with read-only and transaction flags. The observe methods pass
 * the table name "vehicles" and a query object to db.l().a and return the Flow it gives back.
 */
package id.selberel.bengkel.data.dao;

import id.selberel.bengkel.data.entity.Vehicle;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.coroutines.flow.Flow;

import unnamed.CoroutineSingletons2;
import unnamed.DatabaseRunner;
import unnamed.DeleteOrUpdateAdapter;
import unnamed.FindByPlateNumberAction;
import unnamed.InsertAdapter;
import unnamed.QueryCursor;
import unnamed.SqlConnection;
import unnamed.TransactionQuery;
import unnamed.TypeConverter;
import unnamed.UnitValue;
import unnamed.UpdateLastServiceAction;
import unnamed.VehicleDaoAction;
import unnamed.ni7;

public final class VehicleDao_Impl implements VehicleDao {
	public static final Companion Companion = new Companion(null);
	public static final int $stable = 8;
	private final DeleteOrUpdateAdapter deleteAdapter;
	private final InsertAdapter insertAdapter;
	private final ni7 db;
	private final DeleteOrUpdateAdapter updateAdapter;

	/**
	 * Only stores the database and creates the adapters; no SQL runs here.
	 */
	public VehicleDao_Impl(ni7 roomDatabase) {
		super();
		db = roomDatabase;
		insertAdapter = new InsertAdapter() {
			@Override
			public final String createQuery() {
				// The 14 placeholders follow the column list order, which bind must mirror.
				// nullif(?, 0) writes an id of 0 as NULL. OR ABORT makes a constraint conflict
				// fail the statement.
				return "INSERT OR ABORT INTO `vehicles` (`id`,`plateNumber`,`vehicleType`,`customerId`,`brand`,`model`,`year`,`color`,`lastKm`,`lastServiceDate`,`notes`,`isActive`,`createdAt`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
			}

			@Override
			public final void bind(QueryCursor statement, Object value) {
				Vehicle entity = (Vehicle) value;
				// The raw id is bound here, including 0, and the SQL's nullif turns 0 into NULL.
				statement.bindLong(1, entity.getId());
				statement.bindText(2, entity.getPlateNumber());
				statement.bindText(3, entity.getVehicleType());
				// Each nullable field binds SQL NULL when absent and its value otherwise. The same
				// pattern repeats for positions 5 to 11.
				Long customerId = entity.getCustomerId();
				if (customerId == null) {
					statement.bindNull(4);
				} else {
					statement.bindLong(4, customerId);
				}
				String brand = entity.getBrand();
				if (brand == null) {
					statement.bindNull(5);
				} else {
					statement.bindText(5, brand);
				}
				String model = entity.getModel();
				if (model == null) {
					statement.bindNull(6);
				} else {
					statement.bindText(6, model);
				}
				Integer year = entity.getYear();
				if (year == null) {
					statement.bindNull(7);
				} else {
					// The boxed Integer year is unboxed and widened, because the statement binds
					// integers only as long.
					statement.bindLong(7, year.intValue());
				}
				String color = entity.getColor();
				if (color == null) {
					statement.bindNull(8);
				} else {
					statement.bindText(8, color);
				}
				Long lastKm = entity.getLastKm();
				if (lastKm == null) {
					statement.bindNull(9);
				} else {
					statement.bindLong(9, lastKm);
				}
				Long lastServiceDate = entity.getLastServiceDate();
				if (lastServiceDate == null) {
					statement.bindNull(10);
				} else {
					statement.bindLong(10, lastServiceDate);
				}
				String notes = entity.getNotes();
				if (notes == null) {
					statement.bindNull(11);
				} else {
					statement.bindText(11, notes);
				}
				// The boolean is stored as 1 for true and 0 for false.
				statement.bindLong(12, (long) (entity.isActive() ? 1 : 0));
				statement.bindLong(13, entity.getCreatedAt());
				statement.bindLong(14, entity.getUpdatedAt());
			}
		};
		deleteAdapter = new DeleteOrUpdateAdapter() {
			@Override
			public final String createQuery() {
				// Only the id identifies the row, so the other Vehicle fields are ignored on
				// delete.
				return "DELETE FROM `vehicles` WHERE `id` = ?";
			}

			@Override
			public final void bind(QueryCursor statement, Object value) {
				Vehicle entity = (Vehicle) value;
				statement.bindLong(1, entity.getId());
			}
		};
		updateAdapter = new DeleteOrUpdateAdapter() {
			@Override
			public final String createQuery() {
				// The SET list rewrites every column, including id, and the WHERE needs the id
				// again, which makes 15 placeholders in all.
				return "UPDATE OR ABORT `vehicles` SET `id` = ?,`plateNumber` = ?,`vehicleType` = ?,`customerId` = ?,`brand` = ?,`model` = ?,`year` = ?,`color` = ?,`lastKm` = ?,`lastServiceDate` = ?,`notes` = ?,`isActive` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `id` = ?";
			}

			@Override
			public final void bind(QueryCursor statement, Object value) {
				Vehicle entity = (Vehicle) value;
				// Positions 1 to 14 use the same order as the insert binding. The id is written as
				// is, because there is no nullif here.
				statement.bindLong(1, entity.getId());
				statement.bindText(2, entity.getPlateNumber());
				statement.bindText(3, entity.getVehicleType());
				Long customerId = entity.getCustomerId();
				if (customerId == null) {
					statement.bindNull(4);
				} else {
					statement.bindLong(4, customerId);
				}
				String brand = entity.getBrand();
				if (brand == null) {
					statement.bindNull(5);
				} else {
					statement.bindText(5, brand);
				}
				String model = entity.getModel();
				if (model == null) {
					statement.bindNull(6);
				} else {
					statement.bindText(6, model);
				}
				Integer year = entity.getYear();
				if (year == null) {
					statement.bindNull(7);
				} else {
					statement.bindLong(7, year.intValue());
				}
				String color = entity.getColor();
				if (color == null) {
					statement.bindNull(8);
				} else {
					statement.bindText(8, color);
				}
				Long lastKm = entity.getLastKm();
				if (lastKm == null) {
					statement.bindNull(9);
				} else {
					statement.bindLong(9, lastKm);
				}
				Long lastServiceDate = entity.getLastServiceDate();
				if (lastServiceDate == null) {
					statement.bindNull(10);
				} else {
					statement.bindLong(10, lastServiceDate);
				}
				String notes = entity.getNotes();
				if (notes == null) {
					statement.bindNull(11);
				} else {
					statement.bindText(11, notes);
				}
				statement.bindLong(12, (long) (entity.isActive() ? 1 : 0));
				statement.bindLong(13, entity.getCreatedAt());
				statement.bindLong(14, entity.getUpdatedAt());
				// WHERE clause key
				statement.bindLong(15, entity.getId());
			}
		};
	}

	/**
	 * These helpers run one adapter on a given SqlConnection, which gives other code access to the
	 * private adapter fields.
	 */
	public static final void deleteVehicle$lambda$1(VehicleDao_Impl this$0, Vehicle $entity, SqlConnection it) {
		this$0.deleteAdapter.handle(it, $entity);
	}

	/**
	 * Returns the id that the insert adapter reports for the new row.
	 */
	public static final long insertVehicle$lambda$0(VehicleDao_Impl this$0, Vehicle $entity, SqlConnection it) {
		return this$0.insertAdapter.insertAndReturnId(it, $entity);
	}

	public static final void updateVehicle$lambda$2(VehicleDao_Impl this$0, Vehicle $entity, SqlConnection it) {
		this$0.updateAdapter.handle(it, $entity);
	}

	// Arguments: continuation, block, database, read-only, in transaction.
	@Override
	public final Object deleteAll(Continuation<? super Unit> $completion) {
		ni7 database = db;
		Object result = DatabaseRunner.execute($completion, new TypeConverter(22), database, false, true);
		// If the runner suspended, the marker must go back to the caller so the coroutine can
		// resume later. Otherwise the block's result is discarded and Unit is returned, as the
		// interface requires.
		if (result == CoroutineSingletons2.COROUTINE_SUSPENDED) {
			return result;
		}
		return UnitValue.INSTANCE;
	}

	@Override
	public final Object getAllVehicles(Continuation<? super List<Vehicle>> $completion) {
		ni7 database = db;
		// A read-only call outside a transaction; the runner's value, either the list or the
		// suspension marker, is returned directly.
		return DatabaseRunner.execute($completion, new TypeConverter(21), database, true, false);
	}

	@Override
	public final Object updateLastService(
		long id,
		Long km,
		long serviceDate,
		long updatedAt,
		Continuation<? super Unit> $completion
	) {
		ni7 database = db;
		// The action takes id last, unlike this method's parameters, so the argument order must
		// match the action's constructor when either side changes.
		Object result = DatabaseRunner.execute(
			$completion,
			new UpdateLastServiceAction(km, serviceDate, updatedAt, id),
			database,
			false,
			true
		);
		if (result == CoroutineSingletons2.COROUTINE_SUSPENDED) {
			return result;
		}
		return UnitValue.INSTANCE;
	}

	@Override
	public final Object findById(long id, Continuation<? super Vehicle> $completion) {
		ni7 database = db;
		// A read-only lookup; it completes with the vehicle the action yields.
		return DatabaseRunner.execute($completion, new TransactionQuery(id, 27), database, true, false);
	}

	@Override
	public final Object insert(Vehicle data, Continuation<? super Long> $completion) {
		ni7 database = db;
		// A write in a transaction. The result is returned directly, since the interface expects a
		// Long id rather than Unit.
		return DatabaseRunner.execute($completion, new VehicleDaoAction(this, data, 0), database, false, true);
	}

	@Override
	public final Flow<List<Vehicle>> observeByCustomerId(long customerId) {
		// Returns the Flow from db.l().a for the "vehicles" table, with a query object holding the
		// customer id.
		return db.l().a(
			new String[]{"vehicles"},
			false,
			new TransactionQuery(customerId, 26)
		);
	}

	@Override
	public final Object findByPlateNumber(String plateNumber, Continuation<? super Vehicle> $completion) {
		ni7 database = db;
		// A read-only lookup keyed by the plate text.
		return DatabaseRunner.execute($completion, new FindByPlateNumberAction(plateNumber, 18), database, true, false);
	}

	@Override
	public final Object update(Vehicle data, Continuation<? super Unit> $completion) {
		ni7 database = db;
		// Uses the same action class as insert and delete, told apart by the int argument: 0 for
		// insert, 1 for delete, 2 for update.
		Object result = DatabaseRunner.execute($completion, new VehicleDaoAction(this, data, 2), database, false, true);
		if (result == CoroutineSingletons2.COROUTINE_SUSPENDED) {
			return result;
		}
		return UnitValue.INSTANCE;
	}

	@Override
	public final Flow<Integer> observeAll() {
		// Emits Integer values, not vehicle rows, from the same table.
		return db.l().a(
			new String[]{"vehicles"},
			false,
			new TypeConverter(20)
		);
	}

	@Override
	public final Flow<Vehicle> observeById(long id) {
		return db.l().a(
			new String[]{"vehicles"},
			false,
			new TransactionQuery(id, 25)
		);
	}

	@Override
	public final Object delete(Vehicle data, Continuation<? super Unit> $completion) {
		ni7 database = db;
		// Treats a suspension result the same way as deleteAll and update.
		Object result = DatabaseRunner.execute($completion, new VehicleDaoAction(this, data, 1), database, false, true);
		if (result == CoroutineSingletons2.COROUTINE_SUSPENDED) {
			return result;
		}
		return UnitValue.INSTANCE;
	}

	@Override
	public final Flow<List<Vehicle>> observeActiveVehicles() {
		// Shares the same "vehicles" table setup as the other observe methods; only the query
		// object differs.
		return db.l().a(
			new String[]{"vehicles"},
			false,
			new TypeConverter(23)
		);
	}

	/**
	 * Has no members. The public constructor accepts a DefaultConstructorMarker, which the static
	 * field passes as null, and delegates to the private one.
	 */
	public static final class Companion {
		public Companion(DefaultConstructorMarker marker) {
			this();
		}

		private Companion() {
		}
	}
}
