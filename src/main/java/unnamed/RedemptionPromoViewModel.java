package unnamed;

import android.app.Application;

import id.selberel.bengkel.data.dao.RedemptionPromoDao;
import id.selberel.bengkel.data.database.SelberelDatabase;

public final class RedemptionPromoViewModel extends ViewModelBase {

    public final RedemptionPromoRepository repository;
    public final MutableLiveData mutablePromos = new MutableLiveData();
    public final MutableLiveData promos = mutablePromos;
    public final EventChannel promoSummary;

    public RedemptionPromoViewModel(Application application) {
        super(application);
        SelberelDatabase db = SelberelDatabase.PROVIDER.getDatabase(application);
        RedemptionPromoDao dao;
        this.repository = new RedemptionPromoRepository(dao = db.redemptionPromoDao(), db.redemptionProductDao());
        promoSummary = dao.observeAll();
    }
}
