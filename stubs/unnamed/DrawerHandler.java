package unnamed;

/**
 * The printer settings' cash drawer test callback, as LoyaltyRewardContent case 5 holds it and
 * hands it to SuspendActionTask (label 10, its OnDoneCallback). No member of it is called here.
 */
public interface DrawerHandler {
}
