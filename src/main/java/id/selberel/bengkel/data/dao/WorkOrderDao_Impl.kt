/*
 * Reads and writes the work_orders, work_order_items and work_order_item_mechanics tables through
 * a RoomDatabase, as the implementation of WorkOrderDao. Inserts and whole-row updates use adapter
 * objects built once in init. Each adapter pairs a fixed SQL statement with a bind method that
 * fills the placeholders from an entity, field by field, in column order. The hand-written SQL
 * methods prepare, bind, step and close one statement inside a performSuspending or createFlow
 * block, and turn result rows back into WorkOrder, WorkOrderItem or WorkOrderItemMechanic by
 * looking up each column's index by name. Flow methods re-run their query whenever Room reports a
 * change to the tables they name, while suspend methods run once, and every write runs in a
 * transaction. Some methods hand their work to WorkOrderQueries, WorkOrderDaoQuery, ReportQuery or
 * ActionDispatcher with a case number, and the multi-step methods run WorkOrderDao's own bodies
 * inside a single transaction.
 */
package id.selberel.bengkel.`data`.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import id.selberel.bengkel.`data`.entity.WorkOrder
import id.selberel.bengkel.`data`.entity.WorkOrderItem
import id.selberel.bengkel.`data`.entity.WorkOrderItemMechanic
import kotlin.collections.List
import kotlin.collections.MutableList
import kotlin.collections.mutableListOf
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import unnamed.rc5
import unnamed.RoomConnection
import unnamed.ReportQuery
import unnamed.WorkOrderDaoQuery
import unnamed.WorkOrderQueries
import unnamed.ActionDispatcher

/**
 * Holds only the database handle and six adapters, all fixed in init, so an instance keeps no
 * mutable state between calls. Each call gets its SQLiteConnection from Room's helpers for the
 * length of that call, and releases the statement it prepared before returning.
 */
