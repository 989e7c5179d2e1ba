/*
 * Opens the app database, builds a promo repository from its redemption promo and product DAOs,
 * and exposes the promo DAO's observeAll flow as promoSummary.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import id.selberel.bengkel.data.dao.RedemptionPromoDao;
import id.selberel.bengkel.data.database.SelberelDatabase;
import kotlinx.coroutines.flow.Flow;

public final class RedemptionPromoViewModel extends AndroidViewModel {

    public final RedemptionPromoRepository repository;
    public final MutableLiveData mutablePromos = new MutableLiveData();
    /**
     * Same object as mutablePromos, not a copy.
     */
    public final MutableLiveData promos = mutablePromos;
    public final Flow promoSummary;

    public RedemptionPromoViewModel(Application application) {
        super(application);
        SelberelDatabase db = SelberelDatabase.PROVIDER.getDatabase(application);
        RedemptionPromoDao dao;
        // dao is assigned inline so the repository and promoSummary share one DAO instance.
        this.repository = new RedemptionPromoRepository(dao = db.redemptionPromoDao(), db.redemptionProductDao());
        promoSummary = dao.observeAll();
    }
}
