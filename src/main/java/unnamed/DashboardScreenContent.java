/*
 * Builds the dashboard body as one composable block. From top to bottom it draws a header card, a
 * role card, optional sync notices or a sync status panel, an owner card, an owner backup and
 * announcement area, then either the active shift card or an open-cashier card. After that come a
 * daily summary column of stat-card rows and a pending-items section. Every input is a final field
 * set by the constructor, and invoke reads those fields and state holders on each pass. Each click
 * action is cached in the composer's remembered slots and rebuilt only when one of its inputs
 * reports a change. Each shown-or-hidden choice opens its own keyed group, empty when the section
 * is hidden, so every startGroup and startNode is matched by an end call on every path.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import id.selberel.bengkel.data.dao.OutsideShiftSummary;
import id.selberel.bengkel.data.entity.Shift;
import id.selberel.bengkel.data.entity.UserRole;
import id.selberel.bengkel.data.model.Announcement;
import id.selberel.bengkel.util.AnnouncementService;
import id.selberel.bengkel.util.CurrencyFormatter;
import id.selberel.bengkel.util.MultiBranch;
import id.selberel.bengkel.util.SessionManager;

import java.util.List;

/**
 * Holds every value the dashboard body needs as a final field, set once by the constructor. invoke
 * reads them again on each composition pass, so a new set of values needs a new instance.
 */
public final class DashboardScreenContent implements ComposableBlock {
    /**
     * When true, the header and role cards get no click action. It also hides the sync notices,
     * the owner card, the backup and announcement area, the cash card, and the whole stock and
     * alert rows. It is passed on to the role header content too.
     */
    public final boolean restricted;
    /**
     * When true, the header card gets no click action and the cash card is hidden. The daily
     * summary is shown only while showSummaryState holds true.
     */
    public final boolean cashierView;
    /**
     * Passed into the role, header and report route actions and included in their change checks,
     * so flipping it rebuilds those cached actions on the next pass.
     */
    public final boolean navigationMode;
    public final SessionManager sessionManager;
    public final NavController navController;
    /**
     * Used only by the role card's click action, and part of that action's change check.
     */
    public final long referenceTime;
    public final Context context;
    public final UserRole userRole;
    public final SharedPreferences preferences;
    public final Shift activeShift;
    public final WorkOrderViewModel workOrderViewModel;
    public final String title;
    public final String subtitle;
    public final String detail;
    public final StateValue roleInfoState;
    public final String roleLabel;
    public final String roleDetail;
    /**
     * Read in three places: it decides whether the day count can make the sync reminder due, it is
     * passed to the sync status panel, and it opens the owner backup area even while sync is on.
     */
    public final MutableStateValue reminderEnabledState;
    /**
     * Holds an Integer that may be null. A null is treated as 0 when deciding whether the reminder
     * is due.
     */
    public final MutableStateValue dayCountState;
    public final MutableStateValue syncEnabledState;
    public final MutableStateValue firstNoticeState;
    public final MutableStateValue secondNoticeState;
    public final MutableStateValue noticeDismissState;
    public final MutableStateValue noticeExtraState;
    public final MutableStateValue panelFlagState;
    public final MutableStateValue panelActiveState;
    /**
     * This state and the panel states on the next five lines are read only when neither notice
     * flag is set, and then passed unchanged to the sync status panel.
     */
    public final MutableStateValue panelTimestampState;
    public final MutableStateValue panelFirstCountState;
    public final MutableStateValue panelSecondCountState;
    public final MutableStateValue panelSizeState;
    public final MutableStateValue panelProgressState;
    public final MutableStateValue panelNextTimeState;
    public final MutableStateValue shiftSalesState;
    public final MutableStateValue showSummaryState;
    public final StateValue outsideShiftSummaryState;
    /**
     * Used as the loss-sale count when lossSaleCountState is not positive, and as one of the two
     * counts that can make the loss-sale card appear.
     */
    public final int lossSaleFallbackCount;
    public final int expiringCount;
    public final MutableStateValue activeCashierCountState;
    public final MutableStateValue cashInDrawerState;
    public final double salesTotal;
    /**
     * The range bounds are passed to the sales, transaction and expense report actions and are
     * part of each of those actions' change checks.
     */
    public final long rangeStart;
    public final long rangeEnd;
    public final int transactionCount;
    public final int lowStockCount;
    public final MutableStateValue expenseTotalState;
    public final StateValue lossSaleCountState;
    public final StateValue pendingItemsState;

