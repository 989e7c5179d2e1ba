/*
 * Runs one step of a stamp-promo form from invokeSuspend, working on MutableState objects shared
 * with the form. Steps 0, 2, 3 and 4 set stateFlag to false and set a flag on codeField
 * synchronously. Each then launches its own background coroutine (reset, refresh, save or delete)
 * that receives the same states and the Context. Step 1 hands the whole set to
 * PromoActions.launchAction. Step 5 validates the form in a fixed order and stops at the first
 * error, which it posts through the MessageDispatcher; when every check passes it builds a
 * StampPromo with reward and filter lists and launches PublishPromoCoroutine.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import android.content.Context;

import id.selberel.bengkel.data.entity.StampPromo;
import id.selberel.bengkel.data.entity.StampPromoFilterItem;
import id.selberel.bengkel.data.entity.StampPromoReward;

import java.util.ArrayList;
import java.util.ListIterator;

/**
 * One task whose behaviour is picked by stepIndex. The Object-typed fields hold different types
 * per step: steps 0-4 store MutableState states and a Context, while step 5 stores two ArrayListCopy
 * lists, a Long id and a ValidationState.
 */
public final class StampPromoLauncher implements ExportTask {
    // 0-4 start one of the form actions, 5 validates the form and saves the promo
    public final int stepIndex;
    /**
     * Error coroutines in step 5 and all background launches in steps 0-4 use this scope; the
     * publish launch in step 5 uses the ValidationState's scope instead.
     */
    public final nm2 scope;
    /**
     * These five Object fields are cast on every use, so reading them with the other constructor's
     * types throws ClassCastException.
     */
    public final Object productList;
    public final Object qualifyingAmount;
    public final Object filterItems;
    public final Object excludedItems;
    public final Object context;
    /**
     * Steps 0-4 write Boolean.FALSE here, while step 5 reads the value as a String (the name
     * checked for blank and trimmed into the StampPromo).
     */
    public final MutableState stateFlag;
    public final MessageDispatcher filterFlow;
    /**
     * Steps 0-4 pass this to PromoActions.setFlag(..., true); step 5 reads it as the String
     * holding the total stamp count.
     */
    public final MutableState codeField;
    public final MutableState promoType;
    public final MutableState minPurchase;
    public final MutableState finalPickFlow;
    public final MutableState sinceLastFlow;
    public final MutableState sinceLastDays;
    public final MutableState saveFlag;
    public final MutableState promoName;
    public final MutableState promoDescription;
    public final MutableState validFrom;
    public final MutableState validUntil;
    public final MutableState isActive;

    /**
     * Callers must pass a stepIndex from 0 to 4: any other value runs the step 5 branch, whose
     * casts expect ArrayListCopy, Long and ValidationState.
     */
    public StampPromoLauncher(int stepIndex, nm2 scope, MessageDispatcher filterFlow, MutableState stateFlag, MutableState codeField, MutableState promoType, MutableState minPurchase, MutableState finalPickFlow, MutableState sinceLastFlow, MutableState sinceLastDays, MutableState saveFlag, MutableState promoName, MutableState promoDescription, MutableState validFrom, MutableState validUntil, MutableState isActive, MutableState productList, MutableState qualifyingAmount, MutableState filterItems, MutableState excludedItems, Context context) {
        this.stepIndex = stepIndex;
        this.scope = scope;
        this.codeField = codeField;
        this.stateFlag = stateFlag;
        this.filterFlow = filterFlow;
        this.promoType = promoType;
        this.minPurchase = minPurchase;
        this.finalPickFlow = finalPickFlow;
        this.sinceLastFlow = sinceLastFlow;
        this.sinceLastDays = sinceLastDays;
        this.saveFlag = saveFlag;
        this.promoName = promoName;
        this.promoDescription = promoDescription;
        this.validFrom = validFrom;
        this.validUntil = validUntil;
        this.isActive = isActive;
        this.productList = productList;
        this.qualifyingAmount = qualifyingAmount;
        this.filterItems = filterItems;
        this.excludedItems = excludedItems;
        this.context = context;
    }

