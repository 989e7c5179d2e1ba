package unnamed;

import id.selberel.bengkel.data.entity.Product;
import id.selberel.bengkel.data.entity.ProductBatch;
import id.selberel.bengkel.data.entity.ProductVariant;

/**
 * Holds the locals of recordBatchHistory across its suspension points.
 */
public final class ProductBatchContinuation extends BaseContinuation {
    public ProductBatch batch;
    public double price;
    public Product product;
    public long quantity;
    public Object result;
    public int resultFlags;
    public ProductVariant variant;
    public final ProductBatchRepository owner;

    public ProductBatchContinuation(ProductBatchRepository repository, BaseContinuation completion) {
        super(completion);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumed call, so recordBatchHistory reuses this object
        // instead of creating a new one.
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.recordBatchHistory(null, this);
    }
}
