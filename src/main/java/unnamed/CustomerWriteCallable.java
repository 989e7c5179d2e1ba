package unnamed;

import id.selberel.bengkel.data.dao.CustomerDao_Impl;
import id.selberel.bengkel.data.entity.Customer;

/**
 * Runs one of CustomerDao_Impl's entity adapters for customer on the connection handed to call:
 * kind 0 inserts (insertCustomer, insert) and returns the row id, 1 deletes (deleteCustomer), 2
 * updates (updateCustomer, update).
 */
public final class CustomerWriteCallable implements Callback {
    public final CustomerDao_Impl dao;
    public final Customer customer;
    public final int kind;

    public CustomerWriteCallable(CustomerDao_Impl dao, Customer customer, int kind) {
        this.dao = dao;
        this.customer = customer;
        this.kind = kind;
    }

    @Override
    public final Object call(Object obj) {
        ek7 connection = (ek7) obj;
        switch (this.kind) {
            case 0:
                return Long.valueOf(CustomerDao_Impl.insertInTransaction(this.dao, this.customer, connection));
            case 1:
                CustomerDao_Impl.deleteInTransaction(this.dao, this.customer, connection);
                return UnitValue.INSTANCE;
            default:
                CustomerDao_Impl.updateInTransaction(this.dao, this.customer, connection);
                return UnitValue.INSTANCE;
        }
    }
}