    /**
     * Always builds step 5; the ValidationState is kept in the context field because step 5 has no
     * Context.
     */
    public StampPromoLauncher(nm2 scope, ArrayListCopy productList, Long qualifyingAmount, ArrayListCopy filterItems, ArrayListCopy excludedItems, ValidationState validationState, MutableState stateFlag, MessageDispatcher filterFlow, MutableState codeField, MutableState promoType, MutableState minPurchase, MutableState finalPickFlow, MutableState sinceLastFlow, MutableState sinceLastDays, MutableState saveFlag, MutableState promoName, MutableState promoDescription, MutableState validFrom, MutableState validUntil, MutableState isActive) {
        this.stepIndex = 5;
        this.scope = scope;
        this.productList = productList;
        this.qualifyingAmount = qualifyingAmount;
        this.filterItems = filterItems;
        this.excludedItems = excludedItems;
        this.context = validationState;
        this.stateFlag = stateFlag;
        this.filterFlow = filterFlow;
        this.codeField = codeField;
        this.promoType = promoType;
        this.minPurchase = minPurchase;
        this.finalPickFlow = finalPickFlow;
        this.sinceLastFlow = sinceLastFlow;
        this.sinceLastDays = sinceLastDays;
        this.saveFlag = saveFlag;
        this.promoName = promoName;
        this.promoDescription = promoDescription;
        this.validFrom = validFrom;
        this.validUntil = validUntil;
        this.isActive = isActive;
    }

