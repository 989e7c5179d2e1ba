/*
 * Packs many small one-argument callbacks into one class, with the behaviour chosen by an integer
 * opcode fixed at construction. Some opcodes pull a name or key out of an entity. Others read
 * every buy-get-free promo or category row through a SqlConnection, or delete all rows of those
 * tables. The rest handle text: capitalizing it, quoting column names or mapping them to a bind
 * marker. UI opcodes set semantics roles or disable a node. invoke casts its argument to the type
 * each opcode expects, and any throwable, checked or not, leaves it unwrapped.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import id.selberel.bengkel.data.dao.BuyGetFreePromoDao_Impl;
import id.selberel.bengkel.data.dao.CategoryDao_Impl;
import id.selberel.bengkel.data.entity.BuyGetFreePromo;
import id.selberel.bengkel.data.entity.Category;
import id.selberel.bengkel.data.entity.Product;
import id.selberel.bengkel.data.entity.ProductVariant;
import id.selberel.bengkel.data.entity.TransactionPayment;
import id.selberel.bengkel.data.model.CartItemEmployee;
import id.selberel.bengkel.data.model.ProductWithCategory;
import id.selberel.bengkel.sync.cloud.CloudPull;
import id.selberel.bengkel.sync.cloud.CloudRestore;
import id.selberel.bengkel.util.CSVHelper;
import id.selberel.bengkel.util.CurrencyFormatter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

public final class DatabaseQueryFunction implements Callback {
    /**
     * Fixed at construction; 0 to 28 each select their own case, while 29 and every other value
     * take the default branch.
     */
    public final int opcode;

    public DatabaseQueryFunction(int opcode) {
        this.opcode = opcode;
    }

    /**
     * The argument's required type differs per opcode, and a mismatch throws ClassCastException.
     * Results vary with the opcode, e.g. a String, a List of entities, a boxed Double,
     * Boolean.FALSE, a new StateHolder or UnitValue.INSTANCE.
     */
    @Override
    public final Object invoke(Object o) {
        try {
            switch (this.opcode) {
                case 0: {
                    // Opcodes 0, 1, 5, 6, 12, 14, 21 and 22 each cast the argument and return a
                    // single name or key read from it.
                    ListEntry entry = (ListEntry) o;
                    return entry.getKey();
                }
                case 1: {
                    Product product = (Product) o;
                    return product.getName();
                }
                // Opcodes 2, 3, 10 and 11 only reject a null string: getClass throws
                // NullPointerException; otherwise the text is ignored and the Unit singleton is
                // returned.
                case 2:
                    ((String) o).getClass();
                    return UnitValue.INSTANCE;
                case 3:
                    ((String) o).getClass();
                    return UnitValue.INSTANCE;
                case 4:
                    // Opcodes 4 and 26 both set role 0 (Button); opcode 25 sets role 1 (Checkbox).
                    Descriptors.applyType((SemanticsPropertyReceiver) o, 0);
                    return UnitValue.INSTANCE;
                case 5: {
                    ProductWithCategory productWithCategory = (ProductWithCategory) o;
                    // Reads the name from the product inside the joined row, not from its
                    // category.
                    return productWithCategory.getProduct().getName();
                }
                case 6: {
                    ProductVariant variant = (ProductVariant) o;
                    return variant.getName();
                }
                case 7: {
                    SqlConnection connection = (SqlConnection) o;
                    BuyGetFreePromoDao_Impl.Companion companion = BuyGetFreePromoDao_Impl.Companion;
                    // Reads every promo row ordered by id ascending. The indices read below follow
                    // this SELECT list exactly, so reordering or adding a column here needs the
                    // same change in the reads.
                    String sql = "SELECT `buy_get_free_promos`.`id` AS `id`, `buy_get_free_promos`.`name` AS `name`, `buy_get_free_promos`.`promoType` AS `promoType`, `buy_get_free_promos`.`buyProductId` AS `buyProductId`, `buy_get_free_promos`.`buyVariantId` AS `buyVariantId`, `buy_get_free_promos`.`buyQuantity` AS `buyQuantity`, `buy_get_free_promos`.`buyProductId2` AS `buyProductId2`, `buy_get_free_promos`.`buyVariantId2` AS `buyVariantId2`, `buy_get_free_promos`.`buyQuantity2` AS `buyQuantity2`, `buy_get_free_promos`.`minPurchaseAmount` AS `minPurchaseAmount`, `buy_get_free_promos`.`freeProductId` AS `freeProductId`, `buy_get_free_promos`.`freeVariantId` AS `freeVariantId`, `buy_get_free_promos`.`freeQuantity` AS `freeQuantity`, `buy_get_free_promos`.`maxUsagePerTransaction` AS `maxUsagePerTransaction`, `buy_get_free_promos`.`effectiveFrom` AS `effectiveFrom`, `buy_get_free_promos`.`effectiveTo` AS `effectiveTo`, `buy_get_free_promos`.`isActive` AS `isActive`, `buy_get_free_promos`.`description` AS `description`, `buy_get_free_promos`.`createdAt` AS `createdAt`, `buy_get_free_promos`.`updatedAt` AS `updatedAt` FROM buy_get_free_promos ORDER BY id ASC";
                    // A null connection fails here with NullPointerException, before any statement
                    // is prepared.
                    connection.getClass();
                    QueryCursor cursor = connection.prepare(sql);
                    ArrayList promos;
                    try {
                        promos = new ArrayList();
                        // step moves to the next row and returns false after the last, so an empty
                        // table gives an empty list, never null.
                        while (cursor.step()) {
                            long id = cursor.getLong(0);
                            // name and promoType are read as text without a NULL test and are
                            // treated as always present.
                            String name = cursor.getText(1);
                            String promoType = cursor.getText(2);
                            // Nullable columns are tested with isNull first, so that a NULL
                            // becomes a null Long instead of being read as a number.
                            Long buyProductId = cursor.isNull(3) ? null : Long.valueOf(cursor.getLong(3));
                            Long buyVariantId = cursor.isNull(4) ? null : Long.valueOf(cursor.getLong(4));
                            // The cast narrows the 64-bit value; a stored value outside int range
                            // wraps, e.g. 4294967297 becomes 1.
                            int buyQuantity = (int) cursor.getLong(5);
                            Long buyProductId2 = cursor.isNull(6) ? null : Long.valueOf(cursor.getLong(6));
                            Long buyVariantId2 = cursor.isNull(7) ? null : Long.valueOf(cursor.getLong(7));
                            int buyQuantity2 = (int) cursor.getLong(8);
                            double minPurchaseAmount = cursor.getDouble(9);
                            // freeProductId and the two timestamps are read without a NULL test,
                            // as required columns.
                            long freeProductId = cursor.getLong(10);
                            Long freeVariantId = cursor.isNull(11) ? null : Long.valueOf(cursor.getLong(11));
                            int freeQuantity = (int) cursor.getLong(12);
                            int maxUsagePerTransaction = (int) cursor.getLong(13);
                            Long effectiveFrom = cursor.isNull(14) ? null : Long.valueOf(cursor.getLong(14));
                            Long effectiveTo = cursor.isNull(15) ? null : Long.valueOf(cursor.getLong(15));
                            // The flag is stored as an integer; any non-zero value, e.g. 2 or -1,
                            // reads as true.
                            boolean isActive = (int) cursor.getLong(16) != 0;
                            String description = cursor.isNull(17) ? null : cursor.getText(17);
                            long createdAt = cursor.getLong(18);
                            long updatedAt = cursor.getLong(19);
                            promos.add(new BuyGetFreePromo(id, name, promoType, buyProductId, buyVariantId, buyQuantity, buyProductId2, buyVariantId2, buyQuantity2, minPurchaseAmount, freeProductId, freeVariantId, freeQuantity, maxUsagePerTransaction, effectiveFrom, effectiveTo, isActive, description, createdAt, updatedAt));
                        }
                    } finally {
                        // Closing in finally releases the cursor even when a read or a constructor
                        // throws; the exception still propagates after the close.
                        cursor.close();
                    }
                    return promos;
                }
                case 8: {
                    SqlConnection connection = (SqlConnection) o;
                    BuyGetFreePromoDao_Impl.Companion companion = BuyGetFreePromoDao_Impl.Companion;
                    String sql = "DELETE FROM buy_get_free_promos";
                    connection.getClass();
                    QueryCursor cursor = connection.prepare(sql);

                    try {
                        // A single step runs the DELETE, which removes every row; the Unit result
                        // carries no row count.
                        cursor.step();
                    } finally {
                        cursor.close();
                    }

                    return UnitValue.INSTANCE;
                }
                case 9: {
                    SqlConnection connection = (SqlConnection) o;
                    BuyGetFreePromoDao_Impl.Companion companion = BuyGetFreePromoDao_Impl.Companion;
                    // Same projection and mapping as opcode 7, but ordered by createdAt
                    // descending, so the newest promo comes first; the query sets no order among
                    // rows with equal createdAt.
                    String sql = "SELECT `buy_get_free_promos`.`id` AS `id`, `buy_get_free_promos`.`name` AS `name`, `buy_get_free_promos`.`promoType` AS `promoType`, `buy_get_free_promos`.`buyProductId` AS `buyProductId`, `buy_get_free_promos`.`buyVariantId` AS `buyVariantId`, `buy_get_free_promos`.`buyQuantity` AS `buyQuantity`, `buy_get_free_promos`.`buyProductId2` AS `buyProductId2`, `buy_get_free_promos`.`buyVariantId2` AS `buyVariantId2`, `buy_get_free_promos`.`buyQuantity2` AS `buyQuantity2`, `buy_get_free_promos`.`minPurchaseAmount` AS `minPurchaseAmount`, `buy_get_free_promos`.`freeProductId` AS `freeProductId`, `buy_get_free_promos`.`freeVariantId` AS `freeVariantId`, `buy_get_free_promos`.`freeQuantity` AS `freeQuantity`, `buy_get_free_promos`.`maxUsagePerTransaction` AS `maxUsagePerTransaction`, `buy_get_free_promos`.`effectiveFrom` AS `effectiveFrom`, `buy_get_free_promos`.`effectiveTo` AS `effectiveTo`, `buy_get_free_promos`.`isActive` AS `isActive`, `buy_get_free_promos`.`description` AS `description`, `buy_get_free_promos`.`createdAt` AS `createdAt`, `buy_get_free_promos`.`updatedAt` AS `updatedAt` FROM buy_get_free_promos ORDER BY createdAt DESC";
                    connection.getClass();
                    QueryCursor cursor = connection.prepare(sql);
                    ArrayList promos;
                    try {
                        promos = new ArrayList();
                        while (cursor.step()) {
                            long id = cursor.getLong(0);
                            String name = cursor.getText(1);
                            String promoType = cursor.getText(2);
                            Long buyProductId = cursor.isNull(3) ? null : Long.valueOf(cursor.getLong(3));
                            Long buyVariantId = cursor.isNull(4) ? null : Long.valueOf(cursor.getLong(4));
                            int buyQuantity = (int) cursor.getLong(5);
                            Long buyProductId2 = cursor.isNull(6) ? null : Long.valueOf(cursor.getLong(6));
                            Long buyVariantId2 = cursor.isNull(7) ? null : Long.valueOf(cursor.getLong(7));
                            int buyQuantity2 = (int) cursor.getLong(8);
                            double minPurchaseAmount = cursor.getDouble(9);
                            long freeProductId = cursor.getLong(10);
                            Long freeVariantId = cursor.isNull(11) ? null : Long.valueOf(cursor.getLong(11));
                            int freeQuantity = (int) cursor.getLong(12);
                            int maxUsagePerTransaction = (int) cursor.getLong(13);
                            Long effectiveFrom = cursor.isNull(14) ? null : Long.valueOf(cursor.getLong(14));
                            Long effectiveTo = cursor.isNull(15) ? null : Long.valueOf(cursor.getLong(15));
                            boolean isActive = (int) cursor.getLong(16) != 0;
                            String description = cursor.isNull(17) ? null : cursor.getText(17);
                            long createdAt = cursor.getLong(18);
                            long updatedAt = cursor.getLong(19);
                            promos.add(new BuyGetFreePromo(id, name, promoType, buyProductId, buyVariantId, buyQuantity, buyProductId2, buyVariantId2, buyQuantity2, minPurchaseAmount, freeProductId, freeVariantId, freeQuantity, maxUsagePerTransaction, effectiveFrom, effectiveTo, isActive, description, createdAt, updatedAt));
                        }
                    } finally {
                        cursor.close();
                    }
                    return promos;
                }
                case 10:
                    ((String) o).getClass();
                    return UnitValue.INSTANCE;
                case 11:
                    ((String) o).getClass();
                    return UnitValue.INSTANCE;
                case 12: {
                    BuyGetFreePromo promo = (BuyGetFreePromo) o;
                    return promo.getName();
                }
                case 13: {
                    String text = (String) o;
                    CSVHelper helper = CSVHelper.INSTANCE;
                    text.getClass();
                    // Empty text is returned unchanged; otherwise only the first character is
                    // upper-cased and the rest is kept as is, e.g. "oil filter" becomes "Oil
                    // filter" and "aBC" becomes "ABC".
                    if (text.length() > 0) {
                        String first = String.valueOf(text.charAt(0));
                        first.getClass();
                        // Locale.ROOT keeps the result independent of the device language, e.g.
                        // "i" always becomes "I".
                        String upperFirst = first.toUpperCase(Locale.ROOT);
                        upperFirst.getClass();
                        text = upperFirst + text.substring(1);
                    }

                    return text;
                }
                case 14: {
                    CartItemEmployee employee = (CartItemEmployee) o;
                    return employee.getEmployeeName();
                }
                case 15:
                    ((CreationScope) o).getClass();
                    // The scope is only null-checked; every call builds a fresh StateHolder.
                    return new StateHolder();
                case 16: {
                    ItemGroup group = (ItemGroup) o;
                    Iterator iterator = group.items.iterator();
                    Double result = null;

                    // Folds the weights left to right with ValueFolds.combine: the first weight
                    // seeds the result and each later one is combined into it, e.g. weights a, b,
                    // c give combine(combine(a, b), c), and a single item returns its weight
                    // unchanged.
                    while (iterator.hasNext()) {
                        double weight = ((WeightedItem) iterator.next()).getWeight();
                        if (result != null) {
                            weight = ValueFolds.combine(result, weight);
                        }

                        result = weight;
                    }

                    double value;
                    if (result != null) {
                        value = result;
                    } else {
                        value = 1.0;
                    }

                    return value;
                }
                case 17: {
                    TransactionPayment payment = (TransactionPayment) o;
                    String method = payment.getPaymentMethodName();
                    String label = method;
                    // Only a null method name becomes "Cash"; an empty name stays empty. E.g.
                    // method "Transfer" with amount 50000 gives "Transfer " followed by
                    // CurrencyFormatter's text for 50000.
                    if (method == null) {
                        label = "Cash";
                    }

                    CurrencyFormatter formatter = CurrencyFormatter.INSTANCE;
                    double amount = payment.getAmount();
                    return ErrorReporter.concat(label, " ", CurrencyFormatter.format(amount));
                }
                case 18: {
                    SqlConnection connection = (SqlConnection) o;
                    CategoryDao_Impl.Companion companion = CategoryDao_Impl.Companion;
                    // Reads all categories sorted by name ascending. Indices follow the SELECT
                    // list, and color and icon may be NULL, in which case they map to null.
                    String sql = "SELECT `categories`.`id` AS `id`, `categories`.`name` AS `name`, `categories`.`type` AS `type`, `categories`.`color` AS `color`, `categories`.`icon` AS `icon`, `categories`.`createdAt` AS `createdAt`, `categories`.`updatedAt` AS `updatedAt` FROM categories ORDER BY name ASC";
                    connection.getClass();
                    QueryCursor cursor = connection.prepare(sql);
                    ArrayList categories;
                    try {
                        categories = new ArrayList();
                        while (cursor.step()) {
                            long id = cursor.getLong(0);
                            String name = cursor.getText(1);
                            String type = cursor.getText(2);
                            String color = cursor.isNull(3) ? null : cursor.getText(3);
                            String icon = cursor.isNull(4) ? null : cursor.getText(4);
                            long createdAt = cursor.getLong(5);
                            long updatedAt = cursor.getLong(6);
                            categories.add(new Category(id, name, type, color, icon, createdAt, updatedAt));
                        }
                    } finally {
                        cursor.close();
                    }
                    return categories;
                }
                case 19: {
                    SqlConnection connection = (SqlConnection) o;
                    CategoryDao_Impl.Companion companion = CategoryDao_Impl.Companion;
                    // One step deletes every category row; the Unit result carries no count.
                    String sql = "DELETE FROM categories";
                    connection.getClass();
                    QueryCursor cursor = connection.prepare(sql);

                    try {
                        cursor.step();
                    } finally {
                        cursor.close();
                    }

                    return UnitValue.INSTANCE;
                }
                case 20: {
                    SqlConnection connection = (SqlConnection) o;
                    CategoryDao_Impl.Companion companion = CategoryDao_Impl.Companion;
                    // Same query and mapping as opcode 18, so both return identical lists.
                    String sql = "SELECT `categories`.`id` AS `id`, `categories`.`name` AS `name`, `categories`.`type` AS `type`, `categories`.`color` AS `color`, `categories`.`icon` AS `icon`, `categories`.`createdAt` AS `createdAt`, `categories`.`updatedAt` AS `updatedAt` FROM categories ORDER BY name ASC";
                    connection.getClass();
                    QueryCursor cursor = connection.prepare(sql);
                    ArrayList categories;
                    try {
                        categories = new ArrayList();
                        while (cursor.step()) {
                            long id = cursor.getLong(0);
                            String name = cursor.getText(1);
                            String type = cursor.getText(2);
                            String color = cursor.isNull(3) ? null : cursor.getText(3);
                            String icon = cursor.isNull(4) ? null : cursor.getText(4);
                            long createdAt = cursor.getLong(5);
                            long updatedAt = cursor.getLong(6);
                            categories.add(new Category(id, name, type, color, icon, createdAt, updatedAt));
                        }
                    } finally {
                        cursor.close();
                    }
                    return categories;
                }
                case 21: {
                    Category category = (Category) o;
                    return category.getName();
                }
                case 22: {
                    Category category = (Category) o;
                    return category.getName();
                }
                case 23:
                    // Ignores its argument, so null is accepted, and returns the Unit singleton.
                    return UnitValue.INSTANCE;
                case 24: {
                    TreeNode node = (TreeNode) o;
                    // The node must be a StatefulNode; any other TreeNode throws
                    // ClassCastException. The flag is cleared first, so refresh is handed the node
                    // already disabled, and the result is always false.
                    StatefulNode statefulNode = (StatefulNode) node;
                    statefulNode.enabled = false;
                    NodeUpdates.refresh(statefulNode);
                    return Boolean.FALSE;
                }
                case 25:
                    Descriptors.applyType((SemanticsPropertyReceiver) o, 1);
                    return UnitValue.INSTANCE;
                case 26:
                    Descriptors.applyType((SemanticsPropertyReceiver) o, 0);
                    return UnitValue.INSTANCE;
                case 27: {
                    String column = (String) o;
                    CloudPull pull = CloudPull.INSTANCE;
                    column.getClass();
                    // Wraps the column name in backticks as a quoted SQL identifier, e.g. name
                    // gives `name`; opcode 28 does the same.
                    return "`" + column + "`";
                }
                case 28: {
                    String column = (String) o;
                    CloudRestore restore = CloudRestore.INSTANCE;
                    column.getClass();
                    return "`" + column + "`";
                }
                case 29:
                // Opcode 29 and any unlisted opcode return "?", the SQL bind-parameter marker,
                // whatever the column name is; a null name still fails the check first.
                default: {
                    String column = (String) o;
                    CloudRestore restore = CloudRestore.INSTANCE;
                    column.getClass();
                    return "?";
                }
            }
        } catch (Throwable thrown) {
            // Every throwable, checked exceptions included, leaves unchanged rather than wrapped.
            // sneakyThrow never returns; its RuntimeException return type only lets this line be
            // written as a throw.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable object is thrown as it is.
        throw (T) thrown;
    }
}