public class WorkOrderDao_Impl(
  __db: RoomDatabase,
) : WorkOrderDao {
  /**
   * The handle every method passes to performSuspending, createFlow or
   * performInTransactionSuspending. Those helpers supply the connection, so no method here opens a
   * connection, keeps one or closes one itself.
   */
  private val __db: RoomDatabase

  /**
   * Insert adapter for whole WorkOrder rows, used only by insertWorkOrder. Its 43 placeholders
   * follow the column list in its createQuery, and its bind method must fill them in exactly that
   * order.
   */
  private val __insertAdapterOfWorkOrder: EntityInsertAdapter<WorkOrder>

  /**
   * Insert adapter for WorkOrderItem rows, shared by insertItem, insertItems and the companion's
   * insertItemsInTransaction. All three therefore use the same SQL and the same id rule.
   */
  private val __insertAdapterOfWorkOrderItem: EntityInsertAdapter<WorkOrderItem>

  /**
   * Insert adapter for WorkOrderItemMechanic rows. The only direct use is the companion's
   * insertMechanicsInTransaction, which reaches this private field through its dao parameter.
   */
  private val __insertAdapterOfWorkOrderItemMechanic: EntityInsertAdapter<WorkOrderItemMechanic>

  /**
   * Whole-row update for WorkOrder, keyed on id and used by updateWorkOrder. Every column is
   * overwritten, createdAt included, so the entity passed in must carry all of its current values
   * and not just the ones being changed.
   */
  private val __updateAdapterOfWorkOrder: EntityDeleteOrUpdateAdapter<WorkOrder>

  /**
   * Delete adapter for WorkOrderItem, used by deleteWorkOrderItem. It reads only the entity's id.
   */
  private val __deleteAdapterOfWorkOrderItem: EntityDeleteOrUpdateAdapter<WorkOrderItem>

  /**
   * Whole-row update for WorkOrderItem, keyed on id and used by updateItem. Like the WorkOrder
   * update, it writes every column from the entity.
   */
  private val __updateAdapterOfWorkOrderItem: EntityDeleteOrUpdateAdapter<WorkOrderItem>

  /**
   * Builds all six adapters eagerly. Each one is an anonymous object holding just its SQL text and
   * its bind logic, so this block is the class's whole setup, and no method builds an adapter
   * later.
   */
  init {
    // The constructor parameter has the same name as the field, so the explicit this is what
    // stores it in the field and avoids a self-assignment of the parameter.
    this.__db = __db
    this.__insertAdapterOfWorkOrder = object : EntityInsertAdapter<WorkOrder>() {
      // INSERT OR ABORT makes a constraint failure, such as a duplicate key or a NULL in a NOT
      // NULL column, stop this statement and throw. Only this statement's change is undone; an
      // enclosing transaction decides whether earlier work is undone too. nullif(?, 0) turns a
      // bound id of 0 into NULL, so a WorkOrder built with id 0 does not store 0 as its key, while
      // any other id is stored as given.
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `work_orders` (`id`,`woNumber`,`customerId`,`customerName`,`customerPhone`,`vehicleId`,`plateNumber`,`vehicleType`,`vehicleBrand`,`vehicleModel`,`vehicleYear`,`vehicleColor`,`kmIn`,`customerComplaint`,`diagnosis`,`serviceAdvisorEmployeeId`,`serviceAdvisorName`,`estimatedCompletionDate`,`actualCompletionDate`,`status`,`isEstimateApproved`,`approvedAt`,`approvedBy`,`subtotalAmount`,`discountAmount`,`taxAmount`,`additionalFee`,`totalAmount`,`downPayment`,`downPaymentMethodId`,`downPaymentMethodName`,`downPaymentPaidAt`,`paidAmount`,`remainingAmount`,`paymentStatus`,`transactionId`,`shiftId`,`notes`,`nextServiceDate`,`nextServiceKm`,`reminderDismissed`,`createdAt`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Positions 1 to 43 match the column list in createQuery, one to one. Adding, removing or
      // reordering a column means changing the SQL and every index below together. Otherwise
      // values of the same SQL type land silently in the wrong column.
      protected override fun bind(statement: SQLiteStatement, entity: WorkOrder) {
        // The id is bound as is, 0 included. The nullif in the SQL, not this code, is what handles
        // the 0 case.
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.woNumber)
        // Each nullable field is copied to a local before the null test, so the test and the bind
        // see the same value even if the property is a getter. A null is bound as SQL NULL rather
        // than as 0 or an empty string, which lets the read side tell "no customer" apart from
        // customer 0.
        val _tmpCustomerId: Long? = entity.customerId
        if (_tmpCustomerId == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmpCustomerId)
        }
        // customerName is non-nullable in the entity, so it is bound directly with no NULL branch.
        // The same holds for woNumber at position 2.
        statement.bindText(4, entity.customerName)
        val _tmpCustomerPhone: String? = entity.customerPhone
        if (_tmpCustomerPhone == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpCustomerPhone)
        }
        val _tmpVehicleId: Long? = entity.vehicleId
        if (_tmpVehicleId == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmpVehicleId)
        }
        // plateNumber and vehicleType are required text, bound without a NULL branch. The read
        // methods rely on this and read them with getText and no null check.
        statement.bindText(7, entity.plateNumber)
        statement.bindText(8, entity.vehicleType)
        val _tmpVehicleBrand: String? = entity.vehicleBrand
        if (_tmpVehicleBrand == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpVehicleBrand)
        }
        val _tmpVehicleModel: String? = entity.vehicleModel
        if (_tmpVehicleModel == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpVehicleModel)
        }
        val _tmpVehicleYear: Int? = entity.vehicleYear
        if (_tmpVehicleYear == null) {
          statement.bindNull(11)
        } else {
          // vehicleYear is an Int, widened to Long for bindLong. Every reader narrows it back with
          // toInt, so a year such as 2019 round-trips unchanged.
          statement.bindLong(11, _tmpVehicleYear.toLong())
        }
        val _tmpVehicleColor: String? = entity.vehicleColor
        if (_tmpVehicleColor == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpVehicleColor)
        }
        // kmIn is a nullable Long, so an odometer reading that was never entered stays NULL
        // instead of becoming 0 km.
        val _tmpKmIn: Long? = entity.kmIn
        if (_tmpKmIn == null) {
          statement.bindNull(13)
        } else {
          statement.bindLong(13, _tmpKmIn)
        }
        val _tmpCustomerComplaint: String? = entity.customerComplaint
        if (_tmpCustomerComplaint == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpCustomerComplaint)
        }
        val _tmpDiagnosis: String? = entity.diagnosis
        if (_tmpDiagnosis == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmpDiagnosis)
        }
        val _tmpServiceAdvisorEmployeeId: Long? = entity.serviceAdvisorEmployeeId
        if (_tmpServiceAdvisorEmployeeId == null) {
          statement.bindNull(16)
        } else {
          statement.bindLong(16, _tmpServiceAdvisorEmployeeId)
        }
        val _tmpServiceAdvisorName: String? = entity.serviceAdvisorName
        if (_tmpServiceAdvisorName == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmpServiceAdvisorName)
        }
        val _tmpEstimatedCompletionDate: Long? = entity.estimatedCompletionDate
        if (_tmpEstimatedCompletionDate == null) {
          statement.bindNull(18)
        } else {
          statement.bindLong(18, _tmpEstimatedCompletionDate)
        }
        val _tmpActualCompletionDate: Long? = entity.actualCompletionDate
        if (_tmpActualCompletionDate == null) {
          statement.bindNull(19)
        } else {
          statement.bindLong(19, _tmpActualCompletionDate)
        }
        // status is stored as free text. Queries in this class compare it against the literals
        // 'OPEN', 'DELIVERED', 'CANCELLED' and 'REFUNDED', so a value spelled or cased differently
        // is missed by those filters.
        statement.bindText(20, entity.status)
        // SQLite has no boolean type, so true is stored as 1 and false as 0. Every reader here
        // treats any nonzero value as true.
        val _tmpIsEstimateApproved: Int = if (entity.isEstimateApproved) 1 else 0
        statement.bindLong(21, _tmpIsEstimateApproved.toLong())
        val _tmpApprovedAt: Long? = entity.approvedAt
        if (_tmpApprovedAt == null) {
          statement.bindNull(22)
        } else {
          statement.bindLong(22, _tmpApprovedAt)
        }
        val _tmpApprovedBy: String? = entity.approvedBy
        if (_tmpApprovedBy == null) {
          statement.bindNull(23)
        } else {
          statement.bindText(23, _tmpApprovedBy)
        }
        // Money columns 24 to 29 are bound as doubles exactly as the entity holds them. Nothing
        // here checks that totalAmount agrees with the subtotal, discount, tax and fee; the caller
        // owns that arithmetic.
        statement.bindDouble(24, entity.subtotalAmount)
        statement.bindDouble(25, entity.discountAmount)
        statement.bindDouble(26, entity.taxAmount)
        statement.bindDouble(27, entity.additionalFee)
        statement.bindDouble(28, entity.totalAmount)
        statement.bindDouble(29, entity.downPayment)
        val _tmpDownPaymentMethodId: Long? = entity.downPaymentMethodId
        if (_tmpDownPaymentMethodId == null) {
          statement.bindNull(30)
        } else {
          statement.bindLong(30, _tmpDownPaymentMethodId)
        }
        val _tmpDownPaymentMethodName: String? = entity.downPaymentMethodName
        if (_tmpDownPaymentMethodName == null) {
          statement.bindNull(31)
        } else {
          statement.bindText(31, _tmpDownPaymentMethodName)
        }
        val _tmpDownPaymentPaidAt: Long? = entity.downPaymentPaidAt
        if (_tmpDownPaymentPaidAt == null) {
          statement.bindNull(32)
        } else {
          statement.bindLong(32, _tmpDownPaymentPaidAt)
        }
        // paidAmount and remainingAmount are copied from the entity as given. Of the methods shown
        // here, markDelivered is the only one that derives remainingAmount in SQL.
        statement.bindDouble(33, entity.paidAmount)
        statement.bindDouble(34, entity.remainingAmount)
        // paymentStatus is free text. markDelivered overwrites it with 'PAID' or 'PARTIAL', and
        // any value stored here is kept until a later write replaces it.
        statement.bindText(35, entity.paymentStatus)
        val _tmpTransactionId: Long? = entity.transactionId
        if (_tmpTransactionId == null) {
          statement.bindNull(36)
        } else {
          statement.bindLong(36, _tmpTransactionId)
        }
        // shiftId is nullable. getWorkOrdersByShift matches it with =, so a row stored with NULL
        // here never appears in any shift's list.
        val _tmpShiftId: Long? = entity.shiftId
        if (_tmpShiftId == null) {
          statement.bindNull(37)
        } else {
          statement.bindLong(37, _tmpShiftId)
        }
        val _tmpNotes: String? = entity.notes
        if (_tmpNotes == null) {
          statement.bindNull(38)
        } else {
          statement.bindText(38, _tmpNotes)
        }
        // nextServiceDate and nextServiceKm stay NULL when no follow-up is set.
        // getActiveServiceReminders skips rows whose nextServiceDate is NULL.
        val _tmpNextServiceDate: Long? = entity.nextServiceDate
        if (_tmpNextServiceDate == null) {
          statement.bindNull(39)
        } else {
          statement.bindLong(39, _tmpNextServiceDate)
        }
        val _tmpNextServiceKm: Long? = entity.nextServiceKm
        if (_tmpNextServiceKm == null) {
          statement.bindNull(40)
        } else {
          statement.bindLong(40, _tmpNextServiceKm)
        }
        // reminderDismissed uses the same 1/0 encoding as isEstimateApproved.
        // getActiveServiceReminders keeps only rows where the stored value is exactly 0.
        val _tmpReminderDismissed: Int = if (entity.reminderDismissed) 1 else 0
        statement.bindLong(41, _tmpReminderDismissed.toLong())
        // createdAt orders every WorkOrder list query in this class, and it is also the value
        // getActiveServiceReminders compares to find the latest order per vehicle or customer.
        statement.bindLong(42, entity.createdAt)
        statement.bindLong(43, entity.updatedAt)
      }
    }
    // Insert adapter for items. It has the same shape as the work order one, over 17 columns.
    this.__insertAdapterOfWorkOrderItem = object : EntityInsertAdapter<WorkOrderItem>() {
      // Same INSERT OR ABORT behaviour and nullif id rule as the work order insert. An item built
      // with id 0 therefore does not get 0 as its stored key.
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `work_order_items` (`id`,`workOrderId`,`itemType`,`productId`,`productName`,`productPrice`,`productPurchasePrice`,`quantity`,`subtotal`,`mechanicEmployeeId`,`mechanicName`,`estimatedDurationMinutes`,`notes`,`workDetails`,`variantId`,`variantName`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Positions 1 to 17 follow the column list above. Keep them in step with the SQL and with
      // the matching bind in the item update adapter.
      protected override fun bind(statement: SQLiteStatement, entity: WorkOrderItem) {
        statement.bindLong(1, entity.id)
        // workOrderId ties the item to its work order. observeItemsByOrder, getItemsByOrderId and
        // the item update methods that take an order id all filter on it.
        statement.bindLong(2, entity.workOrderId)
        statement.bindText(3, entity.itemType)
        val _tmpProductId: Long? = entity.productId
        if (_tmpProductId == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmpProductId)
        }
        // productName is required text and is copied onto the item. A read returns the name stored
        // here, not a name looked up elsewhere.
        statement.bindText(5, entity.productName)
        statement.bindDouble(6, entity.productPrice)
        statement.bindDouble(7, entity.productPurchasePrice)
        // quantity is a Double, so fractional amounts such as 1.5 are stored unrounded.
        statement.bindDouble(8, entity.quantity)
        // subtotal is stored as given and is not recomputed from price times quantity here.
        // getItemTotal sums this column directly, so its value is whatever callers wrote.
        statement.bindDouble(9, entity.subtotal)
        val _tmpMechanicEmployeeId: Long? = entity.mechanicEmployeeId
        if (_tmpMechanicEmployeeId == null) {
          statement.bindNull(10)
        } else {
          statement.bindLong(10, _tmpMechanicEmployeeId)
        }
        val _tmpMechanicName: String? = entity.mechanicName
        if (_tmpMechanicName == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpMechanicName)
        }
        // estimatedDurationMinutes is a nullable Int, widened to Long for the bind. Readers narrow
        // it back with toInt.
        val _tmpEstimatedDurationMinutes: Int? = entity.estimatedDurationMinutes
        if (_tmpEstimatedDurationMinutes == null) {
          statement.bindNull(12)
        } else {
          statement.bindLong(12, _tmpEstimatedDurationMinutes.toLong())
        }
        val _tmpNotes: String? = entity.notes
        if (_tmpNotes == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpNotes)
        }
        val _tmpWorkDetails: String? = entity.workDetails
        if (_tmpWorkDetails == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpWorkDetails)
        }
        // variantId and variantName are both optional and are bound independently. Nothing here
        // requires one to be set when the other is.
        val _tmpVariantId: Long? = entity.variantId
        if (_tmpVariantId == null) {
          statement.bindNull(15)
        } else {
          statement.bindLong(15, _tmpVariantId)
        }
        val _tmpVariantName: String? = entity.variantName
        if (_tmpVariantName == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmpVariantName)
        }
        statement.bindLong(17, entity.updatedAt)
      }
    }
    // Insert adapter for the rows that attach employees to an item.
    this.__insertAdapterOfWorkOrderItemMechanic = object : EntityInsertAdapter<WorkOrderItemMechanic>() {
      // Seven columns, with the same nullif id handling. There is no OR REPLACE, so inserting a
      // mechanic row with an id that is already stored aborts rather than overwriting the existing
      // row.
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `work_order_item_mechanics` (`id`,`workOrderItemId`,`employeeId`,`employeeName`,`shareType`,`shareValue`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?)"

      // The bind order is id, item, employee, name, share type, share value, updatedAt, which
      // matches the column list in createQuery position by position.
      protected override fun bind(statement: SQLiteStatement, entity: WorkOrderItemMechanic) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.workOrderItemId)
        statement.bindLong(3, entity.employeeId)
        // employeeName is the only nullable field in this entity. getMechanicsForItem sorts on it,
        // and SQLite puts NULL names first in that ascending sort.
        val _tmpEmployeeName: String? = entity.employeeName
        if (_tmpEmployeeName == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpEmployeeName)
        }
        // shareType and shareValue are stored exactly as given. This class never reads shareType
        // to interpret shareValue; that meaning lives with the callers.
        statement.bindText(5, entity.shareType)
        statement.bindDouble(6, entity.shareValue)
        statement.bindLong(7, entity.updatedAt)
      }
    }
    // Update adapter that rewrites a work order row in full.
    this.__updateAdapterOfWorkOrder = object : EntityDeleteOrUpdateAdapter<WorkOrder>() {
      // UPDATE OR ABORT rewrites every column of the row whose id matches. If no row has that id,
      // the statement changes nothing and raises no error. A constraint failure aborts the
      // statement and throws.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `work_orders` SET `id` = ?,`woNumber` = ?,`customerId` = ?,`customerName` = ?,`customerPhone` = ?,`vehicleId` = ?,`plateNumber` = ?,`vehicleType` = ?,`vehicleBrand` = ?,`vehicleModel` = ?,`vehicleYear` = ?,`vehicleColor` = ?,`kmIn` = ?,`customerComplaint` = ?,`diagnosis` = ?,`serviceAdvisorEmployeeId` = ?,`serviceAdvisorName` = ?,`estimatedCompletionDate` = ?,`actualCompletionDate` = ?,`status` = ?,`isEstimateApproved` = ?,`approvedAt` = ?,`approvedBy` = ?,`subtotalAmount` = ?,`discountAmount` = ?,`taxAmount` = ?,`additionalFee` = ?,`totalAmount` = ?,`downPayment` = ?,`downPaymentMethodId` = ?,`downPaymentMethodName` = ?,`downPaymentPaidAt` = ?,`paidAmount` = ?,`remainingAmount` = ?,`paymentStatus` = ?,`transactionId` = ?,`shiftId` = ?,`notes` = ?,`nextServiceDate` = ?,`nextServiceKm` = ?,`reminderDismissed` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `id` = ?"

      // This has the same 43 bindings as the insert, plus the WHERE key at 44. A column change has
      // to be made in both adapters, or an insert and an update of the same entity will write
      // different columns.
      protected override fun bind(statement: SQLiteStatement, entity: WorkOrder) {
        // Position 1 is the SET value for id, taken from the entity itself, so the row keeps its
        // key.
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.woNumber)
        val _tmpCustomerId: Long? = entity.customerId
        if (_tmpCustomerId == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmpCustomerId)
        }
        statement.bindText(4, entity.customerName)
        val _tmpCustomerPhone: String? = entity.customerPhone
        if (_tmpCustomerPhone == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpCustomerPhone)
        }
        val _tmpVehicleId: Long? = entity.vehicleId
        if (_tmpVehicleId == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmpVehicleId)
        }
        statement.bindText(7, entity.plateNumber)
        statement.bindText(8, entity.vehicleType)
        val _tmpVehicleBrand: String? = entity.vehicleBrand
        if (_tmpVehicleBrand == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpVehicleBrand)
        }
        val _tmpVehicleModel: String? = entity.vehicleModel
        if (_tmpVehicleModel == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpVehicleModel)
        }
        val _tmpVehicleYear: Int? = entity.vehicleYear
        if (_tmpVehicleYear == null) {
          statement.bindNull(11)
        } else {
          statement.bindLong(11, _tmpVehicleYear.toLong())
        }
        val _tmpVehicleColor: String? = entity.vehicleColor
        if (_tmpVehicleColor == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpVehicleColor)
        }
        val _tmpKmIn: Long? = entity.kmIn
        if (_tmpKmIn == null) {
          statement.bindNull(13)
        } else {
          statement.bindLong(13, _tmpKmIn)
        }
        val _tmpCustomerComplaint: String? = entity.customerComplaint
        if (_tmpCustomerComplaint == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpCustomerComplaint)
        }
        val _tmpDiagnosis: String? = entity.diagnosis
        if (_tmpDiagnosis == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmpDiagnosis)
        }
        val _tmpServiceAdvisorEmployeeId: Long? = entity.serviceAdvisorEmployeeId
        if (_tmpServiceAdvisorEmployeeId == null) {
          statement.bindNull(16)
        } else {
          statement.bindLong(16, _tmpServiceAdvisorEmployeeId)
        }
        val _tmpServiceAdvisorName: String? = entity.serviceAdvisorName
        if (_tmpServiceAdvisorName == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmpServiceAdvisorName)
        }
        val _tmpEstimatedCompletionDate: Long? = entity.estimatedCompletionDate
        if (_tmpEstimatedCompletionDate == null) {
          statement.bindNull(18)
        } else {
          statement.bindLong(18, _tmpEstimatedCompletionDate)
        }
        val _tmpActualCompletionDate: Long? = entity.actualCompletionDate
        if (_tmpActualCompletionDate == null) {
          statement.bindNull(19)
        } else {
          statement.bindLong(19, _tmpActualCompletionDate)
        }
        // status is overwritten along with everything else, so updateWorkOrder can undo a status
        // that markDelivered or updateWorkOrderStatus wrote, if the caller passes an entity read
        // before that write.
        statement.bindText(20, entity.status)
        // Same 1/0 encoding as the insert path, so rows written by either adapter read back
        // identically.
        val _tmpIsEstimateApproved: Int = if (entity.isEstimateApproved) 1 else 0
        statement.bindLong(21, _tmpIsEstimateApproved.toLong())
        val _tmpApprovedAt: Long? = entity.approvedAt
        if (_tmpApprovedAt == null) {
          statement.bindNull(22)
        } else {
          statement.bindLong(22, _tmpApprovedAt)
        }
        val _tmpApprovedBy: String? = entity.approvedBy
        if (_tmpApprovedBy == null) {
          statement.bindNull(23)
        } else {
          statement.bindText(23, _tmpApprovedBy)
        }
        // The money fields are rewritten from the entity. A remainingAmount that markDelivered
        // derived is replaced by whatever the entity holds.
        statement.bindDouble(24, entity.subtotalAmount)
        statement.bindDouble(25, entity.discountAmount)
        statement.bindDouble(26, entity.taxAmount)
        statement.bindDouble(27, entity.additionalFee)
        statement.bindDouble(28, entity.totalAmount)
        statement.bindDouble(29, entity.downPayment)
        val _tmpDownPaymentMethodId: Long? = entity.downPaymentMethodId
        if (_tmpDownPaymentMethodId == null) {
          statement.bindNull(30)
        } else {
          statement.bindLong(30, _tmpDownPaymentMethodId)
        }
        val _tmpDownPaymentMethodName: String? = entity.downPaymentMethodName
        if (_tmpDownPaymentMethodName == null) {
          statement.bindNull(31)
        } else {
          statement.bindText(31, _tmpDownPaymentMethodName)
        }
        val _tmpDownPaymentPaidAt: Long? = entity.downPaymentPaidAt
        if (_tmpDownPaymentPaidAt == null) {
          statement.bindNull(32)
        } else {
          statement.bindLong(32, _tmpDownPaymentPaidAt)
        }
        statement.bindDouble(33, entity.paidAmount)
        statement.bindDouble(34, entity.remainingAmount)
        statement.bindText(35, entity.paymentStatus)
        val _tmpTransactionId: Long? = entity.transactionId
        if (_tmpTransactionId == null) {
          statement.bindNull(36)
        } else {
          statement.bindLong(36, _tmpTransactionId)
        }
        val _tmpShiftId: Long? = entity.shiftId
        if (_tmpShiftId == null) {
          statement.bindNull(37)
        } else {
          statement.bindLong(37, _tmpShiftId)
        }
        val _tmpNotes: String? = entity.notes
        if (_tmpNotes == null) {
          statement.bindNull(38)
        } else {
          statement.bindText(38, _tmpNotes)
        }
        val _tmpNextServiceDate: Long? = entity.nextServiceDate
        if (_tmpNextServiceDate == null) {
          statement.bindNull(39)
        } else {
          statement.bindLong(39, _tmpNextServiceDate)
        }
        val _tmpNextServiceKm: Long? = entity.nextServiceKm
        if (_tmpNextServiceKm == null) {
          statement.bindNull(40)
        } else {
          statement.bindLong(40, _tmpNextServiceKm)
        }
        val _tmpReminderDismissed: Int = if (entity.reminderDismissed) 1 else 0
        statement.bindLong(41, _tmpReminderDismissed.toLong())
        // createdAt is rewritten too, so an entity with a changed createdAt moves the row within
        // every createdAt-ordered list.
        statement.bindLong(42, entity.createdAt)
        statement.bindLong(43, entity.updatedAt)
        // The WHERE key. Positions 1 and 44 both carry entity.id, so this update always targets
        // the entity's own row and never moves it to a different key.
        statement.bindLong(44, entity.id)
      }
    }
    // Delete adapter for a single item row.
    this.__deleteAdapterOfWorkOrderItem = object : EntityDeleteOrUpdateAdapter<WorkOrderItem>() {
      // Deletes by id alone. A missing id affects no row and does not throw, and the item's
      // mechanics rows are not touched by this statement.
      protected override fun createQuery(): String =
          "DELETE FROM `work_order_items` WHERE `id` = ?"

      // Only id is bound, so an item whose other fields are out of date still deletes the right
      // row, as long as its id is correct.
      protected override fun bind(statement: SQLiteStatement, entity: WorkOrderItem) {
        statement.bindLong(1, entity.id)
      }
    }
    // Update adapter that rewrites an item row in full.
    this.__updateAdapterOfWorkOrderItem = object : EntityDeleteOrUpdateAdapter<WorkOrderItem>() {
      // The same whole-row rewrite as the WorkOrder update: 17 SET values and then the id again
      // for WHERE, 18 placeholders in all.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `work_order_items` SET `id` = ?,`workOrderId` = ?,`itemType` = ?,`productId` = ?,`productName` = ?,`productPrice` = ?,`productPurchasePrice` = ?,`quantity` = ?,`subtotal` = ?,`mechanicEmployeeId` = ?,`mechanicName` = ?,`estimatedDurationMinutes` = ?,`notes` = ?,`workDetails` = ?,`variantId` = ?,`variantName` = ?,`updatedAt` = ? WHERE `id` = ?"

      // Bindings 1 to 17 repeat the item insert's order exactly, and binding 18 is the key, so the
      // two bind methods have to change together.
      protected override fun bind(statement: SQLiteStatement, entity: WorkOrderItem) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.workOrderId)
        statement.bindText(3, entity.itemType)
        val _tmpProductId: Long? = entity.productId
        if (_tmpProductId == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmpProductId)
        }
        statement.bindText(5, entity.productName)
        statement.bindDouble(6, entity.productPrice)
        statement.bindDouble(7, entity.productPurchasePrice)
        // quantity and subtotal are written independently, so an updateItem call whose entity
        // changes one of them without the other stores exactly that mismatch.
        statement.bindDouble(8, entity.quantity)
        statement.bindDouble(9, entity.subtotal)
        val _tmpMechanicEmployeeId: Long? = entity.mechanicEmployeeId
        if (_tmpMechanicEmployeeId == null) {
          statement.bindNull(10)
        } else {
          statement.bindLong(10, _tmpMechanicEmployeeId)
        }
        val _tmpMechanicName: String? = entity.mechanicName
        if (_tmpMechanicName == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpMechanicName)
        }
        val _tmpEstimatedDurationMinutes: Int? = entity.estimatedDurationMinutes
        if (_tmpEstimatedDurationMinutes == null) {
          statement.bindNull(12)
        } else {
          statement.bindLong(12, _tmpEstimatedDurationMinutes.toLong())
        }
        val _tmpNotes: String? = entity.notes
        if (_tmpNotes == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpNotes)
        }
        val _tmpWorkDetails: String? = entity.workDetails
        if (_tmpWorkDetails == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpWorkDetails)
        }
        val _tmpVariantId: Long? = entity.variantId
        if (_tmpVariantId == null) {
          statement.bindNull(15)
        } else {
          statement.bindLong(15, _tmpVariantId)
        }
        val _tmpVariantName: String? = entity.variantName
        if (_tmpVariantName == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmpVariantName)
        }
        statement.bindLong(17, entity.updatedAt)
        // The WHERE key. An item that was never stored, or was deleted, matches no row, and
        // updateItem then returns without error.
        statement.bindLong(18, entity.id)
      }
    }
  }

  /**
   * Emits the work order with this id, or null while no such row exists. It re-queries each time
   * Room marks work_orders as changed, so deleting the row turns the next emission into null, and
   * inserting it later makes it reappear.
   */
  public override fun observeWorkOrder(id: Long): Flow<WorkOrder?> {
    val _sql: String = "SELECT * FROM work_orders WHERE id = ?"
    // false means the block does not run inside a transaction. The array names the only table
    // whose changes trigger a re-run, so a change limited to work_order_items does not refresh
    // this flow.
    return createFlow(__db, false, arrayOf("work_orders")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // The statement is prepared on each run and closed in finally, so an exception during
      // binding, column lookup or reading still releases it.
      try {
        // There is one placeholder, so _argIndex stays 1. The variable only mirrors the pattern
        // used by methods with more arguments.
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
        // Column indexes are looked up by name rather than assumed from position, so SELECT *
        // keeps mapping correctly if the table's column order differs from the entity's. If a
        // column is missing, this throws before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfWoNumber: Int = getColumnIndexOrThrow(_stmt, "woNumber")
        val _columnIndexOfCustomerId: Int = getColumnIndexOrThrow(_stmt, "customerId")
        val _columnIndexOfCustomerName: Int = getColumnIndexOrThrow(_stmt, "customerName")
        val _columnIndexOfCustomerPhone: Int = getColumnIndexOrThrow(_stmt, "customerPhone")
        val _columnIndexOfVehicleId: Int = getColumnIndexOrThrow(_stmt, "vehicleId")
        val _columnIndexOfPlateNumber: Int = getColumnIndexOrThrow(_stmt, "plateNumber")
        val _columnIndexOfVehicleType: Int = getColumnIndexOrThrow(_stmt, "vehicleType")
        val _columnIndexOfVehicleBrand: Int = getColumnIndexOrThrow(_stmt, "vehicleBrand")
        val _columnIndexOfVehicleModel: Int = getColumnIndexOrThrow(_stmt, "vehicleModel")
        val _columnIndexOfVehicleYear: Int = getColumnIndexOrThrow(_stmt, "vehicleYear")
        val _columnIndexOfVehicleColor: Int = getColumnIndexOrThrow(_stmt, "vehicleColor")
        val _columnIndexOfKmIn: Int = getColumnIndexOrThrow(_stmt, "kmIn")
        val _columnIndexOfCustomerComplaint: Int = getColumnIndexOrThrow(_stmt, "customerComplaint")
        val _columnIndexOfDiagnosis: Int = getColumnIndexOrThrow(_stmt, "diagnosis")
        val _columnIndexOfServiceAdvisorEmployeeId: Int = getColumnIndexOrThrow(_stmt, "serviceAdvisorEmployeeId")
        val _columnIndexOfServiceAdvisorName: Int = getColumnIndexOrThrow(_stmt, "serviceAdvisorName")
        val _columnIndexOfEstimatedCompletionDate: Int = getColumnIndexOrThrow(_stmt, "estimatedCompletionDate")
        val _columnIndexOfActualCompletionDate: Int = getColumnIndexOrThrow(_stmt, "actualCompletionDate")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfIsEstimateApproved: Int = getColumnIndexOrThrow(_stmt, "isEstimateApproved")
        val _columnIndexOfApprovedAt: Int = getColumnIndexOrThrow(_stmt, "approvedAt")
        val _columnIndexOfApprovedBy: Int = getColumnIndexOrThrow(_stmt, "approvedBy")
        val _columnIndexOfSubtotalAmount: Int = getColumnIndexOrThrow(_stmt, "subtotalAmount")
        val _columnIndexOfDiscountAmount: Int = getColumnIndexOrThrow(_stmt, "discountAmount")
        val _columnIndexOfTaxAmount: Int = getColumnIndexOrThrow(_stmt, "taxAmount")
        val _columnIndexOfAdditionalFee: Int = getColumnIndexOrThrow(_stmt, "additionalFee")
        val _columnIndexOfTotalAmount: Int = getColumnIndexOrThrow(_stmt, "totalAmount")
        val _columnIndexOfDownPayment: Int = getColumnIndexOrThrow(_stmt, "downPayment")
        val _columnIndexOfDownPaymentMethodId: Int = getColumnIndexOrThrow(_stmt, "downPaymentMethodId")
        val _columnIndexOfDownPaymentMethodName: Int = getColumnIndexOrThrow(_stmt, "downPaymentMethodName")
        val _columnIndexOfDownPaymentPaidAt: Int = getColumnIndexOrThrow(_stmt, "downPaymentPaidAt")
        val _columnIndexOfPaidAmount: Int = getColumnIndexOrThrow(_stmt, "paidAmount")
        val _columnIndexOfRemainingAmount: Int = getColumnIndexOrThrow(_stmt, "remainingAmount")
        val _columnIndexOfPaymentStatus: Int = getColumnIndexOrThrow(_stmt, "paymentStatus")
        val _columnIndexOfTransactionId: Int = getColumnIndexOrThrow(_stmt, "transactionId")
        val _columnIndexOfShiftId: Int = getColumnIndexOrThrow(_stmt, "shiftId")
        val _columnIndexOfNotes: Int = getColumnIndexOrThrow(_stmt, "notes")
        val _columnIndexOfNextServiceDate: Int = getColumnIndexOrThrow(_stmt, "nextServiceDate")
        val _columnIndexOfNextServiceKm: Int = getColumnIndexOrThrow(_stmt, "nextServiceKm")
        val _columnIndexOfReminderDismissed: Int = getColumnIndexOrThrow(_stmt, "reminderDismissed")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        // Declared once and assigned on exactly one of the two branches below, which Kotlin's
        // definite-assignment check enforces.
        val _result: WorkOrder?
        if (_stmt.step()) {
          // step returned true, so a row is present. Only this first row is read, and any further
          // match for the id would be ignored.
          val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
          val _tmpWoNumber: String = _stmt.getText(_columnIndexOfWoNumber)
          // NULL has to be checked before getLong, because SQLite returns 0 for an integer read of
          // NULL, and a work order with no customer would otherwise come back as customer 0.
          val _tmpCustomerId: Long? = if (_stmt.isNull(_columnIndexOfCustomerId)) null else _stmt.getLong(_columnIndexOfCustomerId)
          val _tmpCustomerName: String = _stmt.getText(_columnIndexOfCustomerName)
          val _tmpCustomerPhone: String? = if (_stmt.isNull(_columnIndexOfCustomerPhone)) null else _stmt.getText(_columnIndexOfCustomerPhone)
          val _tmpVehicleId: Long? = if (_stmt.isNull(_columnIndexOfVehicleId)) null else _stmt.getLong(_columnIndexOfVehicleId)
          val _tmpPlateNumber: String = _stmt.getText(_columnIndexOfPlateNumber)
          val _tmpVehicleType: String = _stmt.getText(_columnIndexOfVehicleType)
          val _tmpVehicleBrand: String? = if (_stmt.isNull(_columnIndexOfVehicleBrand)) null else _stmt.getText(_columnIndexOfVehicleBrand)
          val _tmpVehicleModel: String? = if (_stmt.isNull(_columnIndexOfVehicleModel)) null else _stmt.getText(_columnIndexOfVehicleModel)
          // toInt keeps the low 32 bits of the stored Long. Any year written through the adapters
          // fits in an Int, so 2019 comes back as 2019.
          val _tmpVehicleYear: Int? = if (_stmt.isNull(_columnIndexOfVehicleYear)) null else _stmt.getLong(_columnIndexOfVehicleYear).toInt()
          val _tmpVehicleColor: String? = if (_stmt.isNull(_columnIndexOfVehicleColor)) null else _stmt.getText(_columnIndexOfVehicleColor)
          val _tmpKmIn: Long? = if (_stmt.isNull(_columnIndexOfKmIn)) null else _stmt.getLong(_columnIndexOfKmIn)
          val _tmpCustomerComplaint: String? = if (_stmt.isNull(_columnIndexOfCustomerComplaint)) null else _stmt.getText(_columnIndexOfCustomerComplaint)
          val _tmpDiagnosis: String? = if (_stmt.isNull(_columnIndexOfDiagnosis)) null else _stmt.getText(_columnIndexOfDiagnosis)
          val _tmpServiceAdvisorEmployeeId: Long? = if (_stmt.isNull(_columnIndexOfServiceAdvisorEmployeeId)) null else _stmt.getLong(_columnIndexOfServiceAdvisorEmployeeId)
          val _tmpServiceAdvisorName: String? = if (_stmt.isNull(_columnIndexOfServiceAdvisorName)) null else _stmt.getText(_columnIndexOfServiceAdvisorName)
          val _tmpEstimatedCompletionDate: Long? = if (_stmt.isNull(_columnIndexOfEstimatedCompletionDate)) null else _stmt.getLong(_columnIndexOfEstimatedCompletionDate)
          val _tmpActualCompletionDate: Long? = if (_stmt.isNull(_columnIndexOfActualCompletionDate)) null else _stmt.getLong(_columnIndexOfActualCompletionDate)
          val _tmpStatus: String = _stmt.getText(_columnIndexOfStatus)
          // Any nonzero stored value reads as true, not only 1. A stored 2 gives true, and only 0
          // gives false.
          val _tmpIsEstimateApproved: Boolean = _stmt.getLong(_columnIndexOfIsEstimateApproved).toInt() != 0
          val _tmpApprovedAt: Long? = if (_stmt.isNull(_columnIndexOfApprovedAt)) null else _stmt.getLong(_columnIndexOfApprovedAt)
          val _tmpApprovedBy: String? = if (_stmt.isNull(_columnIndexOfApprovedBy)) null else _stmt.getText(_columnIndexOfApprovedBy)
          // Money columns are read with getDouble and without a null check, because the entity
          // fields are non-nullable. A NULL stored by a direct SQL write, such as
          // updateWorkOrderDetails with a null discount, reads as 0.0.
          val _tmpSubtotalAmount: Double = _stmt.getDouble(_columnIndexOfSubtotalAmount)
          val _tmpDiscountAmount: Double = _stmt.getDouble(_columnIndexOfDiscountAmount)
          val _tmpTaxAmount: Double = _stmt.getDouble(_columnIndexOfTaxAmount)
          val _tmpAdditionalFee: Double = _stmt.getDouble(_columnIndexOfAdditionalFee)
          val _tmpTotalAmount: Double = _stmt.getDouble(_columnIndexOfTotalAmount)
          val _tmpDownPayment: Double = _stmt.getDouble(_columnIndexOfDownPayment)
          val _tmpDownPaymentMethodId: Long? = if (_stmt.isNull(_columnIndexOfDownPaymentMethodId)) null else _stmt.getLong(_columnIndexOfDownPaymentMethodId)
          val _tmpDownPaymentMethodName: String? = if (_stmt.isNull(_columnIndexOfDownPaymentMethodName)) null else _stmt.getText(_columnIndexOfDownPaymentMethodName)
          val _tmpDownPaymentPaidAt: Long? = if (_stmt.isNull(_columnIndexOfDownPaymentPaidAt)) null else _stmt.getLong(_columnIndexOfDownPaymentPaidAt)
          val _tmpPaidAmount: Double = _stmt.getDouble(_columnIndexOfPaidAmount)
          val _tmpRemainingAmount: Double = _stmt.getDouble(_columnIndexOfRemainingAmount)
          val _tmpPaymentStatus: String = _stmt.getText(_columnIndexOfPaymentStatus)
          val _tmpTransactionId: Long? = if (_stmt.isNull(_columnIndexOfTransactionId)) null else _stmt.getLong(_columnIndexOfTransactionId)
          val _tmpShiftId: Long? = if (_stmt.isNull(_columnIndexOfShiftId)) null else _stmt.getLong(_columnIndexOfShiftId)
          val _tmpNotes: String? = if (_stmt.isNull(_columnIndexOfNotes)) null else _stmt.getText(_columnIndexOfNotes)
          val _tmpNextServiceDate: Long? = if (_stmt.isNull(_columnIndexOfNextServiceDate)) null else _stmt.getLong(_columnIndexOfNextServiceDate)
          val _tmpNextServiceKm: Long? = if (_stmt.isNull(_columnIndexOfNextServiceKm)) null else _stmt.getLong(_columnIndexOfNextServiceKm)
          val _tmpReminderDismissed: Boolean = _stmt.getLong(_columnIndexOfReminderDismissed).toInt() != 0
          val _tmpCreatedAt: Long = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: Long = _stmt.getLong(_columnIndexOfUpdatedAt)
          // The constructor arguments are positional and must follow WorkOrder's parameter order
          // exactly. Two neighbouring fields of the same type swapped here would still compile and
          // would silently mix up the data.
          _result = WorkOrder(_tmpId, _tmpWoNumber, _tmpCustomerId, _tmpCustomerName, _tmpCustomerPhone, _tmpVehicleId, _tmpPlateNumber, _tmpVehicleType, _tmpVehicleBrand, _tmpVehicleModel, _tmpVehicleYear, _tmpVehicleColor, _tmpKmIn, _tmpCustomerComplaint, _tmpDiagnosis, _tmpServiceAdvisorEmployeeId, _tmpServiceAdvisorName, _tmpEstimatedCompletionDate, _tmpActualCompletionDate, _tmpStatus, _tmpIsEstimateApproved, _tmpApprovedAt, _tmpApprovedBy, _tmpSubtotalAmount, _tmpDiscountAmount, _tmpTaxAmount, _tmpAdditionalFee, _tmpTotalAmount, _tmpDownPayment, _tmpDownPaymentMethodId, _tmpDownPaymentMethodName, _tmpDownPaymentPaidAt, _tmpPaidAmount, _tmpRemainingAmount, _tmpPaymentStatus, _tmpTransactionId, _tmpShiftId, _tmpNotes, _tmpNextServiceDate, _tmpNextServiceKm, _tmpReminderDismissed, _tmpCreatedAt, _tmpUpdatedAt)
        } else {
          // No matching row, so the flow emits null rather than throwing. Subscribers have to
          // handle that case, for example just after a delete.
          _result = null
        }
        _result
      } finally {
        // Closing here, per run, matters because the flow can run this block many times over its
        // lifetime, and each run prepares a fresh statement.
        _stmt.close()
      }
    }
  }

  /**
   * Runs once on a read-only connection outside a transaction, which is what (true, false)
   * selects. The lookup is handed to WorkOrderQueries with the id and case 0. The cast to
   * WorkOrder? lets a null result through, and any other result type fails the cast.
   */
  public override suspend fun getWorkOrderById(id: Long): WorkOrder? = performSuspending(__db, true, false) { _connection ->
    WorkOrderQueries(id, 0).invoke(RoomConnection(_connection)) as WorkOrder?
  }

  /**
   * Emits every work order, newest createdAt first, and re-runs on any change to work_orders. Rows
   * with equal createdAt come back in an order SQLite does not fix, so their relative order can
   * differ between emissions.
   */
  public override fun observeAllWorkOrders(): Flow<List<WorkOrder>> {
    val _sql: String = "SELECT * FROM work_orders ORDER BY createdAt DESC"
    // The only table registered is work_orders, so this list does not refresh when only items
    // change, even though nothing in the WorkOrder row depends on them here.
    return createFlow(__db, false, arrayOf("work_orders")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The same name-based lookup as observeWorkOrder. It runs once per emission, before the
        // row loop, so the cost does not grow with the number of rows.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfWoNumber: Int = getColumnIndexOrThrow(_stmt, "woNumber")
        val _columnIndexOfCustomerId: Int = getColumnIndexOrThrow(_stmt, "customerId")
        val _columnIndexOfCustomerName: Int = getColumnIndexOrThrow(_stmt, "customerName")
        val _columnIndexOfCustomerPhone: Int = getColumnIndexOrThrow(_stmt, "customerPhone")
        val _columnIndexOfVehicleId: Int = getColumnIndexOrThrow(_stmt, "vehicleId")
        val _columnIndexOfPlateNumber: Int = getColumnIndexOrThrow(_stmt, "plateNumber")
        val _columnIndexOfVehicleType: Int = getColumnIndexOrThrow(_stmt, "vehicleType")
        val _columnIndexOfVehicleBrand: Int = getColumnIndexOrThrow(_stmt, "vehicleBrand")
        val _columnIndexOfVehicleModel: Int = getColumnIndexOrThrow(_stmt, "vehicleModel")
        val _columnIndexOfVehicleYear: Int = getColumnIndexOrThrow(_stmt, "vehicleYear")
        val _columnIndexOfVehicleColor: Int = getColumnIndexOrThrow(_stmt, "vehicleColor")
        val _columnIndexOfKmIn: Int = getColumnIndexOrThrow(_stmt, "kmIn")
        val _columnIndexOfCustomerComplaint: Int = getColumnIndexOrThrow(_stmt, "customerComplaint")
        val _columnIndexOfDiagnosis: Int = getColumnIndexOrThrow(_stmt, "diagnosis")
        val _columnIndexOfServiceAdvisorEmployeeId: Int = getColumnIndexOrThrow(_stmt, "serviceAdvisorEmployeeId")
        val _columnIndexOfServiceAdvisorName: Int = getColumnIndexOrThrow(_stmt, "serviceAdvisorName")
        val _columnIndexOfEstimatedCompletionDate: Int = getColumnIndexOrThrow(_stmt, "estimatedCompletionDate")
        val _columnIndexOfActualCompletionDate: Int = getColumnIndexOrThrow(_stmt, "actualCompletionDate")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfIsEstimateApproved: Int = getColumnIndexOrThrow(_stmt, "isEstimateApproved")
        val _columnIndexOfApprovedAt: Int = getColumnIndexOrThrow(_stmt, "approvedAt")
        val _columnIndexOfApprovedBy: Int = getColumnIndexOrThrow(_stmt, "approvedBy")
        val _columnIndexOfSubtotalAmount: Int = getColumnIndexOrThrow(_stmt, "subtotalAmount")
        val _columnIndexOfDiscountAmount: Int = getColumnIndexOrThrow(_stmt, "discountAmount")
        val _columnIndexOfTaxAmount: Int = getColumnIndexOrThrow(_stmt, "taxAmount")
        val _columnIndexOfAdditionalFee: Int = getColumnIndexOrThrow(_stmt, "additionalFee")
        val _columnIndexOfTotalAmount: Int = getColumnIndexOrThrow(_stmt, "totalAmount")
        val _columnIndexOfDownPayment: Int = getColumnIndexOrThrow(_stmt, "downPayment")
        val _columnIndexOfDownPaymentMethodId: Int = getColumnIndexOrThrow(_stmt, "downPaymentMethodId")
        val _columnIndexOfDownPaymentMethodName: Int = getColumnIndexOrThrow(_stmt, "downPaymentMethodName")
        val _columnIndexOfDownPaymentPaidAt: Int = getColumnIndexOrThrow(_stmt, "downPaymentPaidAt")
        val _columnIndexOfPaidAmount: Int = getColumnIndexOrThrow(_stmt, "paidAmount")
        val _columnIndexOfRemainingAmount: Int = getColumnIndexOrThrow(_stmt, "remainingAmount")
        val _columnIndexOfPaymentStatus: Int = getColumnIndexOrThrow(_stmt, "paymentStatus")
        val _columnIndexOfTransactionId: Int = getColumnIndexOrThrow(_stmt, "transactionId")
        val _columnIndexOfShiftId: Int = getColumnIndexOrThrow(_stmt, "shiftId")
        val _columnIndexOfNotes: Int = getColumnIndexOrThrow(_stmt, "notes")
        val _columnIndexOfNextServiceDate: Int = getColumnIndexOrThrow(_stmt, "nextServiceDate")
        val _columnIndexOfNextServiceKm: Int = getColumnIndexOrThrow(_stmt, "nextServiceKm")
        val _columnIndexOfReminderDismissed: Int = getColumnIndexOrThrow(_stmt, "reminderDismissed")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        // The list starts empty, so an empty table emits an empty list rather than null.
        val _result: MutableList<WorkOrder> = mutableListOf()
        // Each step moves to the next row, and the loop ends when step returns false after the
        // last one. The order is the ORDER BY createdAt DESC from the SQL.
        while (_stmt.step()) {
          val _item: WorkOrder
          val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
          val _tmpWoNumber: String = _stmt.getText(_columnIndexOfWoNumber)
          // The same null guard as in observeWorkOrder. Without it, a NULL customerId would arrive
          // as 0.
          val _tmpCustomerId: Long? = if (_stmt.isNull(_columnIndexOfCustomerId)) null else _stmt.getLong(_columnIndexOfCustomerId)
          val _tmpCustomerName: String = _stmt.getText(_columnIndexOfCustomerName)
          val _tmpCustomerPhone: String? = if (_stmt.isNull(_columnIndexOfCustomerPhone)) null else _stmt.getText(_columnIndexOfCustomerPhone)
          val _tmpVehicleId: Long? = if (_stmt.isNull(_columnIndexOfVehicleId)) null else _stmt.getLong(_columnIndexOfVehicleId)
          val _tmpPlateNumber: String = _stmt.getText(_columnIndexOfPlateNumber)
          val _tmpVehicleType: String = _stmt.getText(_columnIndexOfVehicleType)
          val _tmpVehicleBrand: String? = if (_stmt.isNull(_columnIndexOfVehicleBrand)) null else _stmt.getText(_columnIndexOfVehicleBrand)
          val _tmpVehicleModel: String? = if (_stmt.isNull(_columnIndexOfVehicleModel)) null else _stmt.getText(_columnIndexOfVehicleModel)
          // Narrowed with toInt, as in every WorkOrder read in this class, so the year mapping
          // matches the insert path's widening.
          val _tmpVehicleYear: Int? = if (_stmt.isNull(_columnIndexOfVehicleYear)) null else _stmt.getLong(_columnIndexOfVehicleYear).toInt()
          val _tmpVehicleColor: String? = if (_stmt.isNull(_columnIndexOfVehicleColor)) null else _stmt.getText(_columnIndexOfVehicleColor)
          val _tmpKmIn: Long? = if (_stmt.isNull(_columnIndexOfKmIn)) null else _stmt.getLong(_columnIndexOfKmIn)
          val _tmpCustomerComplaint: String? = if (_stmt.isNull(_columnIndexOfCustomerComplaint)) null else _stmt.getText(_columnIndexOfCustomerComplaint)
          val _tmpDiagnosis: String? = if (_stmt.isNull(_columnIndexOfDiagnosis)) null else _stmt.getText(_columnIndexOfDiagnosis)
          val _tmpServiceAdvisorEmployeeId: Long? = if (_stmt.isNull(_columnIndexOfServiceAdvisorEmployeeId)) null else _stmt.getLong(_columnIndexOfServiceAdvisorEmployeeId)
          val _tmpServiceAdvisorName: String? = if (_stmt.isNull(_columnIndexOfServiceAdvisorName)) null else _stmt.getText(_columnIndexOfServiceAdvisorName)
          val _tmpEstimatedCompletionDate: Long? = if (_stmt.isNull(_columnIndexOfEstimatedCompletionDate)) null else _stmt.getLong(_columnIndexOfEstimatedCompletionDate)
          val _tmpActualCompletionDate: Long? = if (_stmt.isNull(_columnIndexOfActualCompletionDate)) null else _stmt.getLong(_columnIndexOfActualCompletionDate)
          val _tmpStatus: String = _stmt.getText(_columnIndexOfStatus)
          // Nonzero means true, matching the 1/0 written by the adapters.
          val _tmpIsEstimateApproved: Boolean = _stmt.getLong(_columnIndexOfIsEstimateApproved).toInt() != 0
          val _tmpApprovedAt: Long? = if (_stmt.isNull(_columnIndexOfApprovedAt)) null else _stmt.getLong(_columnIndexOfApprovedAt)
          val _tmpApprovedBy: String? = if (_stmt.isNull(_columnIndexOfApprovedBy)) null else _stmt.getText(_columnIndexOfApprovedBy)
          val _tmpSubtotalAmount: Double = _stmt.getDouble(_columnIndexOfSubtotalAmount)
          val _tmpDiscountAmount: Double = _stmt.getDouble(_columnIndexOfDiscountAmount)
          val _tmpTaxAmount: Double = _stmt.getDouble(_columnIndexOfTaxAmount)
          val _tmpAdditionalFee: Double = _stmt.getDouble(_columnIndexOfAdditionalFee)
          val _tmpTotalAmount: Double = _stmt.getDouble(_columnIndexOfTotalAmount)
          val _tmpDownPayment: Double = _stmt.getDouble(_columnIndexOfDownPayment)
          val _tmpDownPaymentMethodId: Long? = if (_stmt.isNull(_columnIndexOfDownPaymentMethodId)) null else _stmt.getLong(_columnIndexOfDownPaymentMethodId)
          val _tmpDownPaymentMethodName: String? = if (_stmt.isNull(_columnIndexOfDownPaymentMethodName)) null else _stmt.getText(_columnIndexOfDownPaymentMethodName)
          val _tmpDownPaymentPaidAt: Long? = if (_stmt.isNull(_columnIndexOfDownPaymentPaidAt)) null else _stmt.getLong(_columnIndexOfDownPaymentPaidAt)
          val _tmpPaidAmount: Double = _stmt.getDouble(_columnIndexOfPaidAmount)
          val _tmpRemainingAmount: Double = _stmt.getDouble(_columnIndexOfRemainingAmount)
          val _tmpPaymentStatus: String = _stmt.getText(_columnIndexOfPaymentStatus)
          val _tmpTransactionId: Long? = if (_stmt.isNull(_columnIndexOfTransactionId)) null else _stmt.getLong(_columnIndexOfTransactionId)
          val _tmpShiftId: Long? = if (_stmt.isNull(_columnIndexOfShiftId)) null else _stmt.getLong(_columnIndexOfShiftId)
          val _tmpNotes: String? = if (_stmt.isNull(_columnIndexOfNotes)) null else _stmt.getText(_columnIndexOfNotes)
          val _tmpNextServiceDate: Long? = if (_stmt.isNull(_columnIndexOfNextServiceDate)) null else _stmt.getLong(_columnIndexOfNextServiceDate)
          val _tmpNextServiceKm: Long? = if (_stmt.isNull(_columnIndexOfNextServiceKm)) null else _stmt.getLong(_columnIndexOfNextServiceKm)
          val _tmpReminderDismissed: Boolean = _stmt.getLong(_columnIndexOfReminderDismissed).toInt() != 0
          val _tmpCreatedAt: Long = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: Long = _stmt.getLong(_columnIndexOfUpdatedAt)
          // Built in the same positional order as observeWorkOrder. All six WorkOrder readers in
          // this class have to change together if WorkOrder's constructor changes.
          _item = WorkOrder(_tmpId, _tmpWoNumber, _tmpCustomerId, _tmpCustomerName, _tmpCustomerPhone, _tmpVehicleId, _tmpPlateNumber, _tmpVehicleType, _tmpVehicleBrand, _tmpVehicleModel, _tmpVehicleYear, _tmpVehicleColor, _tmpKmIn, _tmpCustomerComplaint, _tmpDiagnosis, _tmpServiceAdvisorEmployeeId, _tmpServiceAdvisorName, _tmpEstimatedCompletionDate, _tmpActualCompletionDate, _tmpStatus, _tmpIsEstimateApproved, _tmpApprovedAt, _tmpApprovedBy, _tmpSubtotalAmount, _tmpDiscountAmount, _tmpTaxAmount, _tmpAdditionalFee, _tmpTotalAmount, _tmpDownPayment, _tmpDownPaymentMethodId, _tmpDownPaymentMethodName, _tmpDownPaymentPaidAt, _tmpPaidAmount, _tmpRemainingAmount, _tmpPaymentStatus, _tmpTransactionId, _tmpShiftId, _tmpNotes, _tmpNextServiceDate, _tmpNextServiceKm, _tmpReminderDismissed, _tmpCreatedAt, _tmpUpdatedAt)
          // Rows are added in cursor order, so the list keeps the SQL ordering.
          _result.add(_item)
        }
        _result
      } finally {
        // Released on each emission, including when a malformed row makes a read throw partway
        // through the loop.
        _stmt.close()
      }
    }
  }

  /** The row's id by its transactionId, then the row as getWorkOrderById reads it. */
  public override suspend fun findByReferenceId(transactionId: Long): WorkOrder? =
    __db.firstId("SELECT id FROM work_orders WHERE transactionId = ? LIMIT 1", transactionId)?.let { getWorkOrderById(it) }

  /**
   * COUNT(*) yields exactly one row, holding 0 for an empty table, so the else branch below is
   * reached only if step reports no row at all.
   */
  public override suspend fun getWorkOrderCount(): Long {
    val _sql: String = "SELECT COUNT(*) FROM work_orders"
    // (true, false) selects a read-only connection with no transaction. The count is a snapshot
    // taken when the call runs.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Long
        if (_stmt.step()) {
          // Column 0 is the only result column, so no name lookup is needed.
          _result = _stmt.getLong(0)
        } else {
          _result = 0L
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The one-shot counterpart of observeAllWorkOrders, with identical SQL and mapping. It reads a
   * snapshot and does not follow later changes.
   */
  public override suspend fun getAllWorkOrders(): List<WorkOrder> {
    val _sql: String = "SELECT * FROM work_orders ORDER BY createdAt DESC"
    // Read-only and without a transaction. It sees rows committed before it starts.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The same 43 name lookups as the flow version. A column rename has to be made in every
        // one of these blocks.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfWoNumber: Int = getColumnIndexOrThrow(_stmt, "woNumber")
        val _columnIndexOfCustomerId: Int = getColumnIndexOrThrow(_stmt, "customerId")
        val _columnIndexOfCustomerName: Int = getColumnIndexOrThrow(_stmt, "customerName")
        val _columnIndexOfCustomerPhone: Int = getColumnIndexOrThrow(_stmt, "customerPhone")
        val _columnIndexOfVehicleId: Int = getColumnIndexOrThrow(_stmt, "vehicleId")
        val _columnIndexOfPlateNumber: Int = getColumnIndexOrThrow(_stmt, "plateNumber")
        val _columnIndexOfVehicleType: Int = getColumnIndexOrThrow(_stmt, "vehicleType")
        val _columnIndexOfVehicleBrand: Int = getColumnIndexOrThrow(_stmt, "vehicleBrand")
        val _columnIndexOfVehicleModel: Int = getColumnIndexOrThrow(_stmt, "vehicleModel")
        val _columnIndexOfVehicleYear: Int = getColumnIndexOrThrow(_stmt, "vehicleYear")
        val _columnIndexOfVehicleColor: Int = getColumnIndexOrThrow(_stmt, "vehicleColor")
        val _columnIndexOfKmIn: Int = getColumnIndexOrThrow(_stmt, "kmIn")
        val _columnIndexOfCustomerComplaint: Int = getColumnIndexOrThrow(_stmt, "customerComplaint")
        val _columnIndexOfDiagnosis: Int = getColumnIndexOrThrow(_stmt, "diagnosis")
        val _columnIndexOfServiceAdvisorEmployeeId: Int = getColumnIndexOrThrow(_stmt, "serviceAdvisorEmployeeId")
        val _columnIndexOfServiceAdvisorName: Int = getColumnIndexOrThrow(_stmt, "serviceAdvisorName")
        val _columnIndexOfEstimatedCompletionDate: Int = getColumnIndexOrThrow(_stmt, "estimatedCompletionDate")
        val _columnIndexOfActualCompletionDate: Int = getColumnIndexOrThrow(_stmt, "actualCompletionDate")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfIsEstimateApproved: Int = getColumnIndexOrThrow(_stmt, "isEstimateApproved")
        val _columnIndexOfApprovedAt: Int = getColumnIndexOrThrow(_stmt, "approvedAt")
        val _columnIndexOfApprovedBy: Int = getColumnIndexOrThrow(_stmt, "approvedBy")
        val _columnIndexOfSubtotalAmount: Int = getColumnIndexOrThrow(_stmt, "subtotalAmount")
        val _columnIndexOfDiscountAmount: Int = getColumnIndexOrThrow(_stmt, "discountAmount")
        val _columnIndexOfTaxAmount: Int = getColumnIndexOrThrow(_stmt, "taxAmount")
        val _columnIndexOfAdditionalFee: Int = getColumnIndexOrThrow(_stmt, "additionalFee")
        val _columnIndexOfTotalAmount: Int = getColumnIndexOrThrow(_stmt, "totalAmount")
        val _columnIndexOfDownPayment: Int = getColumnIndexOrThrow(_stmt, "downPayment")
        val _columnIndexOfDownPaymentMethodId: Int = getColumnIndexOrThrow(_stmt, "downPaymentMethodId")
        val _columnIndexOfDownPaymentMethodName: Int = getColumnIndexOrThrow(_stmt, "downPaymentMethodName")
        val _columnIndexOfDownPaymentPaidAt: Int = getColumnIndexOrThrow(_stmt, "downPaymentPaidAt")
        val _columnIndexOfPaidAmount: Int = getColumnIndexOrThrow(_stmt, "paidAmount")
        val _columnIndexOfRemainingAmount: Int = getColumnIndexOrThrow(_stmt, "remainingAmount")
        val _columnIndexOfPaymentStatus: Int = getColumnIndexOrThrow(_stmt, "paymentStatus")
        val _columnIndexOfTransactionId: Int = getColumnIndexOrThrow(_stmt, "transactionId")
        val _columnIndexOfShiftId: Int = getColumnIndexOrThrow(_stmt, "shiftId")
        val _columnIndexOfNotes: Int = getColumnIndexOrThrow(_stmt, "notes")
        val _columnIndexOfNextServiceDate: Int = getColumnIndexOrThrow(_stmt, "nextServiceDate")
        val _columnIndexOfNextServiceKm: Int = getColumnIndexOrThrow(_stmt, "nextServiceKm")
        val _columnIndexOfReminderDismissed: Int = getColumnIndexOrThrow(_stmt, "reminderDismissed")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        // The list starts empty, so an empty table returns an empty list, never null.
        val _result: MutableList<WorkOrder> = mutableListOf()
        // Walks every row of the result. The order comes from createdAt DESC, so the newest work
        // order is first.
        while (_stmt.step()) {
          val _item: WorkOrder
          val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
          val _tmpWoNumber: String = _stmt.getText(_columnIndexOfWoNumber)
          // The NULL check keeps a missing customer null instead of 0, just as in the flow
          // readers.
          val _tmpCustomerId: Long? = if (_stmt.isNull(_columnIndexOfCustomerId)) null else _stmt.getLong(_columnIndexOfCustomerId)
          val _tmpCustomerName: String = _stmt.getText(_columnIndexOfCustomerName)
          val _tmpCustomerPhone: String? = if (_stmt.isNull(_columnIndexOfCustomerPhone)) null else _stmt.getText(_columnIndexOfCustomerPhone)
          val _tmpVehicleId: Long? = if (_stmt.isNull(_columnIndexOfVehicleId)) null else _stmt.getLong(_columnIndexOfVehicleId)
          val _tmpPlateNumber: String = _stmt.getText(_columnIndexOfPlateNumber)
          val _tmpVehicleType: String = _stmt.getText(_columnIndexOfVehicleType)
          val _tmpVehicleBrand: String? = if (_stmt.isNull(_columnIndexOfVehicleBrand)) null else _stmt.getText(_columnIndexOfVehicleBrand)
          val _tmpVehicleModel: String? = if (_stmt.isNull(_columnIndexOfVehicleModel)) null else _stmt.getText(_columnIndexOfVehicleModel)
          val _tmpVehicleYear: Int? = if (_stmt.isNull(_columnIndexOfVehicleYear)) null else _stmt.getLong(_columnIndexOfVehicleYear).toInt()
          val _tmpVehicleColor: String? = if (_stmt.isNull(_columnIndexOfVehicleColor)) null else _stmt.getText(_columnIndexOfVehicleColor)
          val _tmpKmIn: Long? = if (_stmt.isNull(_columnIndexOfKmIn)) null else _stmt.getLong(_columnIndexOfKmIn)
          val _tmpCustomerComplaint: String? = if (_stmt.isNull(_columnIndexOfCustomerComplaint)) null else _stmt.getText(_columnIndexOfCustomerComplaint)
          val _tmpDiagnosis: String? = if (_stmt.isNull(_columnIndexOfDiagnosis)) null else _stmt.getText(_columnIndexOfDiagnosis)
          val _tmpServiceAdvisorEmployeeId: Long? = if (_stmt.isNull(_columnIndexOfServiceAdvisorEmployeeId)) null else _stmt.getLong(_columnIndexOfServiceAdvisorEmployeeId)
          val _tmpServiceAdvisorName: String? = if (_stmt.isNull(_columnIndexOfServiceAdvisorName)) null else _stmt.getText(_columnIndexOfServiceAdvisorName)
          val _tmpEstimatedCompletionDate: Long? = if (_stmt.isNull(_columnIndexOfEstimatedCompletionDate)) null else _stmt.getLong(_columnIndexOfEstimatedCompletionDate)
          val _tmpActualCompletionDate: Long? = if (_stmt.isNull(_columnIndexOfActualCompletionDate)) null else _stmt.getLong(_columnIndexOfActualCompletionDate)
          val _tmpStatus: String = _stmt.getText(_columnIndexOfStatus)
          // Any nonzero value reads as true, so a stored 1 gives isEstimateApproved = true.
          val _tmpIsEstimateApproved: Boolean = _stmt.getLong(_columnIndexOfIsEstimateApproved).toInt() != 0
          val _tmpApprovedAt: Long? = if (_stmt.isNull(_columnIndexOfApprovedAt)) null else _stmt.getLong(_columnIndexOfApprovedAt)
          val _tmpApprovedBy: String? = if (_stmt.isNull(_columnIndexOfApprovedBy)) null else _stmt.getText(_columnIndexOfApprovedBy)
          val _tmpSubtotalAmount: Double = _stmt.getDouble(_columnIndexOfSubtotalAmount)
          val _tmpDiscountAmount: Double = _stmt.getDouble(_columnIndexOfDiscountAmount)
          val _tmpTaxAmount: Double = _stmt.getDouble(_columnIndexOfTaxAmount)
          val _tmpAdditionalFee: Double = _stmt.getDouble(_columnIndexOfAdditionalFee)
          val _tmpTotalAmount: Double = _stmt.getDouble(_columnIndexOfTotalAmount)
          val _tmpDownPayment: Double = _stmt.getDouble(_columnIndexOfDownPayment)
          val _tmpDownPaymentMethodId: Long? = if (_stmt.isNull(_columnIndexOfDownPaymentMethodId)) null else _stmt.getLong(_columnIndexOfDownPaymentMethodId)
          val _tmpDownPaymentMethodName: String? = if (_stmt.isNull(_columnIndexOfDownPaymentMethodName)) null else _stmt.getText(_columnIndexOfDownPaymentMethodName)
          val _tmpDownPaymentPaidAt: Long? = if (_stmt.isNull(_columnIndexOfDownPaymentPaidAt)) null else _stmt.getLong(_columnIndexOfDownPaymentPaidAt)
          val _tmpPaidAmount: Double = _stmt.getDouble(_columnIndexOfPaidAmount)
          val _tmpRemainingAmount: Double = _stmt.getDouble(_columnIndexOfRemainingAmount)
          val _tmpPaymentStatus: String = _stmt.getText(_columnIndexOfPaymentStatus)
          val _tmpTransactionId: Long? = if (_stmt.isNull(_columnIndexOfTransactionId)) null else _stmt.getLong(_columnIndexOfTransactionId)
          val _tmpShiftId: Long? = if (_stmt.isNull(_columnIndexOfShiftId)) null else _stmt.getLong(_columnIndexOfShiftId)
          val _tmpNotes: String? = if (_stmt.isNull(_columnIndexOfNotes)) null else _stmt.getText(_columnIndexOfNotes)
          val _tmpNextServiceDate: Long? = if (_stmt.isNull(_columnIndexOfNextServiceDate)) null else _stmt.getLong(_columnIndexOfNextServiceDate)
          val _tmpNextServiceKm: Long? = if (_stmt.isNull(_columnIndexOfNextServiceKm)) null else _stmt.getLong(_columnIndexOfNextServiceKm)
          val _tmpReminderDismissed: Boolean = _stmt.getLong(_columnIndexOfReminderDismissed).toInt() != 0
          val _tmpCreatedAt: Long = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: Long = _stmt.getLong(_columnIndexOfUpdatedAt)
          // Positional construction again. This line has to match WorkOrder's constructor exactly.
          _item = WorkOrder(_tmpId, _tmpWoNumber, _tmpCustomerId, _tmpCustomerName, _tmpCustomerPhone, _tmpVehicleId, _tmpPlateNumber, _tmpVehicleType, _tmpVehicleBrand, _tmpVehicleModel, _tmpVehicleYear, _tmpVehicleColor, _tmpKmIn, _tmpCustomerComplaint, _tmpDiagnosis, _tmpServiceAdvisorEmployeeId, _tmpServiceAdvisorName, _tmpEstimatedCompletionDate, _tmpActualCompletionDate, _tmpStatus, _tmpIsEstimateApproved, _tmpApprovedAt, _tmpApprovedBy, _tmpSubtotalAmount, _tmpDiscountAmount, _tmpTaxAmount, _tmpAdditionalFee, _tmpTotalAmount, _tmpDownPayment, _tmpDownPaymentMethodId, _tmpDownPaymentMethodName, _tmpDownPaymentPaidAt, _tmpPaidAmount, _tmpRemainingAmount, _tmpPaymentStatus, _tmpTransactionId, _tmpShiftId, _tmpNotes, _tmpNextServiceDate, _tmpNextServiceKm, _tmpReminderDismissed, _tmpCreatedAt, _tmpUpdatedAt)
          _result.add(_item)
        }
        _result
      } finally {
        // The statement is closed even if mapping throws, so a bad row does not leak it.
        _stmt.close()
      }
    }
  }

  /**
   * Runs on a writable connection inside a transaction, which is what (false, true) selects. It
   * returns the row id SQLite reports for the new row, which is the stored key when the entity's
   * id was 0. A constraint failure throws instead of returning.
   */
  public override suspend fun insertWorkOrder(order: WorkOrder): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfWorkOrder.insertAndReturnId(_connection, order)
    _result
  }

  /**
   * handle returns the number of rows changed, and this method drops it. A caller therefore cannot
   * tell from this call whether a row with that id existed.
   */
  public override suspend fun updateWorkOrder(order: WorkOrder) {
    // The write runs in its own transaction, so observers of work_orders are notified once it
    // commits.
    performSuspending(__db, false, true) { _connection ->
      __updateAdapterOfWorkOrder.handle(_connection, order)
    }
  }

  /**
   * Changes only status and updatedAt, leaving payment fields, completion date and reminder flags
   * as they are. An unknown id updates nothing and raises nothing.
   */
  public override suspend fun updateWorkOrderStatus(id: Long, status: String, updatedAt: Long) {
    val _sql: String = "UPDATE work_orders SET status = ?, updatedAt = ? WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Arguments are bound in placeholder order: status, then updatedAt, then id as the WHERE
        // key.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, status)
        _argIndex = 2
        _stmt.bindLong(_argIndex, updatedAt)
        _argIndex = 3
        _stmt.bindLong(_argIndex, id)
        // A single step runs the UPDATE. It produces no rows, so its return value is not used.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Marks one work order delivered and records its payment in a single UPDATE, so status, amounts
   * and the completion date never disagree halfway through.
   */
  public override suspend fun markDelivered(id: Long, transactionId: Long, paidAmount: Double, updatedAt: Long) {
    // Every SET expression reads the row as it was before the update, so totalAmount here is the
    // stored total. remainingAmount is MAX(totalAmount minus paid, 0): a total of 500000 with
    // 300000 paid gives 200000, and 600000 paid gives minus 100000, clamped to 0. paymentStatus is
    // 'PAID' when the amount paid is at least the total and 'PARTIAL' otherwise, so 500000 paid on
    // 500000 gives 'PAID'.
    val _sql: String = "UPDATE work_orders SET status = 'DELIVERED', transactionId = ?, paidAmount = ?, remainingAmount = MAX(totalAmount - ?, 0), paymentStatus = CASE WHEN ? >= totalAmount THEN 'PAID' ELSE 'PARTIAL' END, actualCompletionDate = COALESCE(actualCompletionDate, ?), updatedAt = ? WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // transactionId links the delivered work order to its transaction. findByReferenceId later
        // finds the row through this same column.
        _stmt.bindLong(1, transactionId)
        // paidAmount fills positions 2, 3 and 4: the stored paidAmount, the subtraction for
        // remainingAmount and the comparison for paymentStatus. All three therefore use the same
        // value, and this replaces the stored amount paid rather than adding to it.
        for (_argIndex in 2..4) _stmt.bindDouble(_argIndex, paidAmount)
        // Position 5 feeds COALESCE(actualCompletionDate, ?). A completion date already set is
        // kept, and only an empty one takes updatedAt as the moment of completion.
        _stmt.bindLong(5, updatedAt)
        // Position 6 is the row's updatedAt, the same timestamp as position 5, so a first delivery
        // stamps both columns with one value.
        _stmt.bindLong(6, updatedAt)
        // Position 7 is the WHERE key. A nonexistent id updates nothing and raises nothing.
        _stmt.bindLong(7, id)
        // status becomes 'DELIVERED' whatever the row held before, because the WHERE clause tests
        // only id.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs in a write transaction and returns the Int that WorkOrderQueries yields for case 2,
   * called with now. The cast fails if that call returns anything other than an Int.
   */
  public override suspend fun markRefundedWorkOrders(now: Long): Int = performSuspending(__db, false, true) { _connection ->
    WorkOrderQueries(now, 2).invoke(RoomConnection(_connection)) as Int
  }

  /**
   * Deletes the work_orders row only. deleteItemsForOrder and deleteMechanicsByItem are the
   * methods in this class that remove related rows.
   */
  public override suspend fun deleteWorkOrder(id: Long) {
    val _sql: String = "DELETE FROM work_orders WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The id is the only argument. A missing id deletes nothing and does not throw.
        _stmt.bindLong(_argIndex, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /** Runs as unnamed/WorkOrderDaoQuery case 9. */
  @Suppress("UNCHECKED_CAST")
  public override fun observeWorkOrderSummaries(): Flow<List<WorkOrderSummary>> =
    createFlow(__db, false, arrayOf("work_orders", "work_order_items")) { _connection ->
      WorkOrderDaoQuery(9).invoke(RoomConnection(_connection)) as List<WorkOrderSummary>
    }

  /** Runs as unnamed/ReportQuery case 11. */
  public override suspend fun dismissServiceReminder(updatedAt: Long, id: Long) {
    // A write transaction around ReportQuery. updatedAt goes in first and id last, in the same
    // order as this method's parameters, and the case number sits between them.
    performSuspending(__db, false, true) { _connection ->
      ReportQuery(updatedAt, 11, id).invoke(RoomConnection(_connection))
    }
  }

  /** Runs as unnamed/WorkOrderDaoQuery case 5. */
  public override suspend fun deleteAllWorkOrders() {
    // Runs in a write transaction, so flows watching the tables it changes are notified once it
    // commits.
    return performSuspending(__db, false, true) { _connection ->
      WorkOrderDaoQuery(5).invoke(RoomConnection(_connection))
    }
  }

  /**
   * Overwrites subtotalAmount, discountAmount, taxAmount and additionalFee for one id.
   * totalAmount, remainingAmount and updatedAt keep their stored values, so a caller that needs
   * them in step has to write them separately.
   */
  public override suspend fun updateWorkOrderDetails(id: Long, subtotal: Double, discountAmount: Long?, discountType: String, taxAmount: Long, additionalFee: Long?) {
    // The SQL keeps its source indentation and newlines, which SQLite treats as ordinary
    // whitespace.
    val _sql: String = "\n        UPDATE work_orders\n        SET subtotalAmount = ?,\n            discountAmount = ?,\n            taxAmount = ?,\n            additionalFee = ?\n        WHERE id = ?\n    "
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // subtotal is bound as a REAL. The four SET columns are bound in the order they appear in
        // the SQL.
        _stmt.bindDouble(_argIndex, subtotal)
        _argIndex = 2
        // A null discount is stored as SQL NULL. Readers take that column with getDouble, so the
        // WorkOrder they build shows 0.0.
        if (discountAmount == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindLong(_argIndex, discountAmount)
        }
        _argIndex = 3
        // taxAmount arrives as a whole number and is bound as an integer. The readers return it
        // with getDouble, so 11000 comes back as 11000.0.
        _stmt.bindLong(_argIndex, taxAmount)
        _argIndex = 4
        // additionalFee follows the same rule as the discount: null becomes SQL NULL, which
        // readers map to 0.0.
        if (additionalFee == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindLong(_argIndex, additionalFee)
        }
        _argIndex = 5
        // Position 5 is the WHERE key. An unknown id changes nothing.
        _stmt.bindLong(_argIndex, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the service reminders that fall due in a time window, reading through a read-only
   * connection without a transaction.
   */
  public override suspend fun getActiveServiceReminders(startTime: Long, endTime: Long): List<WorkOrder> {
    // Keeps rows with a nextServiceDate inside the window, not dismissed and not cancelled or
    // refunded, and then only the newest non-cancelled, non-refunded order for the same vehicle.
    // When vehicleId is NULL the group falls back to the negated customerId, so customer 7 groups
    // under key -7, apart from any positive vehicle id; when both are NULL the key is 0, so all
    // such rows share a single group. Because the test is createdAt equal to the group's maximum,
    // two orders with the same newest createdAt both pass. An older order is never returned once a
    // newer one exists for its group, even when the newer one has no date inside the window.
    val _sql: String = "\n        SELECT wo.* FROM work_orders wo\n        WHERE wo.nextServiceDate IS NOT NULL\n          AND wo.nextServiceDate BETWEEN ? AND ?\n          AND wo.reminderDismissed = 0\n          AND wo.status NOT IN ('CANCELLED', 'REFUNDED')\n          AND wo.createdAt = (\n              SELECT MAX(wo2.createdAt) FROM work_orders wo2\n              WHERE wo2.status NOT IN ('CANCELLED', 'REFUNDED')\n                AND COALESCE(wo2.vehicleId, -wo2.customerId, 0) =\n                    COALESCE(wo.vehicleId, -wo.customerId, 0)\n          )\n        ORDER BY wo.nextServiceDate ASC\n    "
    // Read-only and without a transaction. The nested SELECT runs in the same statement, so it
    // sees the same snapshot as the outer query.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // startTime and endTime are both inclusive through BETWEEN. With 1000 and 2000, a
        // nextServiceDate of exactly 2000 is returned. If startTime is greater than endTime,
        // nothing matches.
        _stmt.bindLong(_argIndex, startTime)
        _argIndex = 2
        _stmt.bindLong(_argIndex, endTime)
        // The SQL selects wo.*, so the names found here are the plain work_orders column names,
        // and the same mapping as the other readers applies.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfWoNumber: Int = getColumnIndexOrThrow(_stmt, "woNumber")
        val _columnIndexOfCustomerId: Int = getColumnIndexOrThrow(_stmt, "customerId")
        val _columnIndexOfCustomerName: Int = getColumnIndexOrThrow(_stmt, "customerName")
        val _columnIndexOfCustomerPhone: Int = getColumnIndexOrThrow(_stmt, "customerPhone")
        val _columnIndexOfVehicleId: Int = getColumnIndexOrThrow(_stmt, "vehicleId")
        val _columnIndexOfPlateNumber: Int = getColumnIndexOrThrow(_stmt, "plateNumber")
        val _columnIndexOfVehicleType: Int = getColumnIndexOrThrow(_stmt, "vehicleType")
        val _columnIndexOfVehicleBrand: Int = getColumnIndexOrThrow(_stmt, "vehicleBrand")
        val _columnIndexOfVehicleModel: Int = getColumnIndexOrThrow(_stmt, "vehicleModel")
        val _columnIndexOfVehicleYear: Int = getColumnIndexOrThrow(_stmt, "vehicleYear")
        val _columnIndexOfVehicleColor: Int = getColumnIndexOrThrow(_stmt, "vehicleColor")
        val _columnIndexOfKmIn: Int = getColumnIndexOrThrow(_stmt, "kmIn")
        val _columnIndexOfCustomerComplaint: Int = getColumnIndexOrThrow(_stmt, "customerComplaint")
        val _columnIndexOfDiagnosis: Int = getColumnIndexOrThrow(_stmt, "diagnosis")
        val _columnIndexOfServiceAdvisorEmployeeId: Int = getColumnIndexOrThrow(_stmt, "serviceAdvisorEmployeeId")
        val _columnIndexOfServiceAdvisorName: Int = getColumnIndexOrThrow(_stmt, "serviceAdvisorName")
        val _columnIndexOfEstimatedCompletionDate: Int = getColumnIndexOrThrow(_stmt, "estimatedCompletionDate")
        val _columnIndexOfActualCompletionDate: Int = getColumnIndexOrThrow(_stmt, "actualCompletionDate")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfIsEstimateApproved: Int = getColumnIndexOrThrow(_stmt, "isEstimateApproved")
        val _columnIndexOfApprovedAt: Int = getColumnIndexOrThrow(_stmt, "approvedAt")
        val _columnIndexOfApprovedBy: Int = getColumnIndexOrThrow(_stmt, "approvedBy")
        val _columnIndexOfSubtotalAmount: Int = getColumnIndexOrThrow(_stmt, "subtotalAmount")
        val _columnIndexOfDiscountAmount: Int = getColumnIndexOrThrow(_stmt, "discountAmount")
        val _columnIndexOfTaxAmount: Int = getColumnIndexOrThrow(_stmt, "taxAmount")
        val _columnIndexOfAdditionalFee: Int = getColumnIndexOrThrow(_stmt, "additionalFee")
        val _columnIndexOfTotalAmount: Int = getColumnIndexOrThrow(_stmt, "totalAmount")
        val _columnIndexOfDownPayment: Int = getColumnIndexOrThrow(_stmt, "downPayment")
        val _columnIndexOfDownPaymentMethodId: Int = getColumnIndexOrThrow(_stmt, "downPaymentMethodId")
        val _columnIndexOfDownPaymentMethodName: Int = getColumnIndexOrThrow(_stmt, "downPaymentMethodName")
        val _columnIndexOfDownPaymentPaidAt: Int = getColumnIndexOrThrow(_stmt, "downPaymentPaidAt")
        val _columnIndexOfPaidAmount: Int = getColumnIndexOrThrow(_stmt, "paidAmount")
        val _columnIndexOfRemainingAmount: Int = getColumnIndexOrThrow(_stmt, "remainingAmount")
        val _columnIndexOfPaymentStatus: Int = getColumnIndexOrThrow(_stmt, "paymentStatus")
        val _columnIndexOfTransactionId: Int = getColumnIndexOrThrow(_stmt, "transactionId")
        val _columnIndexOfShiftId: Int = getColumnIndexOrThrow(_stmt, "shiftId")
        val _columnIndexOfNotes: Int = getColumnIndexOrThrow(_stmt, "notes")
        val _columnIndexOfNextServiceDate: Int = getColumnIndexOrThrow(_stmt, "nextServiceDate")
        val _columnIndexOfNextServiceKm: Int = getColumnIndexOrThrow(_stmt, "nextServiceKm")
        val _columnIndexOfReminderDismissed: Int = getColumnIndexOrThrow(_stmt, "reminderDismissed")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        // An empty window or an empty table gives an empty list.
        val _result: MutableList<WorkOrder> = mutableListOf()
        // Rows arrive ordered by nextServiceDate ascending, so the soonest reminder comes first.
        while (_stmt.step()) {
          val _item: WorkOrder
          val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
          val _tmpWoNumber: String = _stmt.getText(_columnIndexOfWoNumber)
          val _tmpCustomerId: Long? = if (_stmt.isNull(_columnIndexOfCustomerId)) null else _stmt.getLong(_columnIndexOfCustomerId)
          val _tmpCustomerName: String = _stmt.getText(_columnIndexOfCustomerName)
          val _tmpCustomerPhone: String? = if (_stmt.isNull(_columnIndexOfCustomerPhone)) null else _stmt.getText(_columnIndexOfCustomerPhone)
          val _tmpVehicleId: Long? = if (_stmt.isNull(_columnIndexOfVehicleId)) null else _stmt.getLong(_columnIndexOfVehicleId)
          val _tmpPlateNumber: String = _stmt.getText(_columnIndexOfPlateNumber)
          val _tmpVehicleType: String = _stmt.getText(_columnIndexOfVehicleType)
          val _tmpVehicleBrand: String? = if (_stmt.isNull(_columnIndexOfVehicleBrand)) null else _stmt.getText(_columnIndexOfVehicleBrand)
          val _tmpVehicleModel: String? = if (_stmt.isNull(_columnIndexOfVehicleModel)) null else _stmt.getText(_columnIndexOfVehicleModel)
          val _tmpVehicleYear: Int? = if (_stmt.isNull(_columnIndexOfVehicleYear)) null else _stmt.getLong(_columnIndexOfVehicleYear).toInt()
          val _tmpVehicleColor: String? = if (_stmt.isNull(_columnIndexOfVehicleColor)) null else _stmt.getText(_columnIndexOfVehicleColor)
          val _tmpKmIn: Long? = if (_stmt.isNull(_columnIndexOfKmIn)) null else _stmt.getLong(_columnIndexOfKmIn)
          val _tmpCustomerComplaint: String? = if (_stmt.isNull(_columnIndexOfCustomerComplaint)) null else _stmt.getText(_columnIndexOfCustomerComplaint)
          val _tmpDiagnosis: String? = if (_stmt.isNull(_columnIndexOfDiagnosis)) null else _stmt.getText(_columnIndexOfDiagnosis)
          val _tmpServiceAdvisorEmployeeId: Long? = if (_stmt.isNull(_columnIndexOfServiceAdvisorEmployeeId)) null else _stmt.getLong(_columnIndexOfServiceAdvisorEmployeeId)
          val _tmpServiceAdvisorName: String? = if (_stmt.isNull(_columnIndexOfServiceAdvisorName)) null else _stmt.getText(_columnIndexOfServiceAdvisorName)
          val _tmpEstimatedCompletionDate: Long? = if (_stmt.isNull(_columnIndexOfEstimatedCompletionDate)) null else _stmt.getLong(_columnIndexOfEstimatedCompletionDate)
          val _tmpActualCompletionDate: Long? = if (_stmt.isNull(_columnIndexOfActualCompletionDate)) null else _stmt.getLong(_columnIndexOfActualCompletionDate)
          val _tmpStatus: String = _stmt.getText(_columnIndexOfStatus)
          val _tmpIsEstimateApproved: Boolean = _stmt.getLong(_columnIndexOfIsEstimateApproved).toInt() != 0
          val _tmpApprovedAt: Long? = if (_stmt.isNull(_columnIndexOfApprovedAt)) null else _stmt.getLong(_columnIndexOfApprovedAt)
          val _tmpApprovedBy: String? = if (_stmt.isNull(_columnIndexOfApprovedBy)) null else _stmt.getText(_columnIndexOfApprovedBy)
          val _tmpSubtotalAmount: Double = _stmt.getDouble(_columnIndexOfSubtotalAmount)
          val _tmpDiscountAmount: Double = _stmt.getDouble(_columnIndexOfDiscountAmount)
          val _tmpTaxAmount: Double = _stmt.getDouble(_columnIndexOfTaxAmount)
          val _tmpAdditionalFee: Double = _stmt.getDouble(_columnIndexOfAdditionalFee)
          val _tmpTotalAmount: Double = _stmt.getDouble(_columnIndexOfTotalAmount)
          val _tmpDownPayment: Double = _stmt.getDouble(_columnIndexOfDownPayment)
          val _tmpDownPaymentMethodId: Long? = if (_stmt.isNull(_columnIndexOfDownPaymentMethodId)) null else _stmt.getLong(_columnIndexOfDownPaymentMethodId)
          val _tmpDownPaymentMethodName: String? = if (_stmt.isNull(_columnIndexOfDownPaymentMethodName)) null else _stmt.getText(_columnIndexOfDownPaymentMethodName)
          val _tmpDownPaymentPaidAt: Long? = if (_stmt.isNull(_columnIndexOfDownPaymentPaidAt)) null else _stmt.getLong(_columnIndexOfDownPaymentPaidAt)
          val _tmpPaidAmount: Double = _stmt.getDouble(_columnIndexOfPaidAmount)
          val _tmpRemainingAmount: Double = _stmt.getDouble(_columnIndexOfRemainingAmount)
          val _tmpPaymentStatus: String = _stmt.getText(_columnIndexOfPaymentStatus)
          val _tmpTransactionId: Long? = if (_stmt.isNull(_columnIndexOfTransactionId)) null else _stmt.getLong(_columnIndexOfTransactionId)
          val _tmpShiftId: Long? = if (_stmt.isNull(_columnIndexOfShiftId)) null else _stmt.getLong(_columnIndexOfShiftId)
          val _tmpNotes: String? = if (_stmt.isNull(_columnIndexOfNotes)) null else _stmt.getText(_columnIndexOfNotes)
          val _tmpNextServiceDate: Long? = if (_stmt.isNull(_columnIndexOfNextServiceDate)) null else _stmt.getLong(_columnIndexOfNextServiceDate)
          val _tmpNextServiceKm: Long? = if (_stmt.isNull(_columnIndexOfNextServiceKm)) null else _stmt.getLong(_columnIndexOfNextServiceKm)
          // Always false in this result, since the SQL keeps only rows where reminderDismissed =
          // 0. It is still read so the entity is complete.
          val _tmpReminderDismissed: Boolean = _stmt.getLong(_columnIndexOfReminderDismissed).toInt() != 0
          val _tmpCreatedAt: Long = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: Long = _stmt.getLong(_columnIndexOfUpdatedAt)
          // Positional construction, matching the other WorkOrder readers in this class.
          _item = WorkOrder(_tmpId, _tmpWoNumber, _tmpCustomerId, _tmpCustomerName, _tmpCustomerPhone, _tmpVehicleId, _tmpPlateNumber, _tmpVehicleType, _tmpVehicleBrand, _tmpVehicleModel, _tmpVehicleYear, _tmpVehicleColor, _tmpKmIn, _tmpCustomerComplaint, _tmpDiagnosis, _tmpServiceAdvisorEmployeeId, _tmpServiceAdvisorName, _tmpEstimatedCompletionDate, _tmpActualCompletionDate, _tmpStatus, _tmpIsEstimateApproved, _tmpApprovedAt, _tmpApprovedBy, _tmpSubtotalAmount, _tmpDiscountAmount, _tmpTaxAmount, _tmpAdditionalFee, _tmpTotalAmount, _tmpDownPayment, _tmpDownPaymentMethodId, _tmpDownPaymentMethodName, _tmpDownPaymentPaidAt, _tmpPaidAmount, _tmpRemainingAmount, _tmpPaymentStatus, _tmpTransactionId, _tmpShiftId, _tmpNotes, _tmpNextServiceDate, _tmpNextServiceKm, _tmpReminderDismissed, _tmpCreatedAt, _tmpUpdatedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Emits only rows whose status equals 'OPEN' exactly. SQLite's default = comparison is
   * case-sensitive, so 'open' is not matched. It re-runs on every work_orders change, and rows
   * leave the list as soon as their status changes.
   */
  public override fun observeOpenWorkOrders(): Flow<List<WorkOrder>> {
    val _sql: String = "\n        SELECT * FROM work_orders\n        WHERE status = 'OPEN'\n        ORDER BY createdAt DESC\n    "
    // Registered on work_orders alone, like the other WorkOrder flows, so item edits do not
    // refresh it.
    return createFlow(__db, false, arrayOf("work_orders")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The same name-based column lookup, run once per emission.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfWoNumber: Int = getColumnIndexOrThrow(_stmt, "woNumber")
        val _columnIndexOfCustomerId: Int = getColumnIndexOrThrow(_stmt, "customerId")
        val _columnIndexOfCustomerName: Int = getColumnIndexOrThrow(_stmt, "customerName")
        val _columnIndexOfCustomerPhone: Int = getColumnIndexOrThrow(_stmt, "customerPhone")
        val _columnIndexOfVehicleId: Int = getColumnIndexOrThrow(_stmt, "vehicleId")
        val _columnIndexOfPlateNumber: Int = getColumnIndexOrThrow(_stmt, "plateNumber")
        val _columnIndexOfVehicleType: Int = getColumnIndexOrThrow(_stmt, "vehicleType")
        val _columnIndexOfVehicleBrand: Int = getColumnIndexOrThrow(_stmt, "vehicleBrand")
        val _columnIndexOfVehicleModel: Int = getColumnIndexOrThrow(_stmt, "vehicleModel")
        val _columnIndexOfVehicleYear: Int = getColumnIndexOrThrow(_stmt, "vehicleYear")
        val _columnIndexOfVehicleColor: Int = getColumnIndexOrThrow(_stmt, "vehicleColor")
        val _columnIndexOfKmIn: Int = getColumnIndexOrThrow(_stmt, "kmIn")
        val _columnIndexOfCustomerComplaint: Int = getColumnIndexOrThrow(_stmt, "customerComplaint")
        val _columnIndexOfDiagnosis: Int = getColumnIndexOrThrow(_stmt, "diagnosis")
        val _columnIndexOfServiceAdvisorEmployeeId: Int = getColumnIndexOrThrow(_stmt, "serviceAdvisorEmployeeId")
        val _columnIndexOfServiceAdvisorName: Int = getColumnIndexOrThrow(_stmt, "serviceAdvisorName")
        val _columnIndexOfEstimatedCompletionDate: Int = getColumnIndexOrThrow(_stmt, "estimatedCompletionDate")
        val _columnIndexOfActualCompletionDate: Int = getColumnIndexOrThrow(_stmt, "actualCompletionDate")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfIsEstimateApproved: Int = getColumnIndexOrThrow(_stmt, "isEstimateApproved")
        val _columnIndexOfApprovedAt: Int = getColumnIndexOrThrow(_stmt, "approvedAt")
        val _columnIndexOfApprovedBy: Int = getColumnIndexOrThrow(_stmt, "approvedBy")
        val _columnIndexOfSubtotalAmount: Int = getColumnIndexOrThrow(_stmt, "subtotalAmount")
        val _columnIndexOfDiscountAmount: Int = getColumnIndexOrThrow(_stmt, "discountAmount")
        val _columnIndexOfTaxAmount: Int = getColumnIndexOrThrow(_stmt, "taxAmount")
        val _columnIndexOfAdditionalFee: Int = getColumnIndexOrThrow(_stmt, "additionalFee")
        val _columnIndexOfTotalAmount: Int = getColumnIndexOrThrow(_stmt, "totalAmount")
        val _columnIndexOfDownPayment: Int = getColumnIndexOrThrow(_stmt, "downPayment")
        val _columnIndexOfDownPaymentMethodId: Int = getColumnIndexOrThrow(_stmt, "downPaymentMethodId")
        val _columnIndexOfDownPaymentMethodName: Int = getColumnIndexOrThrow(_stmt, "downPaymentMethodName")
        val _columnIndexOfDownPaymentPaidAt: Int = getColumnIndexOrThrow(_stmt, "downPaymentPaidAt")
        val _columnIndexOfPaidAmount: Int = getColumnIndexOrThrow(_stmt, "paidAmount")
        val _columnIndexOfRemainingAmount: Int = getColumnIndexOrThrow(_stmt, "remainingAmount")
        val _columnIndexOfPaymentStatus: Int = getColumnIndexOrThrow(_stmt, "paymentStatus")
        val _columnIndexOfTransactionId: Int = getColumnIndexOrThrow(_stmt, "transactionId")
        val _columnIndexOfShiftId: Int = getColumnIndexOrThrow(_stmt, "shiftId")
        val _columnIndexOfNotes: Int = getColumnIndexOrThrow(_stmt, "notes")
        val _columnIndexOfNextServiceDate: Int = getColumnIndexOrThrow(_stmt, "nextServiceDate")
        val _columnIndexOfNextServiceKm: Int = getColumnIndexOrThrow(_stmt, "nextServiceKm")
        val _columnIndexOfReminderDismissed: Int = getColumnIndexOrThrow(_stmt, "reminderDismissed")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        // An empty list when no order is open.
        val _result: MutableList<WorkOrder> = mutableListOf()
        // Newest createdAt first, as the SQL orders it.
        while (_stmt.step()) {
          val _item: WorkOrder
          val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
          val _tmpWoNumber: String = _stmt.getText(_columnIndexOfWoNumber)
          val _tmpCustomerId: Long? = if (_stmt.isNull(_columnIndexOfCustomerId)) null else _stmt.getLong(_columnIndexOfCustomerId)
          val _tmpCustomerName: String = _stmt.getText(_columnIndexOfCustomerName)
          val _tmpCustomerPhone: String? = if (_stmt.isNull(_columnIndexOfCustomerPhone)) null else _stmt.getText(_columnIndexOfCustomerPhone)
          val _tmpVehicleId: Long? = if (_stmt.isNull(_columnIndexOfVehicleId)) null else _stmt.getLong(_columnIndexOfVehicleId)
          val _tmpPlateNumber: String = _stmt.getText(_columnIndexOfPlateNumber)
          val _tmpVehicleType: String = _stmt.getText(_columnIndexOfVehicleType)
          val _tmpVehicleBrand: String? = if (_stmt.isNull(_columnIndexOfVehicleBrand)) null else _stmt.getText(_columnIndexOfVehicleBrand)
          val _tmpVehicleModel: String? = if (_stmt.isNull(_columnIndexOfVehicleModel)) null else _stmt.getText(_columnIndexOfVehicleModel)
          val _tmpVehicleYear: Int? = if (_stmt.isNull(_columnIndexOfVehicleYear)) null else _stmt.getLong(_columnIndexOfVehicleYear).toInt()
          val _tmpVehicleColor: String? = if (_stmt.isNull(_columnIndexOfVehicleColor)) null else _stmt.getText(_columnIndexOfVehicleColor)
          val _tmpKmIn: Long? = if (_stmt.isNull(_columnIndexOfKmIn)) null else _stmt.getLong(_columnIndexOfKmIn)
          val _tmpCustomerComplaint: String? = if (_stmt.isNull(_columnIndexOfCustomerComplaint)) null else _stmt.getText(_columnIndexOfCustomerComplaint)
          val _tmpDiagnosis: String? = if (_stmt.isNull(_columnIndexOfDiagnosis)) null else _stmt.getText(_columnIndexOfDiagnosis)
          val _tmpServiceAdvisorEmployeeId: Long? = if (_stmt.isNull(_columnIndexOfServiceAdvisorEmployeeId)) null else _stmt.getLong(_columnIndexOfServiceAdvisorEmployeeId)
          val _tmpServiceAdvisorName: String? = if (_stmt.isNull(_columnIndexOfServiceAdvisorName)) null else _stmt.getText(_columnIndexOfServiceAdvisorName)
          val _tmpEstimatedCompletionDate: Long? = if (_stmt.isNull(_columnIndexOfEstimatedCompletionDate)) null else _stmt.getLong(_columnIndexOfEstimatedCompletionDate)
          val _tmpActualCompletionDate: Long? = if (_stmt.isNull(_columnIndexOfActualCompletionDate)) null else _stmt.getLong(_columnIndexOfActualCompletionDate)
          val _tmpStatus: String = _stmt.getText(_columnIndexOfStatus)
          val _tmpIsEstimateApproved: Boolean = _stmt.getLong(_columnIndexOfIsEstimateApproved).toInt() != 0
          val _tmpApprovedAt: Long? = if (_stmt.isNull(_columnIndexOfApprovedAt)) null else _stmt.getLong(_columnIndexOfApprovedAt)
          val _tmpApprovedBy: String? = if (_stmt.isNull(_columnIndexOfApprovedBy)) null else _stmt.getText(_columnIndexOfApprovedBy)
          val _tmpSubtotalAmount: Double = _stmt.getDouble(_columnIndexOfSubtotalAmount)
          val _tmpDiscountAmount: Double = _stmt.getDouble(_columnIndexOfDiscountAmount)
          val _tmpTaxAmount: Double = _stmt.getDouble(_columnIndexOfTaxAmount)
          val _tmpAdditionalFee: Double = _stmt.getDouble(_columnIndexOfAdditionalFee)
          val _tmpTotalAmount: Double = _stmt.getDouble(_columnIndexOfTotalAmount)
          val _tmpDownPayment: Double = _stmt.getDouble(_columnIndexOfDownPayment)
          val _tmpDownPaymentMethodId: Long? = if (_stmt.isNull(_columnIndexOfDownPaymentMethodId)) null else _stmt.getLong(_columnIndexOfDownPaymentMethodId)
          val _tmpDownPaymentMethodName: String? = if (_stmt.isNull(_columnIndexOfDownPaymentMethodName)) null else _stmt.getText(_columnIndexOfDownPaymentMethodName)
          val _tmpDownPaymentPaidAt: Long? = if (_stmt.isNull(_columnIndexOfDownPaymentPaidAt)) null else _stmt.getLong(_columnIndexOfDownPaymentPaidAt)
          val _tmpPaidAmount: Double = _stmt.getDouble(_columnIndexOfPaidAmount)
          val _tmpRemainingAmount: Double = _stmt.getDouble(_columnIndexOfRemainingAmount)
          val _tmpPaymentStatus: String = _stmt.getText(_columnIndexOfPaymentStatus)
          val _tmpTransactionId: Long? = if (_stmt.isNull(_columnIndexOfTransactionId)) null else _stmt.getLong(_columnIndexOfTransactionId)
          val _tmpShiftId: Long? = if (_stmt.isNull(_columnIndexOfShiftId)) null else _stmt.getLong(_columnIndexOfShiftId)
          val _tmpNotes: String? = if (_stmt.isNull(_columnIndexOfNotes)) null else _stmt.getText(_columnIndexOfNotes)
          val _tmpNextServiceDate: Long? = if (_stmt.isNull(_columnIndexOfNextServiceDate)) null else _stmt.getLong(_columnIndexOfNextServiceDate)
          val _tmpNextServiceKm: Long? = if (_stmt.isNull(_columnIndexOfNextServiceKm)) null else _stmt.getLong(_columnIndexOfNextServiceKm)
          val _tmpReminderDismissed: Boolean = _stmt.getLong(_columnIndexOfReminderDismissed).toInt() != 0
          val _tmpCreatedAt: Long = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: Long = _stmt.getLong(_columnIndexOfUpdatedAt)
          // Positional construction, kept identical to the other readers.
          _item = WorkOrder(_tmpId, _tmpWoNumber, _tmpCustomerId, _tmpCustomerName, _tmpCustomerPhone, _tmpVehicleId, _tmpPlateNumber, _tmpVehicleType, _tmpVehicleBrand, _tmpVehicleModel, _tmpVehicleYear, _tmpVehicleColor, _tmpKmIn, _tmpCustomerComplaint, _tmpDiagnosis, _tmpServiceAdvisorEmployeeId, _tmpServiceAdvisorName, _tmpEstimatedCompletionDate, _tmpActualCompletionDate, _tmpStatus, _tmpIsEstimateApproved, _tmpApprovedAt, _tmpApprovedBy, _tmpSubtotalAmount, _tmpDiscountAmount, _tmpTaxAmount, _tmpAdditionalFee, _tmpTotalAmount, _tmpDownPayment, _tmpDownPaymentMethodId, _tmpDownPaymentMethodName, _tmpDownPaymentPaidAt, _tmpPaidAmount, _tmpRemainingAmount, _tmpPaymentStatus, _tmpTransactionId, _tmpShiftId, _tmpNotes, _tmpNextServiceDate, _tmpNextServiceKm, _tmpReminderDismissed, _tmpCreatedAt, _tmpUpdatedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * A single read of the rows that observeOpenWorkOrders emits, with the same filter and the same
   * newest-first order.
   */
  public override suspend fun getOpenWorkOrders(): List<WorkOrder> {
    val _sql: String = "\n        SELECT * FROM work_orders\n        WHERE status = 'OPEN'\n        ORDER BY createdAt DESC\n    "
    // Read-only, no transaction.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfWoNumber: Int = getColumnIndexOrThrow(_stmt, "woNumber")
        val _columnIndexOfCustomerId: Int = getColumnIndexOrThrow(_stmt, "customerId")
        val _columnIndexOfCustomerName: Int = getColumnIndexOrThrow(_stmt, "customerName")
        val _columnIndexOfCustomerPhone: Int = getColumnIndexOrThrow(_stmt, "customerPhone")
        val _columnIndexOfVehicleId: Int = getColumnIndexOrThrow(_stmt, "vehicleId")
        val _columnIndexOfPlateNumber: Int = getColumnIndexOrThrow(_stmt, "plateNumber")
        val _columnIndexOfVehicleType: Int = getColumnIndexOrThrow(_stmt, "vehicleType")
        val _columnIndexOfVehicleBrand: Int = getColumnIndexOrThrow(_stmt, "vehicleBrand")
        val _columnIndexOfVehicleModel: Int = getColumnIndexOrThrow(_stmt, "vehicleModel")
        val _columnIndexOfVehicleYear: Int = getColumnIndexOrThrow(_stmt, "vehicleYear")
        val _columnIndexOfVehicleColor: Int = getColumnIndexOrThrow(_stmt, "vehicleColor")
        val _columnIndexOfKmIn: Int = getColumnIndexOrThrow(_stmt, "kmIn")
        val _columnIndexOfCustomerComplaint: Int = getColumnIndexOrThrow(_stmt, "customerComplaint")
        val _columnIndexOfDiagnosis: Int = getColumnIndexOrThrow(_stmt, "diagnosis")
        val _columnIndexOfServiceAdvisorEmployeeId: Int = getColumnIndexOrThrow(_stmt, "serviceAdvisorEmployeeId")
        val _columnIndexOfServiceAdvisorName: Int = getColumnIndexOrThrow(_stmt, "serviceAdvisorName")
        val _columnIndexOfEstimatedCompletionDate: Int = getColumnIndexOrThrow(_stmt, "estimatedCompletionDate")
        val _columnIndexOfActualCompletionDate: Int = getColumnIndexOrThrow(_stmt, "actualCompletionDate")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfIsEstimateApproved: Int = getColumnIndexOrThrow(_stmt, "isEstimateApproved")
        val _columnIndexOfApprovedAt: Int = getColumnIndexOrThrow(_stmt, "approvedAt")
        val _columnIndexOfApprovedBy: Int = getColumnIndexOrThrow(_stmt, "approvedBy")
        val _columnIndexOfSubtotalAmount: Int = getColumnIndexOrThrow(_stmt, "subtotalAmount")
        val _columnIndexOfDiscountAmount: Int = getColumnIndexOrThrow(_stmt, "discountAmount")
        val _columnIndexOfTaxAmount: Int = getColumnIndexOrThrow(_stmt, "taxAmount")
        val _columnIndexOfAdditionalFee: Int = getColumnIndexOrThrow(_stmt, "additionalFee")
        val _columnIndexOfTotalAmount: Int = getColumnIndexOrThrow(_stmt, "totalAmount")
        val _columnIndexOfDownPayment: Int = getColumnIndexOrThrow(_stmt, "downPayment")
        val _columnIndexOfDownPaymentMethodId: Int = getColumnIndexOrThrow(_stmt, "downPaymentMethodId")
        val _columnIndexOfDownPaymentMethodName: Int = getColumnIndexOrThrow(_stmt, "downPaymentMethodName")
        val _columnIndexOfDownPaymentPaidAt: Int = getColumnIndexOrThrow(_stmt, "downPaymentPaidAt")
        val _columnIndexOfPaidAmount: Int = getColumnIndexOrThrow(_stmt, "paidAmount")
        val _columnIndexOfRemainingAmount: Int = getColumnIndexOrThrow(_stmt, "remainingAmount")
        val _columnIndexOfPaymentStatus: Int = getColumnIndexOrThrow(_stmt, "paymentStatus")
        val _columnIndexOfTransactionId: Int = getColumnIndexOrThrow(_stmt, "transactionId")
        val _columnIndexOfShiftId: Int = getColumnIndexOrThrow(_stmt, "shiftId")
        val _columnIndexOfNotes: Int = getColumnIndexOrThrow(_stmt, "notes")
        val _columnIndexOfNextServiceDate: Int = getColumnIndexOrThrow(_stmt, "nextServiceDate")
        val _columnIndexOfNextServiceKm: Int = getColumnIndexOrThrow(_stmt, "nextServiceKm")
        val _columnIndexOfReminderDismissed: Int = getColumnIndexOrThrow(_stmt, "reminderDismissed")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        // The list starts empty, so no open order gives an empty list.
        val _result: MutableList<WorkOrder> = mutableListOf()
        while (_stmt.step()) {
          val _item: WorkOrder
          val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
          val _tmpWoNumber: String = _stmt.getText(_columnIndexOfWoNumber)
          val _tmpCustomerId: Long? = if (_stmt.isNull(_columnIndexOfCustomerId)) null else _stmt.getLong(_columnIndexOfCustomerId)
          val _tmpCustomerName: String = _stmt.getText(_columnIndexOfCustomerName)
          val _tmpCustomerPhone: String? = if (_stmt.isNull(_columnIndexOfCustomerPhone)) null else _stmt.getText(_columnIndexOfCustomerPhone)
          val _tmpVehicleId: Long? = if (_stmt.isNull(_columnIndexOfVehicleId)) null else _stmt.getLong(_columnIndexOfVehicleId)
          val _tmpPlateNumber: String = _stmt.getText(_columnIndexOfPlateNumber)
          val _tmpVehicleType: String = _stmt.getText(_columnIndexOfVehicleType)
          val _tmpVehicleBrand: String? = if (_stmt.isNull(_columnIndexOfVehicleBrand)) null else _stmt.getText(_columnIndexOfVehicleBrand)
          val _tmpVehicleModel: String? = if (_stmt.isNull(_columnIndexOfVehicleModel)) null else _stmt.getText(_columnIndexOfVehicleModel)
          val _tmpVehicleYear: Int? = if (_stmt.isNull(_columnIndexOfVehicleYear)) null else _stmt.getLong(_columnIndexOfVehicleYear).toInt()
          val _tmpVehicleColor: String? = if (_stmt.isNull(_columnIndexOfVehicleColor)) null else _stmt.getText(_columnIndexOfVehicleColor)
          val _tmpKmIn: Long? = if (_stmt.isNull(_columnIndexOfKmIn)) null else _stmt.getLong(_columnIndexOfKmIn)
          val _tmpCustomerComplaint: String? = if (_stmt.isNull(_columnIndexOfCustomerComplaint)) null else _stmt.getText(_columnIndexOfCustomerComplaint)
          val _tmpDiagnosis: String? = if (_stmt.isNull(_columnIndexOfDiagnosis)) null else _stmt.getText(_columnIndexOfDiagnosis)
          val _tmpServiceAdvisorEmployeeId: Long? = if (_stmt.isNull(_columnIndexOfServiceAdvisorEmployeeId)) null else _stmt.getLong(_columnIndexOfServiceAdvisorEmployeeId)
          val _tmpServiceAdvisorName: String? = if (_stmt.isNull(_columnIndexOfServiceAdvisorName)) null else _stmt.getText(_columnIndexOfServiceAdvisorName)
          val _tmpEstimatedCompletionDate: Long? = if (_stmt.isNull(_columnIndexOfEstimatedCompletionDate)) null else _stmt.getLong(_columnIndexOfEstimatedCompletionDate)
          val _tmpActualCompletionDate: Long? = if (_stmt.isNull(_columnIndexOfActualCompletionDate)) null else _stmt.getLong(_columnIndexOfActualCompletionDate)
          val _tmpStatus: String = _stmt.getText(_columnIndexOfStatus)
          val _tmpIsEstimateApproved: Boolean = _stmt.getLong(_columnIndexOfIsEstimateApproved).toInt() != 0
          val _tmpApprovedAt: Long? = if (_stmt.isNull(_columnIndexOfApprovedAt)) null else _stmt.getLong(_columnIndexOfApprovedAt)
          val _tmpApprovedBy: String? = if (_stmt.isNull(_columnIndexOfApprovedBy)) null else _stmt.getText(_columnIndexOfApprovedBy)
          val _tmpSubtotalAmount: Double = _stmt.getDouble(_columnIndexOfSubtotalAmount)
          val _tmpDiscountAmount: Double = _stmt.getDouble(_columnIndexOfDiscountAmount)
          val _tmpTaxAmount: Double = _stmt.getDouble(_columnIndexOfTaxAmount)
          val _tmpAdditionalFee: Double = _stmt.getDouble(_columnIndexOfAdditionalFee)
          val _tmpTotalAmount: Double = _stmt.getDouble(_columnIndexOfTotalAmount)
          val _tmpDownPayment: Double = _stmt.getDouble(_columnIndexOfDownPayment)
          val _tmpDownPaymentMethodId: Long? = if (_stmt.isNull(_columnIndexOfDownPaymentMethodId)) null else _stmt.getLong(_columnIndexOfDownPaymentMethodId)
          val _tmpDownPaymentMethodName: String? = if (_stmt.isNull(_columnIndexOfDownPaymentMethodName)) null else _stmt.getText(_columnIndexOfDownPaymentMethodName)
          val _tmpDownPaymentPaidAt: Long? = if (_stmt.isNull(_columnIndexOfDownPaymentPaidAt)) null else _stmt.getLong(_columnIndexOfDownPaymentPaidAt)
          val _tmpPaidAmount: Double = _stmt.getDouble(_columnIndexOfPaidAmount)
          val _tmpRemainingAmount: Double = _stmt.getDouble(_columnIndexOfRemainingAmount)
          val _tmpPaymentStatus: String = _stmt.getText(_columnIndexOfPaymentStatus)
          val _tmpTransactionId: Long? = if (_stmt.isNull(_columnIndexOfTransactionId)) null else _stmt.getLong(_columnIndexOfTransactionId)
          val _tmpShiftId: Long? = if (_stmt.isNull(_columnIndexOfShiftId)) null else _stmt.getLong(_columnIndexOfShiftId)
          val _tmpNotes: String? = if (_stmt.isNull(_columnIndexOfNotes)) null else _stmt.getText(_columnIndexOfNotes)
          val _tmpNextServiceDate: Long? = if (_stmt.isNull(_columnIndexOfNextServiceDate)) null else _stmt.getLong(_columnIndexOfNextServiceDate)
          val _tmpNextServiceKm: Long? = if (_stmt.isNull(_columnIndexOfNextServiceKm)) null else _stmt.getLong(_columnIndexOfNextServiceKm)
          val _tmpReminderDismissed: Boolean = _stmt.getLong(_columnIndexOfReminderDismissed).toInt() != 0
          val _tmpCreatedAt: Long = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: Long = _stmt.getLong(_columnIndexOfUpdatedAt)
          // The same constructor order as every WorkOrder reader here.
          _item = WorkOrder(_tmpId, _tmpWoNumber, _tmpCustomerId, _tmpCustomerName, _tmpCustomerPhone, _tmpVehicleId, _tmpPlateNumber, _tmpVehicleType, _tmpVehicleBrand, _tmpVehicleModel, _tmpVehicleYear, _tmpVehicleColor, _tmpKmIn, _tmpCustomerComplaint, _tmpDiagnosis, _tmpServiceAdvisorEmployeeId, _tmpServiceAdvisorName, _tmpEstimatedCompletionDate, _tmpActualCompletionDate, _tmpStatus, _tmpIsEstimateApproved, _tmpApprovedAt, _tmpApprovedBy, _tmpSubtotalAmount, _tmpDiscountAmount, _tmpTaxAmount, _tmpAdditionalFee, _tmpTotalAmount, _tmpDownPayment, _tmpDownPaymentMethodId, _tmpDownPaymentMethodName, _tmpDownPaymentPaidAt, _tmpPaidAmount, _tmpRemainingAmount, _tmpPaymentStatus, _tmpTransactionId, _tmpShiftId, _tmpNotes, _tmpNextServiceDate, _tmpNextServiceKm, _tmpReminderDismissed, _tmpCreatedAt, _tmpUpdatedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Lists one shift's work orders oldest first, unlike the other lists, which are newest first. A
   * row whose shiftId is NULL never equals the bound value, so orders without a shift never
   * appear.
   */
  public override suspend fun getWorkOrdersByShift(shiftId: Long): List<WorkOrder> {
    val _sql: String = "SELECT * FROM work_orders WHERE shiftId = ? ORDER BY createdAt ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The shift id is the only argument.
        _stmt.bindLong(_argIndex, shiftId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfWoNumber: Int = getColumnIndexOrThrow(_stmt, "woNumber")
        val _columnIndexOfCustomerId: Int = getColumnIndexOrThrow(_stmt, "customerId")
        val _columnIndexOfCustomerName: Int = getColumnIndexOrThrow(_stmt, "customerName")
        val _columnIndexOfCustomerPhone: Int = getColumnIndexOrThrow(_stmt, "customerPhone")
        val _columnIndexOfVehicleId: Int = getColumnIndexOrThrow(_stmt, "vehicleId")
        val _columnIndexOfPlateNumber: Int = getColumnIndexOrThrow(_stmt, "plateNumber")
        val _columnIndexOfVehicleType: Int = getColumnIndexOrThrow(_stmt, "vehicleType")
        val _columnIndexOfVehicleBrand: Int = getColumnIndexOrThrow(_stmt, "vehicleBrand")
        val _columnIndexOfVehicleModel: Int = getColumnIndexOrThrow(_stmt, "vehicleModel")
        val _columnIndexOfVehicleYear: Int = getColumnIndexOrThrow(_stmt, "vehicleYear")
        val _columnIndexOfVehicleColor: Int = getColumnIndexOrThrow(_stmt, "vehicleColor")
        val _columnIndexOfKmIn: Int = getColumnIndexOrThrow(_stmt, "kmIn")
        val _columnIndexOfCustomerComplaint: Int = getColumnIndexOrThrow(_stmt, "customerComplaint")
        val _columnIndexOfDiagnosis: Int = getColumnIndexOrThrow(_stmt, "diagnosis")
        val _columnIndexOfServiceAdvisorEmployeeId: Int = getColumnIndexOrThrow(_stmt, "serviceAdvisorEmployeeId")
        val _columnIndexOfServiceAdvisorName: Int = getColumnIndexOrThrow(_stmt, "serviceAdvisorName")
        val _columnIndexOfEstimatedCompletionDate: Int = getColumnIndexOrThrow(_stmt, "estimatedCompletionDate")
        val _columnIndexOfActualCompletionDate: Int = getColumnIndexOrThrow(_stmt, "actualCompletionDate")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfIsEstimateApproved: Int = getColumnIndexOrThrow(_stmt, "isEstimateApproved")
        val _columnIndexOfApprovedAt: Int = getColumnIndexOrThrow(_stmt, "approvedAt")
        val _columnIndexOfApprovedBy: Int = getColumnIndexOrThrow(_stmt, "approvedBy")
        val _columnIndexOfSubtotalAmount: Int = getColumnIndexOrThrow(_stmt, "subtotalAmount")
        val _columnIndexOfDiscountAmount: Int = getColumnIndexOrThrow(_stmt, "discountAmount")
        val _columnIndexOfTaxAmount: Int = getColumnIndexOrThrow(_stmt, "taxAmount")
        val _columnIndexOfAdditionalFee: Int = getColumnIndexOrThrow(_stmt, "additionalFee")
        val _columnIndexOfTotalAmount: Int = getColumnIndexOrThrow(_stmt, "totalAmount")
        val _columnIndexOfDownPayment: Int = getColumnIndexOrThrow(_stmt, "downPayment")
        val _columnIndexOfDownPaymentMethodId: Int = getColumnIndexOrThrow(_stmt, "downPaymentMethodId")
        val _columnIndexOfDownPaymentMethodName: Int = getColumnIndexOrThrow(_stmt, "downPaymentMethodName")
        val _columnIndexOfDownPaymentPaidAt: Int = getColumnIndexOrThrow(_stmt, "downPaymentPaidAt")
        val _columnIndexOfPaidAmount: Int = getColumnIndexOrThrow(_stmt, "paidAmount")
        val _columnIndexOfRemainingAmount: Int = getColumnIndexOrThrow(_stmt, "remainingAmount")
        val _columnIndexOfPaymentStatus: Int = getColumnIndexOrThrow(_stmt, "paymentStatus")
        val _columnIndexOfTransactionId: Int = getColumnIndexOrThrow(_stmt, "transactionId")
        val _columnIndexOfShiftId: Int = getColumnIndexOrThrow(_stmt, "shiftId")
        val _columnIndexOfNotes: Int = getColumnIndexOrThrow(_stmt, "notes")
        val _columnIndexOfNextServiceDate: Int = getColumnIndexOrThrow(_stmt, "nextServiceDate")
        val _columnIndexOfNextServiceKm: Int = getColumnIndexOrThrow(_stmt, "nextServiceKm")
        val _columnIndexOfReminderDismissed: Int = getColumnIndexOrThrow(_stmt, "reminderDismissed")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        // An unknown shift gives an empty list rather than an error.
        val _result: MutableList<WorkOrder> = mutableListOf()
        // Oldest first, following createdAt ASC.
        while (_stmt.step()) {
          val _item: WorkOrder
          val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
          val _tmpWoNumber: String = _stmt.getText(_columnIndexOfWoNumber)
          val _tmpCustomerId: Long? = if (_stmt.isNull(_columnIndexOfCustomerId)) null else _stmt.getLong(_columnIndexOfCustomerId)
          val _tmpCustomerName: String = _stmt.getText(_columnIndexOfCustomerName)
          val _tmpCustomerPhone: String? = if (_stmt.isNull(_columnIndexOfCustomerPhone)) null else _stmt.getText(_columnIndexOfCustomerPhone)
          val _tmpVehicleId: Long? = if (_stmt.isNull(_columnIndexOfVehicleId)) null else _stmt.getLong(_columnIndexOfVehicleId)
          val _tmpPlateNumber: String = _stmt.getText(_columnIndexOfPlateNumber)
          val _tmpVehicleType: String = _stmt.getText(_columnIndexOfVehicleType)
          val _tmpVehicleBrand: String? = if (_stmt.isNull(_columnIndexOfVehicleBrand)) null else _stmt.getText(_columnIndexOfVehicleBrand)
          val _tmpVehicleModel: String? = if (_stmt.isNull(_columnIndexOfVehicleModel)) null else _stmt.getText(_columnIndexOfVehicleModel)
          val _tmpVehicleYear: Int? = if (_stmt.isNull(_columnIndexOfVehicleYear)) null else _stmt.getLong(_columnIndexOfVehicleYear).toInt()
          val _tmpVehicleColor: String? = if (_stmt.isNull(_columnIndexOfVehicleColor)) null else _stmt.getText(_columnIndexOfVehicleColor)
          val _tmpKmIn: Long? = if (_stmt.isNull(_columnIndexOfKmIn)) null else _stmt.getLong(_columnIndexOfKmIn)
          val _tmpCustomerComplaint: String? = if (_stmt.isNull(_columnIndexOfCustomerComplaint)) null else _stmt.getText(_columnIndexOfCustomerComplaint)
          val _tmpDiagnosis: String? = if (_stmt.isNull(_columnIndexOfDiagnosis)) null else _stmt.getText(_columnIndexOfDiagnosis)
          val _tmpServiceAdvisorEmployeeId: Long? = if (_stmt.isNull(_columnIndexOfServiceAdvisorEmployeeId)) null else _stmt.getLong(_columnIndexOfServiceAdvisorEmployeeId)
          val _tmpServiceAdvisorName: String? = if (_stmt.isNull(_columnIndexOfServiceAdvisorName)) null else _stmt.getText(_columnIndexOfServiceAdvisorName)
          val _tmpEstimatedCompletionDate: Long? = if (_stmt.isNull(_columnIndexOfEstimatedCompletionDate)) null else _stmt.getLong(_columnIndexOfEstimatedCompletionDate)
          val _tmpActualCompletionDate: Long? = if (_stmt.isNull(_columnIndexOfActualCompletionDate)) null else _stmt.getLong(_columnIndexOfActualCompletionDate)
          val _tmpStatus: String = _stmt.getText(_columnIndexOfStatus)
          val _tmpIsEstimateApproved: Boolean = _stmt.getLong(_columnIndexOfIsEstimateApproved).toInt() != 0
          val _tmpApprovedAt: Long? = if (_stmt.isNull(_columnIndexOfApprovedAt)) null else _stmt.getLong(_columnIndexOfApprovedAt)
          val _tmpApprovedBy: String? = if (_stmt.isNull(_columnIndexOfApprovedBy)) null else _stmt.getText(_columnIndexOfApprovedBy)
          val _tmpSubtotalAmount: Double = _stmt.getDouble(_columnIndexOfSubtotalAmount)
          val _tmpDiscountAmount: Double = _stmt.getDouble(_columnIndexOfDiscountAmount)
          val _tmpTaxAmount: Double = _stmt.getDouble(_columnIndexOfTaxAmount)
          val _tmpAdditionalFee: Double = _stmt.getDouble(_columnIndexOfAdditionalFee)
          val _tmpTotalAmount: Double = _stmt.getDouble(_columnIndexOfTotalAmount)
          val _tmpDownPayment: Double = _stmt.getDouble(_columnIndexOfDownPayment)
          val _tmpDownPaymentMethodId: Long? = if (_stmt.isNull(_columnIndexOfDownPaymentMethodId)) null else _stmt.getLong(_columnIndexOfDownPaymentMethodId)
          val _tmpDownPaymentMethodName: String? = if (_stmt.isNull(_columnIndexOfDownPaymentMethodName)) null else _stmt.getText(_columnIndexOfDownPaymentMethodName)
          val _tmpDownPaymentPaidAt: Long? = if (_stmt.isNull(_columnIndexOfDownPaymentPaidAt)) null else _stmt.getLong(_columnIndexOfDownPaymentPaidAt)
          val _tmpPaidAmount: Double = _stmt.getDouble(_columnIndexOfPaidAmount)
          val _tmpRemainingAmount: Double = _stmt.getDouble(_columnIndexOfRemainingAmount)
          val _tmpPaymentStatus: String = _stmt.getText(_columnIndexOfPaymentStatus)
          val _tmpTransactionId: Long? = if (_stmt.isNull(_columnIndexOfTransactionId)) null else _stmt.getLong(_columnIndexOfTransactionId)
          val _tmpShiftId: Long? = if (_stmt.isNull(_columnIndexOfShiftId)) null else _stmt.getLong(_columnIndexOfShiftId)
          val _tmpNotes: String? = if (_stmt.isNull(_columnIndexOfNotes)) null else _stmt.getText(_columnIndexOfNotes)
          val _tmpNextServiceDate: Long? = if (_stmt.isNull(_columnIndexOfNextServiceDate)) null else _stmt.getLong(_columnIndexOfNextServiceDate)
          val _tmpNextServiceKm: Long? = if (_stmt.isNull(_columnIndexOfNextServiceKm)) null else _stmt.getLong(_columnIndexOfNextServiceKm)
          val _tmpReminderDismissed: Boolean = _stmt.getLong(_columnIndexOfReminderDismissed).toInt() != 0
          val _tmpCreatedAt: Long = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: Long = _stmt.getLong(_columnIndexOfUpdatedAt)
          // Positional construction, as in the other readers.
          _item = WorkOrder(_tmpId, _tmpWoNumber, _tmpCustomerId, _tmpCustomerName, _tmpCustomerPhone, _tmpVehicleId, _tmpPlateNumber, _tmpVehicleType, _tmpVehicleBrand, _tmpVehicleModel, _tmpVehicleYear, _tmpVehicleColor, _tmpKmIn, _tmpCustomerComplaint, _tmpDiagnosis, _tmpServiceAdvisorEmployeeId, _tmpServiceAdvisorName, _tmpEstimatedCompletionDate, _tmpActualCompletionDate, _tmpStatus, _tmpIsEstimateApproved, _tmpApprovedAt, _tmpApprovedBy, _tmpSubtotalAmount, _tmpDiscountAmount, _tmpTaxAmount, _tmpAdditionalFee, _tmpTotalAmount, _tmpDownPayment, _tmpDownPaymentMethodId, _tmpDownPaymentMethodName, _tmpDownPaymentPaidAt, _tmpPaidAmount, _tmpRemainingAmount, _tmpPaymentStatus, _tmpTransactionId, _tmpShiftId, _tmpNotes, _tmpNextServiceDate, _tmpNextServiceKm, _tmpReminderDismissed, _tmpCreatedAt, _tmpUpdatedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Emits one item, or null when the item is absent or has been deleted. Only work_order_items is
   * watched, so changes to the parent work order do not trigger a re-run.
   */
  public override fun observeItem(id: Long): Flow<WorkOrderItem?> {
    val _sql: String = "SELECT * FROM work_order_items WHERE id = ?"
    // Not in a transaction, and registered on work_order_items only.
    return createFlow(__db, false, arrayOf("work_order_items")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The item id is the single argument.
        _stmt.bindLong(_argIndex, id)
        // WorkOrderItem columns are looked up by name, the same approach used for work orders.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfWorkOrderId: Int = getColumnIndexOrThrow(_stmt, "workOrderId")
        val _columnIndexOfItemType: Int = getColumnIndexOrThrow(_stmt, "itemType")
        val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "productId")
        val _columnIndexOfProductName: Int = getColumnIndexOrThrow(_stmt, "productName")
        val _columnIndexOfProductPrice: Int = getColumnIndexOrThrow(_stmt, "productPrice")
        val _columnIndexOfProductPurchasePrice: Int = getColumnIndexOrThrow(_stmt, "productPurchasePrice")
        val _columnIndexOfQuantity: Int = getColumnIndexOrThrow(_stmt, "quantity")
        val _columnIndexOfSubtotal: Int = getColumnIndexOrThrow(_stmt, "subtotal")
        val _columnIndexOfMechanicEmployeeId: Int = getColumnIndexOrThrow(_stmt, "mechanicEmployeeId")
        val _columnIndexOfMechanicName: Int = getColumnIndexOrThrow(_stmt, "mechanicName")
        val _columnIndexOfEstimatedDurationMinutes: Int = getColumnIndexOrThrow(_stmt, "estimatedDurationMinutes")
        val _columnIndexOfNotes: Int = getColumnIndexOrThrow(_stmt, "notes")
        val _columnIndexOfWorkDetails: Int = getColumnIndexOrThrow(_stmt, "workDetails")
        val _columnIndexOfVariantId: Int = getColumnIndexOrThrow(_stmt, "variantId")
        val _columnIndexOfVariantName: Int = getColumnIndexOrThrow(_stmt, "variantName")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        // Assigned on exactly one of the two branches below.
        val _result: WorkOrderItem?
        if (_stmt.step()) {
          val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
          val _tmpWorkOrderId: Long = _stmt.getLong(_columnIndexOfWorkOrderId)
          val _tmpItemType: String = _stmt.getText(_columnIndexOfItemType)
          // productId is nullable. The NULL check keeps an item with no product null rather than
          // 0.
          val _tmpProductId: Long? = if (_stmt.isNull(_columnIndexOfProductId)) null else _stmt.getLong(_columnIndexOfProductId)
          val _tmpProductName: String = _stmt.getText(_columnIndexOfProductName)
          val _tmpProductPrice: Double = _stmt.getDouble(_columnIndexOfProductPrice)
          val _tmpProductPurchasePrice: Double = _stmt.getDouble(_columnIndexOfProductPurchasePrice)
          val _tmpQuantity: Double = _stmt.getDouble(_columnIndexOfQuantity)
          val _tmpSubtotal: Double = _stmt.getDouble(_columnIndexOfSubtotal)
          val _tmpMechanicEmployeeId: Long? = if (_stmt.isNull(_columnIndexOfMechanicEmployeeId)) null else _stmt.getLong(_columnIndexOfMechanicEmployeeId)
          val _tmpMechanicName: String? = if (_stmt.isNull(_columnIndexOfMechanicName)) null else _stmt.getText(_columnIndexOfMechanicName)
          // The stored minutes are narrowed to Int with toInt, so 90 comes back as 90.
          val _tmpEstimatedDurationMinutes: Int? = if (_stmt.isNull(_columnIndexOfEstimatedDurationMinutes)) null else _stmt.getLong(_columnIndexOfEstimatedDurationMinutes).toInt()
          val _tmpNotes: String? = if (_stmt.isNull(_columnIndexOfNotes)) null else _stmt.getText(_columnIndexOfNotes)
          val _tmpWorkDetails: String? = if (_stmt.isNull(_columnIndexOfWorkDetails)) null else _stmt.getText(_columnIndexOfWorkDetails)
          val _tmpVariantId: Long? = if (_stmt.isNull(_columnIndexOfVariantId)) null else _stmt.getLong(_columnIndexOfVariantId)
          val _tmpVariantName: String? = if (_stmt.isNull(_columnIndexOfVariantName)) null else _stmt.getText(_columnIndexOfVariantName)
          val _tmpUpdatedAt: Long = _stmt.getLong(_columnIndexOfUpdatedAt)
          // Positional construction in WorkOrderItem's parameter order. All five item readers in
          // this class share this order.
          _result = WorkOrderItem(_tmpId, _tmpWorkOrderId, _tmpItemType, _tmpProductId, _tmpProductName, _tmpProductPrice, _tmpProductPurchasePrice, _tmpQuantity, _tmpSubtotal, _tmpMechanicEmployeeId, _tmpMechanicName, _tmpEstimatedDurationMinutes, _tmpNotes, _tmpWorkDetails, _tmpVariantId, _tmpVariantName, _tmpUpdatedAt)
        } else {
          // No item with that id, so the flow emits null.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /** As WorkOrderViewModel holds it (rc5). */
  public override fun observeAllItems(): rc5<List<WorkOrderItem>> = rc5(observeAllItemsFlow())

  /**
   * Every item of every work order, with no filter and no ORDER BY, so row order is whatever
   * SQLite returns and can differ between emissions. It re-runs on any work_order_items change.
   */
  private fun observeAllItemsFlow(): Flow<List<WorkOrderItem>> {
    val _sql: String = "SELECT * FROM work_order_items"
    // Registered on work_order_items only.
    return createFlow(__db, false, arrayOf("work_order_items")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfWorkOrderId: Int = getColumnIndexOrThrow(_stmt, "workOrderId")
        val _columnIndexOfItemType: Int = getColumnIndexOrThrow(_stmt, "itemType")
        val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "productId")
        val _columnIndexOfProductName: Int = getColumnIndexOrThrow(_stmt, "productName")
        val _columnIndexOfProductPrice: Int = getColumnIndexOrThrow(_stmt, "productPrice")
        val _columnIndexOfProductPurchasePrice: Int = getColumnIndexOrThrow(_stmt, "productPurchasePrice")
        val _columnIndexOfQuantity: Int = getColumnIndexOrThrow(_stmt, "quantity")
        val _columnIndexOfSubtotal: Int = getColumnIndexOrThrow(_stmt, "subtotal")
        val _columnIndexOfMechanicEmployeeId: Int = getColumnIndexOrThrow(_stmt, "mechanicEmployeeId")
        val _columnIndexOfMechanicName: Int = getColumnIndexOrThrow(_stmt, "mechanicName")
        val _columnIndexOfEstimatedDurationMinutes: Int = getColumnIndexOrThrow(_stmt, "estimatedDurationMinutes")
        val _columnIndexOfNotes: Int = getColumnIndexOrThrow(_stmt, "notes")
        val _columnIndexOfWorkDetails: Int = getColumnIndexOrThrow(_stmt, "workDetails")
        val _columnIndexOfVariantId: Int = getColumnIndexOrThrow(_stmt, "variantId")
        val _columnIndexOfVariantName: Int = getColumnIndexOrThrow(_stmt, "variantName")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        // An empty table emits an empty list.
        val _result: MutableList<WorkOrderItem> = mutableListOf()
        while (_stmt.step()) {
          val _item: WorkOrderItem
          val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
          val _tmpWorkOrderId: Long = _stmt.getLong(_columnIndexOfWorkOrderId)
          val _tmpItemType: String = _stmt.getText(_columnIndexOfItemType)
          val _tmpProductId: Long? = if (_stmt.isNull(_columnIndexOfProductId)) null else _stmt.getLong(_columnIndexOfProductId)
          val _tmpProductName: String = _stmt.getText(_columnIndexOfProductName)
          val _tmpProductPrice: Double = _stmt.getDouble(_columnIndexOfProductPrice)
          val _tmpProductPurchasePrice: Double = _stmt.getDouble(_columnIndexOfProductPurchasePrice)
          val _tmpQuantity: Double = _stmt.getDouble(_columnIndexOfQuantity)
          val _tmpSubtotal: Double = _stmt.getDouble(_columnIndexOfSubtotal)
          val _tmpMechanicEmployeeId: Long? = if (_stmt.isNull(_columnIndexOfMechanicEmployeeId)) null else _stmt.getLong(_columnIndexOfMechanicEmployeeId)
          val _tmpMechanicName: String? = if (_stmt.isNull(_columnIndexOfMechanicName)) null else _stmt.getText(_columnIndexOfMechanicName)
          val _tmpEstimatedDurationMinutes: Int? = if (_stmt.isNull(_columnIndexOfEstimatedDurationMinutes)) null else _stmt.getLong(_columnIndexOfEstimatedDurationMinutes).toInt()
          val _tmpNotes: String? = if (_stmt.isNull(_columnIndexOfNotes)) null else _stmt.getText(_columnIndexOfNotes)
          val _tmpWorkDetails: String? = if (_stmt.isNull(_columnIndexOfWorkDetails)) null else _stmt.getText(_columnIndexOfWorkDetails)
          val _tmpVariantId: Long? = if (_stmt.isNull(_columnIndexOfVariantId)) null else _stmt.getLong(_columnIndexOfVariantId)
          val _tmpVariantName: String? = if (_stmt.isNull(_columnIndexOfVariantName)) null else _stmt.getText(_columnIndexOfVariantName)
          val _tmpUpdatedAt: Long = _stmt.getLong(_columnIndexOfUpdatedAt)
          // The same positional construction as observeItem.
          _item = WorkOrderItem(_tmpId, _tmpWorkOrderId, _tmpItemType, _tmpProductId, _tmpProductName, _tmpProductPrice, _tmpProductPurchasePrice, _tmpQuantity, _tmpSubtotal, _tmpMechanicEmployeeId, _tmpMechanicName, _tmpEstimatedDurationMinutes, _tmpNotes, _tmpWorkDetails, _tmpVariantId, _tmpVariantName, _tmpUpdatedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Emits one order's items and refreshes on any change to work_order_items, including changes to
   * other orders' items. ORDER BY id keeps the order stable between emissions.
   */
  public override fun observeItemsByOrder(orderId: Long): Flow<List<WorkOrderItem>> {
    val _sql: String = "\n        SELECT * FROM work_order_items\n        WHERE workOrderId = ?\n        ORDER BY id\n    "
    return createFlow(__db, false, arrayOf("work_order_items")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The order id is the single argument.
        _stmt.bindLong(_argIndex, orderId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfWorkOrderId: Int = getColumnIndexOrThrow(_stmt, "workOrderId")
        val _columnIndexOfItemType: Int = getColumnIndexOrThrow(_stmt, "itemType")
        val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "productId")
        val _columnIndexOfProductName: Int = getColumnIndexOrThrow(_stmt, "productName")
        val _columnIndexOfProductPrice: Int = getColumnIndexOrThrow(_stmt, "productPrice")
        val _columnIndexOfProductPurchasePrice: Int = getColumnIndexOrThrow(_stmt, "productPurchasePrice")
        val _columnIndexOfQuantity: Int = getColumnIndexOrThrow(_stmt, "quantity")
        val _columnIndexOfSubtotal: Int = getColumnIndexOrThrow(_stmt, "subtotal")
        val _columnIndexOfMechanicEmployeeId: Int = getColumnIndexOrThrow(_stmt, "mechanicEmployeeId")
        val _columnIndexOfMechanicName: Int = getColumnIndexOrThrow(_stmt, "mechanicName")
        val _columnIndexOfEstimatedDurationMinutes: Int = getColumnIndexOrThrow(_stmt, "estimatedDurationMinutes")
        val _columnIndexOfNotes: Int = getColumnIndexOrThrow(_stmt, "notes")
        val _columnIndexOfWorkDetails: Int = getColumnIndexOrThrow(_stmt, "workDetails")
        val _columnIndexOfVariantId: Int = getColumnIndexOrThrow(_stmt, "variantId")
        val _columnIndexOfVariantName: Int = getColumnIndexOrThrow(_stmt, "variantName")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        // An order with no items emits an empty list.
        val _result: MutableList<WorkOrderItem> = mutableListOf()
        // Items come in ascending id order.
        while (_stmt.step()) {
          val _item: WorkOrderItem
          val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
          val _tmpWorkOrderId: Long = _stmt.getLong(_columnIndexOfWorkOrderId)
          val _tmpItemType: String = _stmt.getText(_columnIndexOfItemType)
          val _tmpProductId: Long? = if (_stmt.isNull(_columnIndexOfProductId)) null else _stmt.getLong(_columnIndexOfProductId)
          val _tmpProductName: String = _stmt.getText(_columnIndexOfProductName)
          val _tmpProductPrice: Double = _stmt.getDouble(_columnIndexOfProductPrice)
          val _tmpProductPurchasePrice: Double = _stmt.getDouble(_columnIndexOfProductPurchasePrice)
          val _tmpQuantity: Double = _stmt.getDouble(_columnIndexOfQuantity)
          val _tmpSubtotal: Double = _stmt.getDouble(_columnIndexOfSubtotal)
          val _tmpMechanicEmployeeId: Long? = if (_stmt.isNull(_columnIndexOfMechanicEmployeeId)) null else _stmt.getLong(_columnIndexOfMechanicEmployeeId)
          val _tmpMechanicName: String? = if (_stmt.isNull(_columnIndexOfMechanicName)) null else _stmt.getText(_columnIndexOfMechanicName)
          val _tmpEstimatedDurationMinutes: Int? = if (_stmt.isNull(_columnIndexOfEstimatedDurationMinutes)) null else _stmt.getLong(_columnIndexOfEstimatedDurationMinutes).toInt()
          val _tmpNotes: String? = if (_stmt.isNull(_columnIndexOfNotes)) null else _stmt.getText(_columnIndexOfNotes)
          val _tmpWorkDetails: String? = if (_stmt.isNull(_columnIndexOfWorkDetails)) null else _stmt.getText(_columnIndexOfWorkDetails)
          val _tmpVariantId: Long? = if (_stmt.isNull(_columnIndexOfVariantId)) null else _stmt.getLong(_columnIndexOfVariantId)
          val _tmpVariantName: String? = if (_stmt.isNull(_columnIndexOfVariantName)) null else _stmt.getText(_columnIndexOfVariantName)
          val _tmpUpdatedAt: Long = _stmt.getLong(_columnIndexOfUpdatedAt)
          // Positional construction, matching the other item readers.
          _item = WorkOrderItem(_tmpId, _tmpWorkOrderId, _tmpItemType, _tmpProductId, _tmpProductName, _tmpProductPrice, _tmpProductPurchasePrice, _tmpQuantity, _tmpSubtotal, _tmpMechanicEmployeeId, _tmpMechanicName, _tmpEstimatedDurationMinutes, _tmpNotes, _tmpWorkDetails, _tmpVariantId, _tmpVariantName, _tmpUpdatedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * A one-shot read of the same rows that observeItemsByOrder emits, in the same id order.
   */
  public override suspend fun getItemsByOrderId(orderId: Long): List<WorkOrderItem> {
    val _sql: String = "\n        SELECT * FROM work_order_items\n        WHERE workOrderId = ?\n        ORDER BY id\n    "
    // Read-only, no transaction.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, orderId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfWorkOrderId: Int = getColumnIndexOrThrow(_stmt, "workOrderId")
        val _columnIndexOfItemType: Int = getColumnIndexOrThrow(_stmt, "itemType")
        val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "productId")
        val _columnIndexOfProductName: Int = getColumnIndexOrThrow(_stmt, "productName")
        val _columnIndexOfProductPrice: Int = getColumnIndexOrThrow(_stmt, "productPrice")
        val _columnIndexOfProductPurchasePrice: Int = getColumnIndexOrThrow(_stmt, "productPurchasePrice")
        val _columnIndexOfQuantity: Int = getColumnIndexOrThrow(_stmt, "quantity")
        val _columnIndexOfSubtotal: Int = getColumnIndexOrThrow(_stmt, "subtotal")
        val _columnIndexOfMechanicEmployeeId: Int = getColumnIndexOrThrow(_stmt, "mechanicEmployeeId")
        val _columnIndexOfMechanicName: Int = getColumnIndexOrThrow(_stmt, "mechanicName")
        val _columnIndexOfEstimatedDurationMinutes: Int = getColumnIndexOrThrow(_stmt, "estimatedDurationMinutes")
        val _columnIndexOfNotes: Int = getColumnIndexOrThrow(_stmt, "notes")
        val _columnIndexOfWorkDetails: Int = getColumnIndexOrThrow(_stmt, "workDetails")
        val _columnIndexOfVariantId: Int = getColumnIndexOrThrow(_stmt, "variantId")
        val _columnIndexOfVariantName: Int = getColumnIndexOrThrow(_stmt, "variantName")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        // No items gives an empty list.
        val _result: MutableList<WorkOrderItem> = mutableListOf()
        while (_stmt.step()) {
          val _item: WorkOrderItem
          val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
          val _tmpWorkOrderId: Long = _stmt.getLong(_columnIndexOfWorkOrderId)
          val _tmpItemType: String = _stmt.getText(_columnIndexOfItemType)
          val _tmpProductId: Long? = if (_stmt.isNull(_columnIndexOfProductId)) null else _stmt.getLong(_columnIndexOfProductId)
          val _tmpProductName: String = _stmt.getText(_columnIndexOfProductName)
          val _tmpProductPrice: Double = _stmt.getDouble(_columnIndexOfProductPrice)
          val _tmpProductPurchasePrice: Double = _stmt.getDouble(_columnIndexOfProductPurchasePrice)
          val _tmpQuantity: Double = _stmt.getDouble(_columnIndexOfQuantity)
          val _tmpSubtotal: Double = _stmt.getDouble(_columnIndexOfSubtotal)
          val _tmpMechanicEmployeeId: Long? = if (_stmt.isNull(_columnIndexOfMechanicEmployeeId)) null else _stmt.getLong(_columnIndexOfMechanicEmployeeId)
          val _tmpMechanicName: String? = if (_stmt.isNull(_columnIndexOfMechanicName)) null else _stmt.getText(_columnIndexOfMechanicName)
          val _tmpEstimatedDurationMinutes: Int? = if (_stmt.isNull(_columnIndexOfEstimatedDurationMinutes)) null else _stmt.getLong(_columnIndexOfEstimatedDurationMinutes).toInt()
          val _tmpNotes: String? = if (_stmt.isNull(_columnIndexOfNotes)) null else _stmt.getText(_columnIndexOfNotes)
          val _tmpWorkDetails: String? = if (_stmt.isNull(_columnIndexOfWorkDetails)) null else _stmt.getText(_columnIndexOfWorkDetails)
          val _tmpVariantId: Long? = if (_stmt.isNull(_columnIndexOfVariantId)) null else _stmt.getLong(_columnIndexOfVariantId)
          val _tmpVariantName: String? = if (_stmt.isNull(_columnIndexOfVariantName)) null else _stmt.getText(_columnIndexOfVariantName)
          val _tmpUpdatedAt: Long = _stmt.getLong(_columnIndexOfUpdatedAt)
          // The same constructor order as the other item readers.
          _item = WorkOrderItem(_tmpId, _tmpWorkOrderId, _tmpItemType, _tmpProductId, _tmpProductName, _tmpProductPrice, _tmpProductPurchasePrice, _tmpQuantity, _tmpSubtotal, _tmpMechanicEmployeeId, _tmpMechanicName, _tmpEstimatedDurationMinutes, _tmpNotes, _tmpWorkDetails, _tmpVariantId, _tmpVariantName, _tmpUpdatedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The suppression is needed because the cast to List<WorkOrderItem> cannot check the element
   * type at run time. The call reads on a read-only connection, and the lookup itself is handed to
   * WorkOrderQueries with case 5.
   */
  @Suppress("UNCHECKED_CAST")
  public override suspend fun getItemsForWorkOrder(orderId: Long): List<WorkOrderItem> = performSuspending(__db, true, false) { _connection ->
    WorkOrderQueries(orderId, 5).invoke(RoomConnection(_connection)) as List<WorkOrderItem>
  }

  /**
   * Inserts one item in a write transaction and returns its row id, which is the new key when the
   * item's id was 0. A constraint failure throws.
   */
  public override suspend fun insertItem(item: WorkOrderItem): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfWorkOrderItem.insertAndReturnId(_connection, item)
    _result
  }

  /**
   * All items go in within one transaction, so an abort on any one throws and the ones before it
   * in the same call are rolled back with it. The returned ids follow the order of the input list.
   */
  public override suspend fun insertItems(items: List<WorkOrderItem>): List<Long> = performSuspending(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAdapterOfWorkOrderItem.insertAndReturnIdsList(_connection, items)
    _result
  }

  /**
   * Rewrites the whole item row by id. An item id that does not exist changes nothing and raises
   * nothing.
   */
  public override suspend fun updateItem(item: WorkOrderItem) {
    performSuspending(__db, false, true) { _connection ->
      __updateAdapterOfWorkOrderItem.handle(_connection, item)
    }
  }

  /**
   * The same effect as deleteItem(item.id), but done through the delete adapter. The item's
   * mechanics rows are left in place by this statement.
   */
  public override suspend fun deleteWorkOrderItem(item: WorkOrderItem) {
    performSuspending(__db, false, true) { _connection ->
      __deleteAdapterOfWorkOrderItem.handle(_connection, item)
    }
  }

  /**
   * Deletes one item by id. A missing id deletes nothing and raises nothing.
   */
  public override suspend fun deleteItem(id: Long) {
    val _sql: String = "DELETE FROM work_order_items WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * A write transaction around WorkOrderQueries case 3, given the order id.
   */
  public override suspend fun deleteItemsForOrder(orderId: Long) {
    performSuspending(__db, false, true) { _connection -> WorkOrderQueries(orderId, 3).invoke(RoomConnection(_connection)) }
  }

  /** Runs as unnamed/WorkOrderDaoQuery case 7. */
  public override suspend fun deleteAllItems() {
    // Runs in a write transaction.
    return performSuspending(__db, false, true) { _connection ->
      WorkOrderDaoQuery(7).invoke(RoomConnection(_connection))
    }
  }

  /**
   * Sums subtotal over every item of every work order. SUM over no rows gives NULL, and COALESCE
   * turns that into 0, so an empty table returns 0.0.
   */
  public override suspend fun getItemTotal(): Double {
    val _sql: String = "SELECT COALESCE(SUM(subtotal), 0) FROM work_order_items"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Double
        // The aggregate always returns one row, so the else branch below is a fallback.
        if (_stmt.step()) {
          _result = _stmt.getDouble(0)
        } else {
          _result = 0.0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Matches on both id and workOrderId, so an item id paired with the wrong order updates nothing.
   * updatedAt is not changed by this statement.
   */
  public override suspend fun updateItemPricing(id: Long, productPrice: Double, productPurchasePrice: Double, subtotal: Double, estimatedDuration: Double, quantity: Double, workOrderId: Long) {
    val _sql: String = "\n        UPDATE work_order_items\n        SET productPrice = ?,\n            productPurchasePrice = ?,\n            subtotal = ?,\n            estimatedDurationMinutes = ?,\n            quantity = ?\n        WHERE id = ? AND workOrderId = ?\n    "
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Bound in SET order: price, purchase price, subtotal, duration, quantity, then the two
        // WHERE keys.
        _stmt.bindDouble(_argIndex, productPrice)
        _argIndex = 2
        _stmt.bindDouble(_argIndex, productPurchasePrice)
        _argIndex = 3
        _stmt.bindDouble(_argIndex, subtotal)
        _argIndex = 4
        // estimatedDuration is bound as a REAL into estimatedDurationMinutes. Readers take that
        // column with getLong and then toInt, so 45.0 comes back as 45.
        _stmt.bindDouble(_argIndex, estimatedDuration)
        _argIndex = 5
        _stmt.bindDouble(_argIndex, quantity)
        _argIndex = 6
        _stmt.bindLong(_argIndex, id)
        _argIndex = 7
        // Position 7, the second half of the WHERE clause, scopes the update to this work order.
        _stmt.bindLong(_argIndex, workOrderId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Sets one item's notes, matching on the item id and its order id together. note is
   * non-nullable, so this method cannot clear notes back to NULL; an empty string is stored as
   * empty text.
   */
  public override suspend fun updateItemNote(id: Long, orderId: Long, note: String) {
    val _sql: String = "\n        UPDATE work_order_items\n        SET notes = ?\n        WHERE id = ? AND workOrderId = ?\n    "
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Bound first because notes is the only SET column. The two keys follow.
        _stmt.bindText(_argIndex, note)
        _argIndex = 2
        _stmt.bindLong(_argIndex, id)
        _argIndex = 3
        _stmt.bindLong(_argIndex, orderId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /** As WorkOrderViewModel holds it (rc5). */
  public override fun observeItemCount(id: Long, itemId: Long): rc5<Double?> = rc5(observeItemCountFlow(id, itemId))

  /**
   * Emits the item's quantity only when both the item id and productId match. The flow emits null
   * when no row matches and also when quantity is NULL. It re-runs on any work_order_items change.
   */
  private fun observeItemCountFlow(id: Long, itemId: Long): Flow<Double?> {
    val _sql: String = "\n        SELECT quantity FROM work_order_items\n        WHERE id = ? AND productId = ?\n    "
    return createFlow(__db, false, arrayOf("work_order_items")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // id goes to the item key and itemId goes to productId, in the order of the placeholders
        // in the SQL.
        _stmt.bindLong(_argIndex, id)
        _argIndex = 2
        _stmt.bindLong(_argIndex, itemId)
        val _result: Double?
        if (_stmt.step()) {
          // A NULL check on column 0 keeps a NULL quantity as null rather than 0.0.
          _result = if (_stmt.isNull(0)) null else _stmt.getDouble(0)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Sets quantity and updatedAt for one item within one order. subtotal keeps its stored value, so
   * a caller that wants it to follow the new quantity has to write it separately.
   */
  public override suspend fun updateItemQuantity(id: Long, orderId: Long, quantity: Double, updatedAt: Long) {
    val _sql: String = "\n        UPDATE work_order_items\n        SET quantity = ?,\n            updatedAt = ?\n        WHERE id = ? AND workOrderId = ?\n    "
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // quantity is bound as a REAL, so a fractional value such as 2.5 is stored as given.
        _stmt.bindDouble(_argIndex, quantity)
        _argIndex = 2
        _stmt.bindLong(_argIndex, updatedAt)
        _argIndex = 3
        _stmt.bindLong(_argIndex, id)
        _argIndex = 4
        // The order id is part of the WHERE clause, so an item id paired with the wrong order
        // updates nothing.
        _stmt.bindLong(_argIndex, orderId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Keyed on id alone, unlike updateItemPricing, updateItemNote and updateItemQuantity, which also
   * require the work order id.
   */
  public override suspend fun updateItemEstimatedDuration(id: Long, estimatedDuration: Long) {
    val _sql: String = "\n        UPDATE work_order_items\n        SET estimatedDurationMinutes = ?\n        WHERE id = ?\n    "
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // A whole number of minutes, bound as an integer.
        _stmt.bindLong(_argIndex, estimatedDuration)
        _argIndex = 2
        _stmt.bindLong(_argIndex, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Lists the mechanics attached to one item, sorted by employeeName. In an ascending sort SQLite
   * puts NULLs first, so entries without a stored name come before named ones.
   */
  public override suspend fun getMechanicsForItem(itemId: Long): List<WorkOrderItemMechanic> {
    val _sql: String = "\n        SELECT * FROM work_order_item_mechanics\n        WHERE workOrderItemId = ?\n        ORDER BY employeeName\n    "
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The item id is the single argument.
        _stmt.bindLong(_argIndex, itemId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfWorkOrderItemId: Int = getColumnIndexOrThrow(_stmt, "workOrderItemId")
        val _columnIndexOfEmployeeId: Int = getColumnIndexOrThrow(_stmt, "employeeId")
        val _columnIndexOfEmployeeName: Int = getColumnIndexOrThrow(_stmt, "employeeName")
        val _columnIndexOfShareType: Int = getColumnIndexOrThrow(_stmt, "shareType")
        val _columnIndexOfShareValue: Int = getColumnIndexOrThrow(_stmt, "shareValue")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        // An item with no mechanics gives an empty list.
        val _result: MutableList<WorkOrderItemMechanic> = mutableListOf()
        while (_stmt.step()) {
          val _item: WorkOrderItemMechanic
          val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
          val _tmpWorkOrderItemId: Long = _stmt.getLong(_columnIndexOfWorkOrderItemId)
          val _tmpEmployeeId: Long = _stmt.getLong(_columnIndexOfEmployeeId)
          // employeeName is the only nullable column here, so it is the only one with a NULL
          // check.
          val _tmpEmployeeName: String? = if (_stmt.isNull(_columnIndexOfEmployeeName)) null else _stmt.getText(_columnIndexOfEmployeeName)
          val _tmpShareType: String = _stmt.getText(_columnIndexOfShareType)
          val _tmpShareValue: Double = _stmt.getDouble(_columnIndexOfShareValue)
          val _tmpUpdatedAt: Long = _stmt.getLong(_columnIndexOfUpdatedAt)
          // Positional construction in WorkOrderItemMechanic's parameter order: id, item,
          // employee, name, share type, share value, updatedAt.
          _item = WorkOrderItemMechanic(_tmpId, _tmpWorkOrderItemId, _tmpEmployeeId, _tmpEmployeeName, _tmpShareType, _tmpShareValue, _tmpUpdatedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * A write transaction around ActionDispatcher case 24. This DAO and the list are passed along
   * unchanged.
   */
  public override suspend fun insertItemMechanics(mechanics: List<WorkOrderItemMechanic>): Unit = performSuspending(__db, false, true) { _connection ->
    ActionDispatcher(24, this, mechanics).invoke(RoomConnection(_connection))
  }

  /**
   * Filters on employee and item together, and returns a list because the query puts no limit on
   * how many rows match one pair.
   */
  public override suspend fun getMechanics(employeeId: Long, itemId: Long): List<WorkOrderItemMechanic> {
    val _sql: String = "SELECT * FROM work_order_item_mechanics WHERE employeeId = ? AND workOrderItemId = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // employeeId is bound first and itemId second, following the placeholders in the SQL.
        _stmt.bindLong(_argIndex, employeeId)
        _argIndex = 2
        _stmt.bindLong(_argIndex, itemId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfWorkOrderItemId: Int = getColumnIndexOrThrow(_stmt, "workOrderItemId")
        val _columnIndexOfEmployeeId: Int = getColumnIndexOrThrow(_stmt, "employeeId")
        val _columnIndexOfEmployeeName: Int = getColumnIndexOrThrow(_stmt, "employeeName")
        val _columnIndexOfShareType: Int = getColumnIndexOrThrow(_stmt, "shareType")
        val _columnIndexOfShareValue: Int = getColumnIndexOrThrow(_stmt, "shareValue")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        // No matching pair gives an empty list.
        val _result: MutableList<WorkOrderItemMechanic> = mutableListOf()
        while (_stmt.step()) {
          val _item: WorkOrderItemMechanic
          val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
          val _tmpWorkOrderItemId: Long = _stmt.getLong(_columnIndexOfWorkOrderItemId)
          val _tmpEmployeeId: Long = _stmt.getLong(_columnIndexOfEmployeeId)
          val _tmpEmployeeName: String? = if (_stmt.isNull(_columnIndexOfEmployeeName)) null else _stmt.getText(_columnIndexOfEmployeeName)
          val _tmpShareType: String = _stmt.getText(_columnIndexOfShareType)
          val _tmpShareValue: Double = _stmt.getDouble(_columnIndexOfShareValue)
          val _tmpUpdatedAt: Long = _stmt.getLong(_columnIndexOfUpdatedAt)
          // The same positional order as getMechanicsForItem.
          _item = WorkOrderItemMechanic(_tmpId, _tmpWorkOrderItemId, _tmpEmployeeId, _tmpEmployeeName, _tmpShareType, _tmpShareValue, _tmpUpdatedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * A write transaction around WorkOrderQueries case 8, given the item id.
   */
  public override suspend fun deleteMechanicsByItem(itemId: Long) {
    performSuspending(__db, false, true) { _connection -> WorkOrderQueries(itemId, 8).invoke(RoomConnection(_connection)) }
  }

  /**
   * Runs WorkOrderDao's own body inside performInTransactionSuspending, so all the writes it makes
   * commit together. If it throws, none of them are kept.
   */
  public override suspend fun updateItemWithMechanics(item: WorkOrderItem, mechanics: List<WorkOrderItemMechanic>): Unit = performInTransactionSuspending(__db) {
    super.updateItemWithMechanics(item, mechanics)
  }

  /**
   * The same transaction wrapper. The Long the interface body returns is passed straight back to
   * the caller.
   */
  public override suspend fun insertItemWithMechanics(item: WorkOrderItem, mechanics: List<WorkOrderItemMechanic>): Long = performInTransactionSuspending(__db) {
    super.insertItemWithMechanics(item, mechanics)
  }

  /**
   * WorkOrderDao's body runs in one transaction, so readers never see a half-replaced item list
   * for the order.
   */
  public override suspend fun replaceItems(orderId: Long, items: List<WorkOrderItem>): Unit = performInTransactionSuspending(__db) {
    super.replaceItems(orderId, items)
  }

  /**
   * The work order, its items and their mechanics are written inside one transaction, so they
   * appear together or not at all. The Long from the interface body is returned unchanged.
   */
  public override suspend fun insertWorkOrderWithItems(order: WorkOrder, items: List<WorkOrderItem>, mechanics: List<List<WorkOrderItemMechanic>>): Long = performInTransactionSuspending(__db) {
    super.insertWorkOrderWithItems(order, items, mechanics)
  }

  /**
   * Static helpers that let code outside the class run this DAO's private insert adapters on a
   * connection it already holds.
   */
  public companion object {
    /**
     * Empty because every column maps to Long, Int, Double, Boolean or String, and the bind and
     * read code here handles those directly.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    /** insertItemMechanics on the caller's connection (unnamed/ActionDispatcher case 24). */
    @JvmStatic
    public fun insertMechanicsInTransaction(dao: WorkOrderDao_Impl, mechanics: List<WorkOrderItemMechanic>, connection: SQLiteConnection) {
      // The companion can reach the private adapter through dao. insert returns nothing, so the
      // new mechanic ids are not reported, and the caller's connection decides which transaction
      // the rows belong to.
      dao.__insertAdapterOfWorkOrderItemMechanic.insert(connection, mechanics)
    }

    /** insertItems on the caller's connection (unnamed/ActionDispatcher case 25); returns the row ids in list order. */
    @JvmStatic
    public fun insertItemsInTransaction(dao: WorkOrderDao_Impl, items: List<WorkOrderItem>, connection: SQLiteConnection): List<Long> =
        dao.__insertAdapterOfWorkOrderItem.insertAndReturnIdsList(connection, items)
  }
}