    /**
     * Stores each argument unchanged, with no checks. Four MutableStateValue parameters land in
     * StateValue fields. Of these, the outside-shift, loss-sale and pending-items states are only
     * read through getValue in this class, while the role info state is handed on to the role
     * header content.
     */
    public DashboardScreenContent(boolean restricted, boolean cashierView, boolean navigationMode,
            SessionManager sessionManager, NavController navController, long referenceTime, Context context,
            UserRole userRole, SharedPreferences preferences, Shift activeShift, WorkOrderViewModel workOrderViewModel,
            String title, String subtitle, String detail, MutableStateValue roleInfoState, String roleLabel,
            String roleDetail, MutableStateValue reminderEnabledState, MutableStateValue dayCountState,
            MutableStateValue syncEnabledState, MutableStateValue firstNoticeState,
            MutableStateValue secondNoticeState, MutableStateValue noticeDismissState,
            MutableStateValue noticeExtraState, MutableStateValue panelFlagState, MutableStateValue panelActiveState,
            MutableStateValue panelTimestampState, MutableStateValue panelFirstCountState,
            MutableStateValue panelSecondCountState, MutableStateValue panelSizeState,
            MutableStateValue panelProgressState, MutableStateValue panelNextTimeState,
            MutableStateValue shiftSalesState, MutableStateValue showSummaryState,
            MutableStateValue outsideShiftSummaryState, int lossSaleFallbackCount, int expiringCount,
            MutableStateValue activeCashierCountState, MutableStateValue cashInDrawerState, double salesTotal,
            long rangeStart, long rangeEnd, int transactionCount, int lowStockCount,
            MutableStateValue expenseTotalState, MutableStateValue lossSaleCountState,
            MutableStateValue pendingItemsState) {
        this.restricted = restricted;
        this.cashierView = cashierView;
        this.navigationMode = navigationMode;
        this.sessionManager = sessionManager;
        this.navController = navController;
        this.referenceTime = referenceTime;
        this.context = context;
        this.userRole = userRole;
        this.preferences = preferences;
        this.activeShift = activeShift;
        this.workOrderViewModel = workOrderViewModel;
        this.title = title;
        this.subtitle = subtitle;
        this.detail = detail;
        this.roleInfoState = roleInfoState;
        this.roleLabel = roleLabel;
        this.roleDetail = roleDetail;
        this.reminderEnabledState = reminderEnabledState;
        this.dayCountState = dayCountState;
        this.syncEnabledState = syncEnabledState;
        this.firstNoticeState = firstNoticeState;
        this.secondNoticeState = secondNoticeState;
        this.noticeDismissState = noticeDismissState;
        this.noticeExtraState = noticeExtraState;
        this.panelFlagState = panelFlagState;
        this.panelActiveState = panelActiveState;
        this.panelTimestampState = panelTimestampState;
        this.panelFirstCountState = panelFirstCountState;
        this.panelSecondCountState = panelSecondCountState;
        this.panelSizeState = panelSizeState;
        this.panelProgressState = panelProgressState;
        this.panelNextTimeState = panelNextTimeState;
        this.shiftSalesState = shiftSalesState;
        this.showSummaryState = showSummaryState;
        this.outsideShiftSummaryState = outsideShiftSummaryState;
        this.lossSaleFallbackCount = lossSaleFallbackCount;
        this.expiringCount = expiringCount;
        this.activeCashierCountState = activeCashierCountState;
        this.cashInDrawerState = cashInDrawerState;
        this.salesTotal = salesTotal;
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
        this.transactionCount = transactionCount;
        this.lowStockCount = lowStockCount;
        this.expenseTotalState = expenseTotalState;
        this.lossSaleCountState = lossSaleCountState;
        this.pendingItemsState = pendingItemsState;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        UiComposer composer = (UiComposer) composerArg;
        int flags = (Integer) flagsArg;
        // Example: flags 2 gives (2 & 3) == 2, so the second argument is false and the first is 0.
        // Flags 3 gives a first argument of 1 and a second of true. When the result is false,
        // nothing is drawn and the method jumps to skipToGroupEnd at the bottom.
        boolean shouldRun = composer.shouldExecute(flags & 1, (flags & 3) != 2);
        UnitResult unit = UnitResult.INSTANCE;
        if (shouldRun) {
            RootModifier modifier = RootModifier.INSTANCE;
            UiModifier headerModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            boolean restricted = this.restricted;
            boolean cashierView = this.cashierView;
            boolean navigationMode = this.navigationMode;
            SessionManager manager = this.sessionManager;
            NavController navController = this.navController;
            // rememberedValue returns this sentinel while a slot holds nothing yet. Every cache
            // check below compares against it so that the first pass always builds and stores the
            // value.
            EmptySentinel empty = ComposerSentinels.EMPTY;
            // Stays null unless the active shift card is drawn. The check after the shift section
            // uses it to draw the open-cashier card instead.
            UnitResult shiftCardShown = null;
            Callback0 headerClick;
            // The header card is clickable only for an unrestricted, non-cashier view. Otherwise
            // an empty group with a different key is opened and the card gets a null click.
            if (!restricted && !cashierView) {
                composer.startGroup(-120230172);
                // The bitwise | runs all three change checks on every pass, even when an earlier
                // one is already true, so the sequence of composer calls stays the same whatever
                // the outcome.
                boolean headerChanged = composer.changedBoolean(navigationMode) | composer.changedInstance(manager)
                        | composer.changedInstance(navController);
                Object headerAction = composer.rememberedValue();
                if (headerChanged || headerAction == empty) {
                    headerAction = new RoleRouteAction(navigationMode, manager, navController, 0);
                    composer.updateRememberedValue(headerAction);
                }
                headerClick = (Callback0) headerAction;
                composer.endGroup(false);
            } else {
                composer.startGroup(-120052078);
                composer.endGroup(false);
                headerClick = null;
            }
            // The header card is always drawn. Only its click action depends on the branch above,
            // and its text content comes from the title, subtitle and detail fields.
            Cards.card(headerModifier, headerClick, null, false, 2, 0L, null, false, false,
                    ComposableLambdas.create(-975175203, new TextBlockContent(title, subtitle, detail, 15), composer),
                    composer, 817913862, 364);
            // The role card sits below the header with 8 of spacing and fills the full width.
            UiModifier roleModifier = SpacingKit.spacerThenFullWidth(modifier, 8.0F, composer, modifier, 1.0F);
            Callback0 roleClick;
            // Unlike the header card, the role card stays clickable in cashier view. The reference
            // time joins the change check because the action captures it.
            if (!restricted) {
                composer.startGroup(-118369676);
                long referenceTime = this.referenceTime;
                boolean roleChanged = composer.changedBoolean(navigationMode) | composer.changedInstance(manager)
                        | composer.changedInstance(navController) | composer.changedLong(referenceTime);
                Object roleAction = composer.rememberedValue();
                if (roleChanged || roleAction == empty) {
                    roleAction = new HeaderRouteAction(navigationMode, manager, navController, referenceTime);
                    composer.updateRememberedValue(roleAction);
                }
                roleClick = (Callback0) roleAction;
                composer.endGroup(false);
            } else {
                composer.startGroup(-118176206);
                composer.endGroup(false);
                roleClick = null;
            }
            UserRole userRole = this.userRole;
            Cards.card(roleModifier, roleClick, null, false, 2, 0L, null, false, false,
                    ComposableLambdas.create(851297990,
                            new RoleHeaderContent(userRole, restricted, roleInfoState, roleLabel, roleDetail, 1),
                            composer),
                    composer, 817913862, 364);
            MutableStateValue reminderEnabled = reminderEnabledState;
            boolean reminderDue;
            // The reminder counts as due only when the Boolean read here is true and the day count
            // is at least 7. Example: a day count of 6 gives false, 7 gives true, and null is read
            // as 0, so it gives false.
            if ((Boolean) StateSpacing.spacerThenRead(modifier, 12.0F, composer, reminderEnabled)) {
                Integer dayCount = (Integer) dayCountState.getValue();
                reminderDue = (dayCount != null ? dayCount.intValue() : 0) >= 7;
            } else {
                reminderDue = false;
            }
            StateValue syncEnabled = syncEnabledState;
            // The notice and status area needs an unrestricted view with sync enabled. Otherwise
            // an empty group stands in for it.
            if (!restricted && (Boolean) syncEnabled.getValue()) {
                StateValue firstNotice = firstNoticeState;
                boolean firstNoticeShown = (Boolean) firstNotice.getValue();
                StateValue secondNotice = secondNoticeState;
                // Example: with sync on, a due reminder and neither notice flag set, all three
                // tests fail and nothing is drawn here. If either notice flag is set, or the
                // reminder is not due, the area is drawn.
                if (firstNoticeShown || (Boolean) secondNotice.getValue() || !reminderDue) {
                    composer.startGroup(-113346374);
                    // The first notice wins. If both notice flags are true, only the first card is
                    // drawn, and the second one appears only after the first flag turns false.
                    if ((Boolean) firstNotice.getValue()) {
                        composer.startGroup(-113133745);
                        UiModifier noticeModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                        long noticeColor = Colors.fromArgb(4294964192L);
                        boolean noticeChanged = composer.changedInstance(navController);
                        Object noticeAction = composer.rememberedValue();
                        if (noticeChanged || noticeAction == empty) {
                            noticeAction = new NavRouteAction(navController, 28);
                            composer.updateRememberedValue(noticeAction);
                        }
                        Callback0 noticeClick = (Callback0) noticeAction;
                        Cards.card(noticeModifier, noticeClick, null, false, 0, noticeColor, null, false, false,
                                DashboardNotices.firstNotice, composer, 805502982, 476);
                        composer.endGroup(false);
                    } else {
                        if ((Boolean) secondNotice.getValue()) {
                            composer.startGroup(-111547816);
                            UiModifier noticeModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                            long noticeColor = Colors.fromArgb(4294964192L);
                            // This action has no change check. It is built once and keeps the
                            // dismiss and extra state objects it was first given, for as long as
                            // the slot lives.
                            Object noticeAction = composer.rememberedValue();
                            if (noticeAction == empty) {
                                noticeAction = new NoticeDismissAction(noticeDismissState, noticeExtraState, 2);
                                composer.updateRememberedValue(noticeAction);
                            }
                            Cards.card(noticeModifier, (Callback0) noticeAction, null, false, 0, noticeColor, null,
                                    false, false, DashboardNotices.secondNotice, composer, 805503030, 476);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(-110236609);
                            // With no notice flag set, the status panel is drawn. The count and
                            // size states are read through Number and converted, while the
                            // timestamp, progress and next-time values are passed as boxed values.
                            DashboardSections.syncStatus((Boolean) syncEnabled.getValue(),
                                    (Boolean) panelFlagState.getValue(), (Boolean) reminderEnabled.getValue(),
                                    (Boolean) panelActiveState.getValue(), (Long) panelTimestampState.getValue(),
                                    ((Number) panelFirstCountState.getValue()).intValue(),
                                    ((Number) panelSecondCountState.getValue()).intValue(),
                                    ((Number) panelSizeState.getValue()).longValue(),
                                    (Integer) panelProgressState.getValue(), (Long) panelNextTimeState.getValue(),
                                    composer, 0);
                            composer.endGroup(false);
                        }
                    }
                    // Adds 8 of spacing after whichever notice or panel was drawn and closes the
                    // group opened for this area.
                    GroupSpacing.spacerAndEndGroup(modifier, 8.0F, composer, false);
                } else {
                    composer.startGroup(-109197737);
                    composer.endGroup(false);
                }
            } else {
                composer.startGroup(-109197737);
                composer.endGroup(false);
            }
            MultiBranch.INSTANCE.getClass();
            // The owner card needs the same unrestricted, sync-on conditions as the area above,
            // plus the OWNER role. It does not depend on the notice flags or on the reminder.
            if (!restricted && (Boolean) syncEnabled.getValue() && userRole == UserRole.OWNER) {
                composer.startGroup(-108739867);
                UiModifier ownerModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                boolean ownerChanged = composer.changedInstance(navController);
                Object ownerAction = composer.rememberedValue();
                if (ownerChanged || ownerAction == empty) {
                    ownerAction = new NavRouteAction(navController, 29);
                    composer.updateRememberedValue(ownerAction);
                }
                Cards.card(ownerModifier, (Callback0) ownerAction, null, false, 0, 0L, null, false, false,
                        DashboardNotices.ownerNotice, composer, 805306374, 508);
                GroupSpacing.spacerAndEndGroup(modifier, 8.0F, composer, false);
            } else {
                composer.startGroup(-107615497);
                composer.endGroup(false);
            }
            Context context = this.context;
            // The backup area is for an unrestricted OWNER, shown when sync is off or the reminder
            // flag is on. Example: an owner with sync on and the reminder off sees nothing here.
            if (!restricted && (userRole == UserRole.OWNER
                    && (!(Boolean) syncEnabled.getValue() || (Boolean) reminderEnabled.getValue()))) {
                composer.startGroup(-106997419);
                Object lastBackupValue = composer.rememberedValue();
                SharedPreferences preferences = this.preferences;
                // The stored timestamp is read from the preferences once, when the slot is empty,
                // with 0 when the key is absent. Later passes reuse the same state object instead
                // of reading the preferences again.
                if (lastBackupValue == empty) {
                    lastBackupValue = States.mutableOf(preferences.getLong("last_backup_timestamp", 0L));
                    composer.updateRememberedValue(lastBackupValue);
                }
                MutableStateValue lastBackup = (MutableStateValue) lastBackupValue;
                LocalKey ownerKey = OwnerLocals.OWNER;
                ScopeOwner owner = (ScopeOwner) composer.consume(ownerKey);
                // The backup effect is rebuilt when the preferences or the consumed owner change.
                // It is then launched with that owner and is handed the same lastBackup state read
                // below.
                boolean backupChanged = composer.changedInstance(preferences) | composer.changedInstance(owner);
                Object backupEffect = composer.rememberedValue();
                if (backupChanged || backupEffect == empty) {
                    backupEffect = new BackupTimestampEffect(owner, preferences, lastBackup, 16);
                    composer.updateRememberedValue(backupEffect);
                }
                Effects.launched(owner, (Callback2) backupEffect, composer);
                // -1 means no backup has been made yet
                long daysSinceBackup;
                if (((Number) lastBackup.getValue()).longValue() == 0L) {
                    daysSinceBackup = -1L;
                } else {
                    // The integer division truncates to whole days. Example: a backup 10 days and
                    // 5 hours ago gives 10, and one 23 hours ago gives 0.
                    daysSinceBackup = (System.currentTimeMillis() - ((Number) lastBackup.getValue()).longValue())
                            / 86400000L;
                }
                Object serviceValue = composer.rememberedValue();
                // The announcement service is built once from the context, the first time the slot
                // is empty. It is not rebuilt when the context field changes.
                if (serviceValue == empty) {
                    serviceValue = new AnnouncementService(context);
                    composer.updateRememberedValue(serviceValue);
                }
                AnnouncementService service = (AnnouncementService) serviceValue;
                AnnouncementService.Companion.getClass();
                StateValue refreshSignal = FlowStates.collect(AnnouncementService.refreshSignal(), composer);
                // Both cached lists are keyed on the collected refresh signal. When the signal's
                // long value changes, the announcements and the read marks are both fetched again
                // from the service on the same pass.
                boolean announcementsChanged = composer.changedLong(((Number) refreshSignal.getValue()).longValue());
                Object announcementsValue = composer.rememberedValue();
                if (announcementsChanged || announcementsValue == empty) {
                    announcementsValue = States.mutableOf(service.getAnnouncements());
                    composer.updateRememberedValue(announcementsValue);
                }
                MutableStateValue announcements = (MutableStateValue) announcementsValue;
                boolean readMarksChanged = composer.changedLong(((Number) refreshSignal.getValue()).longValue());
                Object readMarksValue = composer.rememberedValue();
                if (readMarksChanged || readMarksValue == empty) {
                    readMarksValue = States.mutableOf(service.getReadMarks());
                    composer.updateRememberedValue(readMarksValue);
                }
                MutableStateValue readMarks = (MutableStateValue) readMarksValue;
                LocalKey contextKey = ContextLocals.CONTEXT;
                // The owner is consumed again here for the announcement effect. Its change check
                // also covers both list states and the service, so replacing any of them rebuilds
                // the effect.
                ScopeOwner announcementOwner = (ScopeOwner) composer.consume(ownerKey);
                boolean announcementEffectChanged = composer.changed(announcements)
                        | composer.changedInstance(service) | composer.changed(readMarks)
                        | composer.changedInstance(announcementOwner);
                Object announcementEffect = composer.rememberedValue();
                if (announcementEffectChanged || announcementEffect == empty) {
                    announcementEffect = new AnnouncementEffect(announcementOwner, service, announcements, readMarks,
                            9);
                    composer.updateRememberedValue(announcementEffect);
                }
                Effects.launched(announcementOwner, (Callback2) announcementEffect, composer);
                // Only the first announcement in the list gets a card. Its content also receives
                // the read marks and the whole list state.
                if (!((List) announcements.getValue()).isEmpty()) {
                    composer.startGroup(-104399526);
                    Announcement announcement = (Announcement) CollectionKit.first((List) announcements.getValue());
                    UiModifier announcementModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                    long announcementColor = Colors.fromArgb(4293455615L);
                    boolean announcementClickChanged = composer.changedInstance(manager)
                            | composer.changedInstance(navController);
                    Object announcementAction = composer.rememberedValue();
                    if (announcementClickChanged || announcementAction == empty) {
                        announcementAction = new SessionRouteAction(manager, navController, 3);
                        composer.updateRememberedValue(announcementAction);
                    }
                    Cards.card(announcementModifier, (Callback0) announcementAction, null, false, 2,
                            announcementColor, null, false, false,
                            ComposableLambdas.create(165085359,
                                    new TextBlockContent(announcement, readMarks, announcements, 14), composer),
                            composer, 818110470, 332);
                    GroupSpacing.spacerAndEndGroup(modifier, 12.0F, composer, false);
                } else {
                    composer.startGroup(-101511721);
                    composer.endGroup(false);
                }
                // Remind when there was never a backup or the last one is older than a week
                if (((Number) lastBackup.getValue()).longValue() != 0L && daysSinceBackup <= 7L) {
                    composer.startGroup(-99471177);
                    composer.endGroup(false);
                } else {
                    composer.startGroup(-101381645);
                    UiModifier backupModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                    long backupColor = Colors.fromArgb(4294964192L);
                    boolean backupClickChanged = composer.changedInstance(manager)
                            | composer.changedInstance(navController);
                    Object backupAction = composer.rememberedValue();
                    if (backupClickChanged || backupAction == empty) {
                        backupAction = new SessionRouteAction(manager, navController, 0);
                        composer.updateRememberedValue(backupAction);
                    }
                    // The reminder content receives the day count, which is -1 when no backup
                    // exists, together with the backup state itself.
                    Cards.card(backupModifier, (Callback0) backupAction, null, false, 2, backupColor, null, false,
                            false,
                            ComposableLambdas.create(2007864024,
                                    new BackupReminderContent(0, daysSinceBackup, lastBackup), composer),
                            composer, 818110470, 332);
                    GroupSpacing.spacerAndEndGroup(modifier, 12.0F, composer, false);
                }
                composer.endGroup(false);
            } else {
                composer.startGroup(-99461257);
                composer.endGroup(false);
            }
            Shift activeShift = this.activeShift;
            double defaultAmount = 0.0;
            // With no active shift, only an empty group is opened and shiftCardShown stays null.
            if (activeShift == null) {
                composer.startGroup(-99388315);
                composer.endGroup(false);
            } else {
                composer.startGroup(-99388314);
                ShiftSales sales = (ShiftSales) shiftSalesState.getValue();
                // A null sales state is shown as 0.0 on the shift card.
                double salesAmount = sales != null ? sales.amount : 0.0;
                boolean shiftChanged = composer.changedInstance(manager) | composer.changedInstance(navController)
                        | composer.changedInstance(activeShift);
                Object shiftAction = composer.rememberedValue();
                if (shiftChanged || shiftAction == empty) {
                    shiftAction = new ShiftCardAction(manager, navController, activeShift, 21);
                    composer.updateRememberedValue(shiftAction);
                }
                ShiftCard.show(activeShift, salesAmount, (Callback0) shiftAction, null, composer, Shift.$stable);
                GroupSpacing.spacerAndEndGroup(modifier, 12.0F, composer, false);
                // Marking the card as shown suppresses the open-cashier card below.
                shiftCardShown = unit;
            }
            // The open-cashier card replaces the shift card when there is no active shift. Its
            // click goes through a session route action with kind 1.
            if (shiftCardShown == null) {
                composer.startGroup(-98919470);
                IconVector openIcon = CashierOpenIcon.get();
                long openColor = Colors.fromArgb(4288423856L);
                UiModifier openModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                boolean openChanged = composer.changedInstance(manager) | composer.changedInstance(navController);
                Object openAction = composer.rememberedValue();
                if (openChanged || openAction == empty) {
                    openAction = new SessionRouteAction(manager, navController, 1);
                    composer.updateRememberedValue(openAction);
                }
                StatCardKt.statCard("Buka Kasir", "Tap untuk mulai shift", openIcon, openColor, openModifier, false,
                        null, (Callback0) openAction, composer, 27702, 96);
                GroupSpacing.spacerAndEndGroup(modifier, 12.0F, composer, false);
            } else {
                composer.startGroup(-1388679214);
                composer.endGroup(false);
            }
            Spacers.spacer(composer, SizeModifiers.height(modifier, 10.0F));
            // The summary is hidden only when cashier view is on and showSummaryState is false.
            // Every other combination draws it. Example: a non-cashier view ignores
            // showSummaryState.
            if (cashierView && !(Boolean) showSummaryState.getValue()) {
                composer.startGroup(-87932233);
                composer.endGroup(false);
            } else {
                composer.startGroup(-96506275);
                TextStyling headingStyle = ((TypographySet) composer.consume(TypographyLocals.TYPOGRAPHY)).headingStyle;
                FontWeights headingWeight = FontWeights.TITLE;
                TextKit.text("Ringkasan Hari Ini", null,
                        ((ColorPalette) composer.consume(PaletteLocals.PALETTE)).headingColor, 0L, headingWeight, null,
                        0L, null, null, 0L, 0, false, 0, 0, headingStyle, composer, 1572870, 0, 131002);
                Spacers.spacer(composer, SizeModifiers.height(modifier, 10.0F));
                StateValue outsideShift = outsideShiftSummaryState;
                OutsideShiftSummary summary = (OutsideShiftSummary) outsideShift.getValue();
                int outsideCount;
                // A null summary counts as zero, so the outside-shift section appears only for a
                // positive count.
                if (summary != null) {
                    outsideCount = summary.getCount();
                } else {
                    outsideCount = 0;
                }
                if (outsideCount > 0) {
                    composer.startGroup(-96340363);
                    // The state is read again for the total, and a null gives 0.0.
                    OutsideShiftSummary latestSummary = (OutsideShiftSummary) outsideShift.getValue();
                    DashboardSections.outsideShiftSummary(latestSummary != null ? latestSummary.getTotal() : 0.0,
                            outsideCount, 0, composer);
                    GroupSpacing.spacerAndEndGroup(modifier, 10.0F, composer, false);
                } else {
                    composer.startGroup(-96123177);
                    composer.endGroup(false);
                }
                // The summary column lays out its children with 6 of spacing, aligned to the
                // start. The setup below is repeated for each row further down.
                ColumnPolicy columnPolicy = ColumnLayouts.policy(
                        new SpacedArrangement(6.0F, true, new ArrangementAlignment(10)), Alignments.START, composer, 6);
                int columnHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap columnLocals = composer.currentLocals();
                UiModifier columnModifier = ModifierMaterializer.materialize(composer, modifier);
                UiNodeFactory.COMPANION.getClass();
                NodeConstructor constructor = UiNodeOps.CONSTRUCTOR;
                composer.startNode();
                // On the first pass the node is created. On later passes the existing node is
                // reused, and the same setters then apply the measure policy, locals, key hash and
                // modifier in this order.
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeSetter setMeasurePolicy = UiNodeOps.SET_MEASURE_POLICY;
                NodeApplier.set(setMeasurePolicy, composer, columnPolicy);
                NodeSetter setLocals = UiNodeOps.SET_LOCALS;
                NodeApplier.set(setLocals, composer, columnLocals);
                Integer columnHashValue = columnHash;
                NodeSetter setKeyHash = UiNodeOps.SET_KEY_HASH;
                NodeApplier.set(setKeyHash, composer, columnHashValue);
                NodeUpdate keyHashUpdate = UiNodeOps.KEY_HASH_UPDATE;
                NodeApplier.update(composer, keyHashUpdate);
                NodeSetter setModifier = UiNodeOps.SET_MODIFIER;
                NodeApplier.set(setModifier, composer, columnModifier);
                // The cash card needs a non-cashier, unrestricted view and at least one active
                // cashier. Otherwise an empty group is opened.
                if (!cashierView && !restricted && ((Number) activeCashierCountState.getValue()).intValue() > 0) {
                    composer.startGroup(-1792809026);
                    CurrencyFormatter formatter = CurrencyFormatter.INSTANCE;
                    double cashInDrawer = ((Number) cashInDrawerState.getValue()).doubleValue();
                    formatter.getClass();
                    String cashText = CurrencyFormatter.format(cashInDrawer);
                    String cashierText;
                    // Example: a count of 1 uses the fixed singular text, and a count of 3 is
                    // joined with the suffix to give "3 kasir aktif".
                    if (((Number) activeCashierCountState.getValue()).intValue() == 1) {
                        cashierText = "1 kasir aktif";
                    } else {
                        cashierText = ComposeSupport.concat(((Number) activeCashierCountState.getValue()).intValue(),
                                " kasir aktif");
                    }
                    IconVector cashIcon = CashDrawerIcon.get();
                    long cashColor = Colors.fromArgb(4278221163L);
                    UiModifier cashModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                    boolean cashChanged = composer.changedInstance(manager) | composer.changedInstance(navController);
                    Object cashAction = composer.rememberedValue();
                    if (cashChanged || cashAction == empty) {
                        cashAction = new SessionRouteAction(manager, navController, 2);
                        composer.updateRememberedValue(cashAction);
                    }
                    StatCardKt.statCard("Uang di Kasir Sekarang", cashText, cashIcon, cashColor, cashModifier, true,
                            cashierText, (Callback0) cashAction, composer, 224262, 0);
                    composer.endGroup(false);
                } else {
                    composer.startGroup(-1792146463);
                    composer.endGroup(false);
                }
                UiModifier salesRowModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                SpacedArrangement salesRowArrangement = new SpacedArrangement(6.0F, true, new ArrangementAlignment(10));
                VerticalAlignment top = Alignments.TOP;
                // The sales row reuses the node constructor and setters from the column and aligns
                // its two cards to the top.
                RowPolicy salesRowPolicy = RowLayouts.policy(salesRowArrangement, top, composer, 6);
                int salesRowHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap salesRowLocals = composer.currentLocals();
                UiModifier salesRowMaterialized = ModifierMaterializer.materialize(composer, salesRowModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeApplier.set(setMeasurePolicy, composer, salesRowPolicy);
                NodeApplier.set(setLocals, composer, salesRowLocals);
                ComposeSupport.applyKeyHash(salesRowHash, composer, setKeyHash, composer, keyHashUpdate);
                NodeApplier.set(setModifier, composer, salesRowMaterialized);
                CurrencyFormatter.INSTANCE.getClass();
                String salesText = CurrencyFormatter.format(salesTotal);
                IconVector salesIcon = SalesIcon.get();
                long salesColor = Colors.fromArgb(4283215696L);
                WeightedRowScope rowScope = WeightedRowScope.INSTANCE;
                // The sales and transaction cards each get weight 1.0 within the row, so they
                // share its width equally.
                UiModifier salesModifier = rowScope.weight(modifier, 1.0F, true);
                long rangeStart = this.rangeStart;
                long rangeEnd = this.rangeEnd;
                boolean salesChanged = composer.changedBoolean(navigationMode) | composer.changedInstance(manager)
                        | composer.changedInstance(navController) | composer.changedLong(rangeStart)
                        | composer.changedLong(rangeEnd);
                Object salesAction = composer.rememberedValue();
                if (salesChanged || salesAction == empty) {
                    // The sales, transaction and expense actions are built from the same inputs
                    // and differ only in their final argument: 0, 1 and 2.
                    salesAction = new ReportRouteAction(navigationMode, manager, navController, rangeStart, rangeEnd,
                            0);
                    composer.updateRememberedValue(salesAction);
                }
                StatCardKt.statCard("Penjualan", salesText, salesIcon, salesColor, salesModifier, true, null,
                        (Callback0) salesAction, composer, 199686, 64);
                // The transaction count is shown as plain digits, with no formatting.
                String transactionText = String.valueOf(transactionCount);
                IconVector transactionIcon = TransactionsIcon.get();
                long transactionColor = Colors.fromArgb(4280391411L);
                UiModifier transactionModifier = rowScope.weight(modifier, 1.0F, true);
                boolean transactionChanged = composer.changedBoolean(navigationMode)
                        | composer.changedInstance(manager) | composer.changedInstance(navController)
                        | composer.changedLong(rangeStart) | composer.changedLong(rangeEnd);
                Object transactionAction = composer.rememberedValue();
                if (transactionChanged || transactionAction == empty) {
                    transactionAction = new ReportRouteAction(navigationMode, manager, navController, rangeStart,
                            rangeEnd, 1);
                    composer.updateRememberedValue(transactionAction);
                }
                StatCardKt.statCard("Transaksi", transactionText, transactionIcon, transactionColor,
                        transactionModifier, true, "transaksi", (Callback0) transactionAction, composer, 1772550, 0);
                // Closes the sales row, so the stock and alert rows that follow are placed in the
                // column below it.
                composer.endGroup(true);
                // The stock row, and the alert row nested inside its group, are left out entirely
                // in restricted mode.
                if (!restricted) {
                    composer.startGroup(-1790330948);
                    UiModifier stockRowModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                    RowPolicy stockRowPolicy = RowLayouts.policy(
                            new SpacedArrangement(6.0F, true, new ArrangementAlignment(10)), top, composer, 6);
                    int stockRowHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap stockRowLocals = composer.currentLocals();
                    UiModifier stockRowMaterialized = ModifierMaterializer.materialize(composer, stockRowModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeApplier.set(setMeasurePolicy, composer, stockRowPolicy);
                    NodeApplier.set(setLocals, composer, stockRowLocals);
                    ComposeSupport.applyKeyHash(stockRowHash, composer, setKeyHash, composer, keyHashUpdate);
                    NodeApplier.set(setModifier, composer, stockRowMaterialized);
                    String lowStockText = String.valueOf(this.lowStockCount);
                    IconVector lowStockIcon = LowStockIcon.get();
                    long lowStockColor = Colors.fromArgb(4294940672L);
                    UiModifier lowStockModifier = rowScope.weight(modifier, 1.0F, true);
                    boolean lowStockChanged = composer.changedBoolean(navigationMode)
                            | composer.changedInstance(manager) | composer.changedInstance(navController);
                    Object lowStockAction = composer.rememberedValue();
                    if (lowStockChanged || lowStockAction == empty) {
                        lowStockAction = new RoleRouteAction(navigationMode, manager, navController, 1);
                        composer.updateRememberedValue(lowStockAction);
                    }
                    // The low-stock card opens a role route action with kind 1. The loss-sale and
                    // expiring cards below use kinds 2 and 3, and the header card uses 0.
                    StatCardKt.statCard("Stok Menipis", lowStockText, lowStockIcon, lowStockColor, lowStockModifier,
                            true, "produk", (Callback0) lowStockAction, composer, 1772550, 0);
                    Double expenseTotal = (Double) this.expenseTotalState.getValue();
                    // A null expense total is shown as the 0.0 default amount.
                    String expenseText = CurrencyFormatter.format(
                            expenseTotal != null ? expenseTotal.doubleValue() : defaultAmount);
                    IconVector expenseIcon = ExpenseIcon.get();
                    long expenseColor = Colors.fromArgb(4294198070L);
                    UiModifier expenseModifier = rowScope.weight(modifier, 1.0F, true);
                    boolean expenseChanged = composer.changedBoolean(navigationMode)
                            | composer.changedInstance(manager) | composer.changedInstance(navController)
                            | composer.changedLong(rangeStart) | composer.changedLong(rangeEnd);
                    Object expenseAction = composer.rememberedValue();
                    if (expenseChanged || expenseAction == empty) {
                        expenseAction = new ReportRouteAction(navigationMode, manager, navController, rangeStart,
                                rangeEnd, 2);
                        composer.updateRememberedValue(expenseAction);
                    }
                    StatCardKt.statCard("Pengeluaran", expenseText, expenseIcon, expenseColor, expenseModifier, true,
                            null, (Callback0) expenseAction, composer, 199686, 64);
                    composer.endGroup(true);
                    boolean isOwner = userRole == UserRole.OWNER;
                    StateValue lossSaleCount = this.lossSaleCountState;
                    int currentLossSales = ((Number) lossSaleCount.getValue()).intValue();
                    int fallbackLossSales = lossSaleFallbackCount;
                    boolean showLossSales;
                    // This reads as (both counts not positive) or not the owner. Example: for an
                    // owner with a current count of 0 and a fallback of 4, the card shows. For a
                    // non-owner it is hidden whatever the counts.
                    if (currentLossSales <= 0 && fallbackLossSales <= 0 || !isOwner) {
                        showLossSales = false;
                    } else {
                        showLossSales = true;
                    }
                    int expiring = expiringCount;
                    // The alert row is drawn when the loss-sale card or the expiring card
                    // qualifies. Example: a non-owner with 2 expiring batches gets a row holding
                    // the expiring card alone.
                    if (!showLossSales && expiring <= 0) {
                        composer.startGroup(-1785911743);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(-1788074954);
                        UiModifier alertRowModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                        RowPolicy alertRowPolicy = RowLayouts.policy(
                                new SpacedArrangement(6.0F, true, new ArrangementAlignment(10)), top, composer, 6);
                        int alertRowHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap alertRowLocals = composer.currentLocals();
                        UiModifier alertRowMaterialized = ModifierMaterializer.materialize(composer,
                                alertRowModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeApplier.set(setMeasurePolicy, composer, alertRowPolicy);
                        NodeApplier.set(setLocals, composer, alertRowLocals);
                        ComposeSupport.applyKeyHash(alertRowHash, composer, setKeyHash, composer, keyHashUpdate);
                        NodeApplier.set(setModifier, composer, alertRowMaterialized);
                        if (showLossSales) {
                            composer.startGroup(1200479872);
                            // A positive live count wins over the fallback. Example: live 0 with
                            // fallback 4 shows "4", and live 2 shows "2".
                            String lossSaleText = String.valueOf(((Number) lossSaleCount.getValue()).intValue() > 0
                                    ? ((Number) lossSaleCount.getValue()).intValue() : fallbackLossSales);
                            IconVector lossSaleIcon = LossSaleIcon.get();
                            long lossSaleColor = Colors.fromArgb(4292030255L);
                            UiModifier lossSaleModifier = rowScope.weight(modifier, 1.0F, true);
                            boolean lossSaleChanged = composer.changedBoolean(navigationMode)
                                    | composer.changedInstance(manager) | composer.changedInstance(navController);
                            Object lossSaleAction = composer.rememberedValue();
                            if (lossSaleChanged || lossSaleAction == empty) {
                                lossSaleAction = new RoleRouteAction(navigationMode, manager, navController, 2);
                                composer.updateRememberedValue(lossSaleAction);
                            }
                            Callback0 lossSaleClick = (Callback0) lossSaleAction;
                            StatCardKt.statCard("Jual Rugi", lossSaleText, lossSaleIcon, lossSaleColor,
                                    lossSaleModifier, true, "produk", lossSaleClick, composer, 1772550, 0);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(1201476274);
                            composer.endGroup(false);
                        }
                        // The expiring card is drawn only for a positive count. Its click is a
                        // role route action with kind 3.
                        if (expiring > 0) {
                            composer.startGroup(1201583596);
                            String expiringText = String.valueOf(expiring);
                            IconVector expiringIcon = ExpiringIcon.get();
                            long expiringColor = Colors.fromArgb(4293467747L);
                            UiModifier expiringModifier = rowScope.weight(modifier, 1.0F, true);
                            boolean expiringChanged = composer.changedBoolean(navigationMode)
                                    | composer.changedInstance(manager) | composer.changedInstance(navController);
                            Object expiringAction = composer.rememberedValue();
                            if (expiringChanged || expiringAction == empty) {
                                expiringAction = new RoleRouteAction(navigationMode, manager, navController, 3);
                                composer.updateRememberedValue(expiringAction);
                            }
                            StatCardKt.statCard("Mendekati Expired", expiringText, expiringIcon, expiringColor,
                                    expiringModifier, true, "batch", (Callback0) expiringAction, composer, 1772550,
                                    0);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(1202383954);
                            composer.endGroup(false);
                        }
                        // Closes the alert row first and then its enclosing group. The call after
                        // the else closes the stock row's group.
                        composer.endGroup(true);
                        composer.endGroup(false);
                    }
                    composer.endGroup(false);
                } else {
                    composer.startGroup(-1785897855);
                    composer.endGroup(false);
                }
                // Reached once whichever rows were shown. The summary's own group closes on the
                // next line.
                SpacingKit.endNodeThenSpacer(composer, true, modifier, 12.0F, composer);
                composer.endGroup(false);
            }
            StateValue pendingItems = this.pendingItemsState;
            // A non-empty pending list draws the items section with three cached callbacks. An
            // empty list opens only an empty group.
            if (!((List) pendingItems.getValue()).isEmpty()) {
                composer.startGroup(-87656395);
                List items = (List) pendingItems.getValue();
                boolean openChanged = composer.changedInstance(manager) | composer.changedInstance(navController);
                Object openItemValue = composer.rememberedValue();
                if (openChanged || openItemValue == empty) {
                    // Each callback has its own slot and change check: the first follows the
                    // session and navigation controller, the second the context, the third the
                    // view model.
                    openItemValue = new ItemOpenAction(10, manager, navController);
                    composer.updateRememberedValue(openItemValue);
                }
                Callback2 openItem = (Callback2) openItemValue;
                boolean contextChanged = composer.changedInstance(context);
                Object contextItemValue = composer.rememberedValue();
                if (contextChanged || contextItemValue == empty) {
                    contextItemValue = new ContextItemAction(context, 0);
                    composer.updateRememberedValue(contextItemValue);
                }
                Callback2 contextItem = (Callback2) contextItemValue;
                WorkOrderViewModel viewModel = this.workOrderViewModel;
                boolean viewModelChanged = composer.changedInstance(viewModel);
                Object viewModelItemValue = composer.rememberedValue();
                if (viewModelChanged || viewModelItemValue == empty) {
                    viewModelItemValue = new ViewModelItemAction(20, viewModel);
                    composer.updateRememberedValue(viewModelItemValue);
                }
                DashboardSections.itemsSection(items, openItem, contextItem, (Callback2) viewModelItemValue, composer,
                        0);
                GroupSpacing.spacerAndEndGroup(modifier, 12.0F, composer, false);
                // Both the items path and the empty path return the same unit value after closing
                // their group.
                return unit;
            }
            composer.startGroup(-85963113);
            composer.endGroup(false);
            return unit;
        }
        // Reached only when shouldExecute returned false. Nothing is drawn on this pass.
        composer.skipToGroupEnd();
        return unit;
    }
}
