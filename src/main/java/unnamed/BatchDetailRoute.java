/*
 * Action that, when invoked, navigates to the detail screen of the held batch and returns the unit
 * value.
 */
package unnamed;

import androidx.navigation.NavController;

import id.selberel.bengkel.data.dao.ProductBatchDao;

public final class BatchDetailRoute implements ExportTask {
    public final NavController owner;
    public final ProductBatchDao.BatchWithProductInfo batchInfo;

    public BatchDetailRoute(NavController navController, ProductBatchDao.BatchWithProductInfo batchWithProductInfo) {
        this.owner = navController;
        this.batchInfo = batchWithProductInfo;
    }

    @Override
    public final Object invoke() {
        // Hands the route prefix, the batch's id and the controller to the shared navigation
        // helper.
        Checks.navigateWithArg("batch_detail/", this.batchInfo.getBatchId(), this.owner);
        return UnitValue.INSTANCE;
    }
}
