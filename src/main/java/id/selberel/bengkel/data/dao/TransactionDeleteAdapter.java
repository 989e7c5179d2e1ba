/*
 * Deletes one transactions row by binding only the entity's id to the single placeholder. The
 * entity must be a Transaction, or the cast in bind throws.
 */
package id.selberel.bengkel.data.dao;

import id.selberel.bengkel.data.entity.Transaction;

import unnamed.DeletionAdapter;
import unnamed.QueryCursor;

public final class TransactionDeleteAdapter extends DeletionAdapter {
    public TransactionDeleteAdapter() {
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `transactions` WHERE `id` = ?";
    }

    @Override
    public final void bind(QueryCursor statement, Object entity) {
        Transaction transaction = (Transaction) entity;
        statement.bindLong(1, transaction.getId());
    }
}
