/*
 * Pairs a Product with its Category, which may be null, so that the two can be compared and
 * printed as one value. Equality, hashing and toString all cover both members.
 */
package id.selberel.bengkel.data.model;

import id.selberel.bengkel.data.entity.Category;
import id.selberel.bengkel.data.entity.Product;

import unnamed.dt4;

public final class ProductWithCategory {
    /**
     * Combines the two entity classes' flags with bitwise OR, so this value is nonzero whenever
     * either flag is nonzero.
     */
    public static final int $stable = Category.$stable | Product.$stable;

    private final Category category;

    private final Product product;

    public ProductWithCategory(Product product, Category category) {
        this.product = product;
        this.category = category;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductWithCategory)) {
            return false;
        }
        ProductWithCategory productWithCategory = (ProductWithCategory) obj;
        return dt4.h(this.product, productWithCategory.product) && dt4.h(this.category, productWithCategory.category);
    }

    public final Category getCategory() {
        return this.category;
    }

    public final Product getProduct() {
        return this.product;
    }

    @Override
    public final int hashCode() {
        // product must be non-null because its hashCode is called directly. A null category adds
        // 0, leaving product.hashCode() * 31 as the result.
        int iHashCode = this.product.hashCode() * 31;
        Category category = this.category;
        return iHashCode + (category == null ? 0 : category.hashCode());
    }

    @Override
    public final String toString() {
        // String concatenation prints a null category as the text null rather than throwing.
        return "ProductWithCategory(product=" + this.product + ", category=" + this.category + ")";
    }
}
