package unnamed;

import android.content.Context;

/** The category list's view model as LoyaltyRewardContent case 0 holds it: a CategoryViewModel. */
public class RegexUtil extends CategoryViewModel {
    public RegexUtil(Context context) {
        super(context);
    }
}
