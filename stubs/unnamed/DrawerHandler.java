package unnamed;

/**
 * The printer settings' cash drawer test callback, as LoyaltyRewardContent case 5 holds it and
 * hands it to SuspendActionTask (label 10): that task's OnDoneCallback.
 */
public interface DrawerHandler extends OnDoneCallback {
}