    @Override
    public final Object invokeSuspend() {
        DispatcherHolder dispatcherProvider;
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (this.stepIndex) {
            case 0: {
                Context context = (Context) this.context;
                MutableState productState = (MutableState) this.productList;
                MutableState amountState = (MutableState) this.qualifyingAmount;
                MutableState filterState = (MutableState) this.filterItems;
                MutableState excludedState = (MutableState) this.excludedItems;
                // The state changes happen on the calling thread before the background coroutine
                // is launched, so the form sees them at once.
                this.stateFlag.setValue(Boolean.FALSE);
                MutableState codeState = this.codeField;
                PromoActions.setFlag(codeState, true);
                dispatcherProvider = DispatcherProvider.DEFAULT;
                // CloudResetCoroutine gets the same MutableState objects as this task, so whatever
                // it writes lands in the shared form state.
                CoroutineLauncher.launch(this.scope, DispatcherType.BACKGROUND, null, new CloudResetCoroutine(null, this.scope, this.filterFlow, codeState, this.promoType, this.minPurchase, this.finalPickFlow, this.sinceLastFlow, this.sinceLastDays, this.saveFlag, this.promoName, this.promoDescription, this.validFrom, this.validUntil, this.isActive, productState, amountState, filterState, excludedState, context), 2);
                return unitValue;
            }
            case 1: {
                Context context = (Context) this.context;
                MutableState productState = (MutableState) this.productList;
                MutableState amountState = (MutableState) this.qualifyingAmount;
                MutableState filterState = (MutableState) this.filterItems;
                MutableState excludedState = (MutableState) this.excludedItems;
                // Unlike the other launch steps, this one neither clears stateFlag nor sets
                // codeField itself; PromoActions.launchAction receives both, plus a trailing
                // false.
                PromoActions.launchAction(this.scope, this.stateFlag, this.codeField, context, this.filterFlow, this.promoType, this.minPurchase, this.finalPickFlow, this.sinceLastFlow, this.sinceLastDays, this.saveFlag, this.promoName, this.promoDescription, this.validFrom, this.validUntil, this.isActive, productState, amountState, filterState, excludedState, false);
                return unitValue;
            }
            case 2: {
                Context context = (Context) this.context;
                MutableState productState = (MutableState) this.productList;
                MutableState amountState = (MutableState) this.qualifyingAmount;
                MutableState filterState = (MutableState) this.filterItems;
                MutableState excludedState = (MutableState) this.excludedItems;
                this.stateFlag.setValue(Boolean.FALSE);
                MutableState codeState = this.codeField;
                PromoActions.setFlag(codeState, true);
                dispatcherProvider = DispatcherProvider.DEFAULT;
                // Same sequence as step 0, but the coroutine launched is PromoRefreshCoroutine.
                CoroutineLauncher.launch(this.scope, DispatcherType.BACKGROUND, null, new PromoRefreshCoroutine(null, this.scope, this.filterFlow, codeState, this.promoType, this.minPurchase, this.finalPickFlow, this.sinceLastFlow, this.sinceLastDays, this.saveFlag, this.promoName, this.promoDescription, this.validFrom, this.validUntil, this.isActive, productState, amountState, filterState, excludedState, context), 2);
                return unitValue;
            }
            case 3: {
                Context context = (Context) this.context;
                MutableState productState = (MutableState) this.productList;
                MutableState amountState = (MutableState) this.qualifyingAmount;
                MutableState filterState = (MutableState) this.filterItems;
                MutableState excludedState = (MutableState) this.excludedItems;
                this.stateFlag.setValue(Boolean.FALSE);
                MutableState codeState = this.codeField;
                PromoActions.setFlag(codeState, true);
                dispatcherProvider = DispatcherProvider.DEFAULT;
                // Same sequence as step 0, launching PromoSaveCoroutine.
                CoroutineLauncher.launch(this.scope, DispatcherType.BACKGROUND, null, new PromoSaveCoroutine(null, this.scope, this.filterFlow, codeState, this.promoType, this.minPurchase, this.finalPickFlow, this.sinceLastFlow, this.sinceLastDays, this.saveFlag, this.promoName, this.promoDescription, this.validFrom, this.validUntil, this.isActive, productState, amountState, filterState, excludedState, context), 2);
                return unitValue;
            }
            case 4: {
                Context context = (Context) this.context;
                MutableState productState = (MutableState) this.productList;
                MutableState amountState = (MutableState) this.qualifyingAmount;
                MutableState filterState = (MutableState) this.filterItems;
                MutableState excludedState = (MutableState) this.excludedItems;
                this.stateFlag.setValue(Boolean.FALSE);
                MutableState codeState = this.codeField;
                PromoActions.setFlag(codeState, true);
                dispatcherProvider = DispatcherProvider.DEFAULT;
                // Same sequence as step 0, launching PromoDeleteCoroutine.
                CoroutineLauncher.launch(this.scope, DispatcherType.BACKGROUND, null, new PromoDeleteCoroutine(null, this.scope, this.filterFlow, codeState, this.promoType, this.minPurchase, this.finalPickFlow, this.sinceLastFlow, this.sinceLastDays, this.saveFlag, this.promoName, this.promoDescription, this.validFrom, this.validUntil, this.isActive, productState, amountState, filterState, excludedState, context), 2);
                return unitValue;
            }
            default: {
                ArrayListCopy rewardItems = (ArrayListCopy) this.productList;
                Long promoId = (Long) this.qualifyingAmount;
                ArrayListCopy includedFilters = (ArrayListCopy) this.filterItems;
                ArrayListCopy excludedFilters = (ArrayListCopy) this.excludedItems;
                ValidationState validationState = (ValidationState) this.context;
                // Validation order is name (error 10), stamp count (11), minimum purchase (12),
                // each reward item, days since last (14), and an empty reward list (13); each
                // failure launches one error coroutine and ends the step.
                boolean nameBlank = StringChecks.isBlank((String) this.stateFlag.getValue());
                MessageDispatcher messageDispatcher = this.filterFlow;
                nm2 launchScope = this.scope;
                if (nameBlank) {
                    CoroutineLauncher.launch(launchScope, null, null, new ValidationErrorCoroutine(messageDispatcher, null, 10), 3);
                } else {
                    Integer parsedStamps = StringUtils.toIntOrNull((String) this.codeField.getValue());
                    // Text that does not parse counts as 0, so "", "abc" and "-3" all fail the
                    // stamp-count check below.
                    int stampCount = parsedStamps != null ? parsedStamps.intValue() : 0;
                    if (stampCount <= 0) {
                        CoroutineLauncher.launch(launchScope, null, null, new ValidationErrorCoroutine(messageDispatcher, null, 11), 3);
                    } else {
                        String promoTypeValue = (String) this.promoType.getValue();
                        boolean perQualifying = Equality.areEqual(promoTypeValue, "PER_QUALIFYING");
                        // The minimum-purchase amount is checked only when the type is exactly
                        // MIN_PURCHASE; the text is cleaned with StringCleaner.clean before
                        // parsing, and a result of 0 or no result gives error 12.
                        if (!perQualifying && Equality.areEqual(promoTypeValue, "MIN_PURCHASE")) {
                            Long minAmount = StringUtils.toLongOrNull(StringCleaner.clean((String) this.minPurchase.getValue()));
                            if ((minAmount != null ? minAmount.longValue() : 0L) <= 0L) {
                                CoroutineLauncher.launch(launchScope, null, null, new ValidationErrorCoroutine(messageDispatcher, null, 12), 3);
                                return unitValue;
                            }
                        }
                        // An empty reward list skips every item and days check and reaches error
                        // 13 at the end of this branch.
                        if (!rewardItems.isEmpty()) {
                            // Read once before the loop; the same state is read again later for
                            // TIER_ACCUMULATIVE and when the rewards are built.
                            boolean finalPick = Equality.areEqual((String) this.finalPickFlow.getValue(), "FINAL_PICK");
                            ListIterator listIterator = rewardItems.listIterator();
                            int index = 0;
                            while (true) {
                                ListIteratorWrapper listIteratorWrapper = (ListIteratorWrapper) listIterator;
                                if (!listIteratorWrapper.hasNext()) {
                                    break;
                                }
                                Object next = listIteratorWrapper.next();
                                // position is 1-based and goes into every item error, so a failing
                                // third item reports 3.
                                int position = index + 1;
                                // index turns negative only if the count wraps past
                                // Integer.MAX_VALUE, in which case throwIndexOverflow is called.
                                if (index < 0) {
                                    DiscountUtils.throwIndexOverflow();
                                    throw null;
                                }
                                StampPromoItem stampPromoItem = (StampPromoItem) next;
                                String rewardType = stampPromoItem.type;
                                String rewardValue = stampPromoItem.valueText;
                                // The switch matches the hash and then confirms with equals; a
                                // type with none of the three names skips the type-specific checks
                                // but still gets the stamp checks below.
                                switch (rewardType.hashCode()) {
                                    case -1265850932:
                                        if (rewardType.equals("FIXED_DISCOUNT")) {
                                            // The fixed amount is cleaned before parsing as a
                                            // long; 0, a negative value or unparseable text gives
                                            // item error kind 1.
                                            Long fixedAmount = StringUtils.toLongOrNull(StringCleaner.clean(rewardValue));
                                            if ((fixedAmount != null ? fixedAmount.longValue() : 0L) <= 0L) {
                                                CoroutineLauncher.launch(launchScope, null, null, new ItemValidationCoroutine(position, 1, null, messageDispatcher), 3);
                                                return unitValue;
                                            }
                                        }
                                        break;
                                    case 1056629244:
                                        if (rewardType.equals("FREE_PRODUCT")) {
                                            Long productId = stampPromoItem.productId;
                                            // A FREE_PRODUCT reward must have a productId,
                                            // otherwise item error kind 0.
                                            if (productId == null) {
                                                CoroutineLauncher.launch(launchScope, null, null, new ItemValidationCoroutine(position, 0, null, messageDispatcher), 3);
                                                return unitValue;
                                            }
                                        }
                                        break;
                                    case 1477115931:
                                        if (rewardType.equals("PERCENT_DISCOUNT")) {
                                            Integer percent = StringUtils.toIntOrNull(rewardValue);
                                            int percentValue = percent != null ? percent.intValue() : 0;
                                            // The percent must be from 1 to 100 inclusive, so
                                            // "100" passes while "0", "101" and unparseable text
                                            // fail with kind 2; unlike the fixed amount, this text
                                            // is not passed through StringCleaner.clean.
                                            if (1 <= percentValue && percentValue < 101) {
                                                break;
                                            }
                                            CoroutineLauncher.launch(launchScope, null, null, new ItemValidationCoroutine(position, 2, null, messageDispatcher), 3);
                                            return unitValue;
                                        }
                                        break;
                                }
                                // Under FINAL_PICK the per-item stamp text is never checked,
                                // because the build loop later replaces it with the total
                                // stampCount.
                                if (!finalPick) {
                                    Integer required = StringUtils.toIntOrNull(stampPromoItem.stampsText);
                                    int requiredStamps = required != null ? required.intValue() : 0;
                                    // Missing, unparseable or non-positive stamp text gives item
                                    // error kind 3.
                                    if (requiredStamps <= 0) {
                                        CoroutineLauncher.launch(launchScope, null, null, new ItemValidationCoroutine(position, 3, null, messageDispatcher), 3);
                                        return unitValue;
                                    }
                                    // For TIER_ACCUMULATIVE an item cannot need more stamps than
                                    // the total: with a total of 10, an item needing 12 launches
                                    // Continuation3 with that item's position and 10.
                                    if (Equality.areEqual((String) this.finalPickFlow.getValue(), "TIER_ACCUMULATIVE") && requiredStamps > stampCount) {
                                        CoroutineLauncher.launch(launchScope, null, null, new Continuation3(position, stampCount, null, messageDispatcher), 3);
                                        return unitValue;
                                    }
                                }
                                // The index advances only after the item passed every check, since
                                // each failure returns before this.
                                index = position;
                            }
                            // The days check runs after all items pass; for DAYS_SINCE_LAST a
                            // missing or non-positive day count gives error 14.
                            if (Equality.areEqual((String) this.sinceLastFlow.getValue(), "DAYS_SINCE_LAST")) {
                                Integer days = StringUtils.toIntOrNull((String) this.sinceLastDays.getValue());
                                if ((days != null ? days.intValue() : 0) <= 0) {
                                    CoroutineLauncher.launch(launchScope, null, null, new ValidationErrorCoroutine(messageDispatcher, null, 14), 3);
                                    return unitValue;
                                }
                            }
                            // saveFlag becomes true only once validation has fully passed; nothing
                            // in this method sets it back.
                            this.saveFlag.setValue(Boolean.TRUE);
                            StampPromoItem firstItem = (StampPromoItem) CollectionUtils.firstOrNull(rewardItems);
                            // A null promo id is sent as 0.
                            long id = promoId != null ? promoId.longValue() : 0L;
                            String nameText = StringChecks.trim((String) this.stateFlag.getValue()).toString();
                            // The trimmed promoName text becomes null when blank, while the
                            // trimmed stateFlag text is kept even though it was checked only for
                            // blank.
                            String promoNameText = StringChecks.trim((String) this.promoName.getValue()).toString();
                            if (StringChecks.isBlank(promoNameText)) {
                                promoNameText = null;
                            }
                            String promoTypeText = (String) this.promoType.getValue();
                            // The minimum purchase is parsed again only for MIN_PURCHASE and
                            // stored as a double, so "50000" becomes 50000.0; every other type
                            // stores 0.0.
                            Long parsedMin = Equality.areEqual((String) this.promoType.getValue(), "MIN_PURCHASE") ? StringUtils.toLongOrNull(StringCleaner.clean((String) this.minPurchase.getValue())) : null;
                            double minPurchaseAmount = parsedMin != null ? parsedMin.longValue() : 0.0d;
                            String firstType;
                            // The first reward's type, productId and numeric value are copied to
                            // the promo's top level, and the type falls back to FREE_PRODUCT when
                            // the first item or its type is null.
                            if (firstItem == null || (firstType = firstItem.type) == null) {
                                firstType = "FREE_PRODUCT";
                            }
                            Long firstProductId = firstItem != null ? firstItem.productId : null;
                            double firstAmount = firstItem != null ? firstItem.numericValue() : 0.0d;
                            String descriptionText = (String) this.promoDescription.getValue();
                            String finalPickText = (String) this.finalPickFlow.getValue();
                            String sinceLastText = (String) this.sinceLastFlow.getValue();
                            // The day count is sent only for DAYS_SINCE_LAST and is null
                            // otherwise, even if the days field holds text.
                            Integer sinceLastDaysValue = Equality.areEqual((String) this.sinceLastFlow.getValue(), "DAYS_SINCE_LAST") ? StringUtils.toIntOrNull((String) this.sinceLastDays.getValue()) : null;
                            Long validFromValue = (Long) this.validFrom.getValue();
                            Long validUntilValue = (Long) this.validUntil.getValue();
                            StampPromo stampPromo = new StampPromo(id, nameText, promoNameText, promoTypeText, null, null, minPurchaseAmount, stampCount, firstType, firstProductId, firstAmount, descriptionText, finalPickText, sinceLastText, sinceLastDaysValue, validFromValue, validUntilValue, ((Boolean) this.isActive.getValue()).booleanValue(), 0L, 0L, 786432, null);
                            // The list is sized from collectionSizeOrDefault(rewardItems, 10).
                            ArrayList rewards = new ArrayList(DiscountUtils.collectionSizeOrDefault(rewardItems, 10));
                            ListIterator rewardIterator = rewardItems.listIterator();
                            int rewardIndex = 0;
                            while (true) {
                                ListIteratorWrapper rewardWrapper = (ListIteratorWrapper) rewardIterator;
                                if (!rewardWrapper.hasNext()) {
                                    break;
                                }
                                Object nextReward = rewardWrapper.next();
                                int nextIndex = rewardIndex + 1;
                                if (rewardIndex < 0) {
                                    DiscountUtils.throwIndexOverflow();
                                    throw null;
                                }
                                StampPromoItem rewardItem = (StampPromoItem) nextReward;
                                int requiredStamps;
                                // Under FINAL_PICK every reward needs the total stampCount, so a
                                // total of 10 gives 10 for each reward whatever its own text says;
                                // otherwise the item's parsed stamp text is used, already known to
                                // be positive.
                                if (Equality.areEqual((String) this.finalPickFlow.getValue(), "FINAL_PICK")) {
                                    requiredStamps = stampCount;
                                } else {
                                    Integer parsedRequired = StringUtils.toIntOrNull(rewardItem.stampsText);
                                    requiredStamps = parsedRequired != null ? parsedRequired.intValue() : 0;
                                }
                                String rewardType = rewardItem.type;
                                Long productId = rewardItem.productId;
                                // productId is kept only for FREE_PRODUCT rewards and sent as null
                                // for every other type, even when the item still holds one.
                                if (!Equality.areEqual(rewardType, "FREE_PRODUCT")) {
                                    productId = null;
                                }
                                // rewardIndex here is 0-based, unlike the 1-based position used in
                                // the error messages.
                                rewards.add(new StampPromoReward(0L, 0L, rewardType, productId, rewardItem.numericValue(), requiredStamps, rewardIndex, 0L, 0L, 384, null));
                                rewardIndex = nextIndex;
                            }
                            ArrayList filters = new ArrayList();
                            // Filters are sent only for PER_QUALIFYING; for any other type an
                            // empty list is published even if included or excluded entries exist.
                            // Included entries are added first with false, then excluded entries
                            // with true.
                            if (Equality.areEqual((String) this.promoType.getValue(), "PER_QUALIFYING")) {
                                ListIterator includedIterator = includedFilters.listIterator();
                                while (true) {
                                    ListIteratorWrapper includedWrapper = (ListIteratorWrapper) includedIterator;
                                    if (!includedWrapper.hasNext()) {
                                        break;
                                    }
                                    FilterEntry filterEntry = (FilterEntry) includedWrapper.next();
                                    filters.add(new StampPromoFilterItem(0L, 0L, filterEntry.name, filterEntry.id, false, 0L, 0L, 97, null));
                                }
                                ListIterator excludedIterator = excludedFilters.listIterator();
                                while (true) {
                                    ListIteratorWrapper excludedWrapper = (ListIteratorWrapper) excludedIterator;
                                    if (!excludedWrapper.hasNext()) {
                                        break;
                                    }
                                    FilterEntry filterEntry = (FilterEntry) excludedWrapper.next();
                                    filters.add(new StampPromoFilterItem(0L, 0L, filterEntry.name, filterEntry.id, true, 0L, 0L, 97, null));
                                }
                            }
                            // The publish coroutine runs in the scope derived from the
                            // ValidationState, not in this.scope, and receives the promo, rewards
                            // and filters built above.
                            CoroutineContextType promoScope = CoroutineScopeProvider.scopeOf(validationState);
                            dispatcherProvider = DispatcherProvider.DEFAULT;
                            CoroutineLauncher.launch(promoScope, DispatcherType.BACKGROUND, null, new PublishPromoCoroutine(validationState, stampPromo, rewards, filters, null), 2);
                            return unitValue;
                        }
                        // Reached only when the reward list is empty, since the non-empty path
                        // returns inside the block above.
                        CoroutineLauncher.launch(launchScope, null, null, new ValidationErrorCoroutine(messageDispatcher, null, 13), 3);
                    }
                }
                return unitValue;
            }
        }
    }
}
