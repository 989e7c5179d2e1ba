/*
 * Renders one of four screen bodies, chosen once by the state each constructor fixes: an app
 * update screen (0), a three-step PIN reset dialog (1), the wholesale unit section of a product
 * form (2) and a scaffold around a form (3). Every constructor packs its arguments into the same
 * generic fields, so what a field holds depends on state; l switches on state and the matching
 * private method casts the fields back. Each body method takes a scope or padding, the composer
 * and a change mask, emits its children or calls composer.Y(), and returns m09.a. Button callbacks
 * are cached in composer slots and rebuilt only when their keys change.
 */
package unnamed;

import android.content.Context;

import id.selberel.bengkel.data.entity.ProductUnit;
import id.selberel.bengkel.data.entity.User;
import id.selberel.bengkel.util.DeviceLicense;
import id.selberel.bengkel.util.DeviceLicenseManager;
import id.selberel.bengkel.util.PinResetRequest;
import id.selberel.bengkel.util.ResetPinLicense;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The only entry point is l. The four constructors differ only in how they fill the shared fields,
 * so a new variant needs a new state value, a constructor that sets every final field, and a case
 * in l.
 */
public final class PinResetScreenLambda implements fa4 {
    /**
     * 0 for the update screen, 1 for PIN reset, 2 for the unit section and 3 for the scaffold. It
     * is final, so an instance never switches bodies.
     */
    public final int state;
    /**
     * Holds hostState in states 0 and 1, the product id (null for a new product) in state 2 and
     * the back callback in state 3.
     */
    public final Object unitId;
    /**
     * The update-ready flag in state 0, isMainDevice in state 1 and the disabled flag in states 2
     * and 3.
     */
    public final boolean updateReady;
    /**
     * The changelog in state 0, the list of users in state 1, the base unit name in state 2 and
     * the screen title in state 3.
     */
    public final Object unitLabel;
    /**
     * The Android Context in states 0 and 1, the ie6 unit list in state 2 and the options list in
     * state 3.
     */
    public final Object context;
    /**
     * The latest version string in state 0, the PinRepository in state 1, the pending unit list in
     * state 2 and the field name in state 3.
     */
    public final Object items;
    /**
     * The current version string in state 0, the busy holder in state 1, the pending-change
     * callback in state 2 and the field code in state 3.
     */
    public final Object onDismiss;
    /**
     * The six nv5 fields from here to licenseState are set by all four constructors. In state 1
     * they are read as the step number, selected User, request-sent flag, temporary PIN, license
     * code and show-license flag; in the other states most are passed straight into child
     * callbacks.
     */
    public final nv5 userState;
    public final nv5 flagState;
    public final nv5 stepState;
    public final nv5 newPinState;
    public final nv5 confirmState;
    public final nv5 licenseState;
    /**
     * The name holder in state 0, the new PIN holder in state 1, the selected unit in state 2 and
     * the selected options list in state 3.
     */
    public final Object nameState;
    /**
     * The phone holder in state 0, the show-PIN flag in state 1, the selected-unit dialog holder
     * in state 2 and the field category in state 3.
     */
    public final Object phoneState;
    /**
     * The error holder in state 0, the confirm-PIN holder in state 1, the add-unit dialog holder
     * in state 2 and the save callback in state 3.
     */
    public final Object errorState;
    /**
     * The download URL in state 0, the dialog-visible holder in state 1, the add-unit callback in
     * state 2 and the field note in state 3.
     */
    public final Object title;
    /**
     * The coroutine scope (nm2) in states 0 and 1, the saved units in state 2 (read back as z68)
     * and the value-change callback in state 3.
     */
    public final Object userListState;

    /**
     * Builds the update-screen variant (state 0). updateScreenContent reads the Strings back from
     * unitLabel, items, onDismiss and title, so those four must stay Strings here.
     */
    public PinResetScreenLambda(fx4 hostState, boolean updateReady, String changelog, Context context,
            String latestVersion, String currentVersion, nm2 scope, nv5 stepState, nv5 userState, String downloadUrl,
            nv5 flagState, nv5 newPinState, nv5 confirmState, nv5 licenseState, nv5 nameState, nv5 phoneState,
            nv5 errorState) {
        this.state = 0;
        this.unitId = hostState;
        this.updateReady = updateReady;
        this.unitLabel = changelog;
        this.context = context;
        this.items = latestVersion;
        this.onDismiss = currentVersion;
        this.userListState = scope;
        this.stepState = stepState;
        this.userState = userState;
        this.title = downloadUrl;
        this.flagState = flagState;
        this.newPinState = newPinState;
        this.confirmState = confirmState;
        this.licenseState = licenseState;
        this.nameState = nameState;
        this.phoneState = phoneState;
        this.errorState = errorState;
    }

    /**
     * Builds the unit-section variant (state 2). pendingUnits must hold PendingUnit items, because
     * unitSection casts each element to that type.
     */
    public PinResetScreenLambda(Long productId, List pendingUnits, boolean disabled, p94 onPendingChange,
            n94 onAddUnit, String baseUnit, nv5 stepState, nv5 userState, ie6 unitList, nv5 flagState,
            nv5 newPinState, nv5 savedUnits, nv5 confirmState, nv5 licenseState, nv5 nameState, nv5 phoneState,
            nv5 errorState) {
        this.state = 2;
        this.unitId = productId;
        this.items = pendingUnits;
        this.updateReady = disabled;
        this.onDismiss = onPendingChange;
        this.title = onAddUnit;
        this.unitLabel = baseUnit;
        this.stepState = stepState;
        this.userState = userState;
        this.context = unitList;
        this.flagState = flagState;
        this.newPinState = newPinState;
        this.userListState = savedUnits;
        this.confirmState = confirmState;
        this.licenseState = licenseState;
        this.nameState = nameState;
        this.phoneState = phoneState;
        this.errorState = errorState;
    }

    /**
     * Builds the scaffold variant (state 3). l sends state 3 to its default branch, which calls
     * scaffoldContent.
     */
    public PinResetScreenLambda(String screenTitle, n94 onBack, String fieldName, List options, String fieldCode,
            p94 onValueChange, List selectedOptions, String fieldNote, String fieldCategory, boolean disabled,
            nv5 stepState, n94 onSave, nv5 userState, nv5 flagState, nv5 newPinState, nv5 confirmState,
            nv5 licenseState) {
        this.state = 3;
        this.unitLabel = screenTitle;
        this.unitId = onBack;
        this.items = fieldName;
        this.context = options;
        this.onDismiss = fieldCode;
        this.userListState = onValueChange;
        this.nameState = selectedOptions;
        this.title = fieldNote;
        this.phoneState = fieldCategory;
        this.updateReady = disabled;
        this.stepState = stepState;
        this.errorState = onSave;
        this.userState = userState;
        this.flagState = flagState;
        this.newPinState = newPinState;
        this.confirmState = confirmState;
        this.licenseState = licenseState;
    }

    /**
     * Builds the PIN reset variant (state 1). The busy and dialog-visible holders go into
     * onDismiss and title, and the repository goes into items.
     */
    public PinResetScreenLambda(boolean isMainDevice, Context context, nv5 stepState, List users, nv5 userState,
            nv5 flagState, nv5 newPinState, PinRepository repository, nm2 scope, fx4 hostState, nv5 confirmState,
            nv5 licenseState, nv5 nameState, nv5 phoneState, nv5 errorState, nv5 busy, nv5 dialogVisible) {
        this.state = 1;
        this.updateReady = isMainDevice;
        this.context = context;
        this.stepState = stepState;
        this.unitLabel = users;
        this.userState = userState;
        this.flagState = flagState;
        this.newPinState = newPinState;
        this.items = repository;
        this.userListState = scope;
        this.unitId = hostState;
        this.confirmState = confirmState;
        this.licenseState = licenseState;
        this.nameState = nameState;
        this.phoneState = phoneState;
        this.errorState = errorState;
        this.onDismiss = busy;
        this.title = dialogVisible;
    }

    @Override
    public final Object l(Object o, Object o1, Object o2) {
        // State 3 has no case of its own and reaches default, which calls scaffoldContent. So does
        // any other value, though no constructor sets one.
        switch (this.state) {
            default: {
                return this.scaffoldContent(o, o1, o2);
            }
            case 0: {
                return this.updateScreenContent(o, o1, o2);
            }
            case 1: {
                return this.resetPinContent(o, o1, o2);
            }
            case 2: {
                return this.unitSection(o, o1, o2);
            }
        }
    }

    // Body of the update screen: version card, backup card and the two update steps.
    private Object updateScreenContent(Object o, Object o1, Object o2) {
        mr5 empty = qe2.a;
        aq5 modifier = aq5.c;
        fx4 hostState = (fx4) this.unitId;
        String changelog = (String) this.unitLabel;
        Context context = (Context) this.context;
        String latestVersion = (String) this.items;
        String currentVersion = (String) this.onDismiss;
        nm2 scope = (nm2) this.userListState;
        String downloadUrl = (String) this.title;
        nv5 nameHolder = (nv5) this.nameState;
        nv5 phoneHolder = (nv5) this.phoneState;
        nv5 errorHolder = (nv5) this.errorState;
        ia6 padding = (ia6) o;
        nb4 composer = (nb4) o1;
        int changed = (Integer) o2;
        // getClass() throws NullPointerException on a null padding before any layout work starts.
        padding.getClass();
        // When bits 1 and 2 of the mask are clear, the caller has not yet classified padding, so
        // composer.g(padding) adds 4 (changed) or 2 (unchanged).
        if ((changed & 6) == 0) {
            changed |= composer.g(padding) ? 4 : 2;
        }
        // The second argument is false only when the masked bits equal 18. For example, changed =
        // 18 gives 18 & 0x13 = 18, so the body may be skipped. changed = 20 (padding changed)
        // gives 16, so the content is emitted. When V returns false, the else branch calls
        // composer.Y().
        if (composer.V(changed & 1, (changed & 0x13) != 18)) {
            b04 fillMaxSize = u08.c;
            // The outer box fills the screen and takes the padding from the enclosing layout, so
            // content is not drawn under its bars.
            dq5 boxModifier = fna.j(fillMaxSize, padding);
            gl5 boxPolicy = vh0.c(h42.f, false);
            int boxKey = Long.hashCode(composer.T);
            kk6 boxLocalMap = composer.m();
            dq5 boxMaterialized = kla.e(composer, boxModifier);
            ke2.n.getClass();
            df2 constructor = je2.b;
            composer.i0();
            // Every layout node in this class follows the same sequence. When the composer's S
            // flag is set, a new node is built with constructor; otherwise r0 is called. Then the
            // measure policy, local map, composite key, key hash and modifier are applied. The
            // column and row nodes below repeat it.
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.r0();
            }
            rm setMeasurePolicy = je2.f;
            ina.e(setMeasurePolicy, composer, boxPolicy);
            rm setLocalMap = je2.e;
            ina.e(setLocalMap, composer, boxLocalMap);
            Integer boxKeyValue = boxKey;
            rm setCompositeKey = je2.g;
            ina.e(setCompositeKey, composer, boxKeyValue);
            zg applyKeyHash = je2.h;
            ina.d(composer, applyKeyHash);
            rm setModifier = je2.d;
            ina.e(setModifier, composer, boxMaterialized);
            // The column fills the box, gets yk5.i with the composer-derived yk5.e state (likely
            // to make it scrollable), and takes 16 of inner padding. Children are spaced 12 apart
            // by the jt arrangement on the next line.
            dq5 columnModifier = fna.k(yk5.i(fillMaxSize, yk5.e(composer), true), 16.0F);
            k72 columnPolicy = i72.a(new jt(12.0F, true, new j(10)), h42.y0, composer, 6);
            int columnKey = Long.hashCode(composer.T);
            kk6 columnLocalMap = composer.m();
            dq5 columnMaterialized = kla.e(composer, columnModifier);
            composer.i0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.r0();
            }
            ina.e(setMeasurePolicy, composer, columnPolicy);
            ina.e(setLocalMap, composer, columnLocalMap);
            fo0.r(columnKey, composer, setCompositeKey, composer, applyKeyHash);
            ina.e(setModifier, composer, columnMaterialized);
            aq8 introStyle = ((nz8) composer.k(pz8.a)).k;
            cp8.b("Dua langkah saja \u2014 data, lisensi, dan pengaturanmu tidak tersentuh.", null,
                    ((u62) composer.k(w62.a)).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, introStyle,
                    composer, 6, 0, 131066);
            // Full-width version card. Its content is built from the latest and current version
            // strings through o70 with variant 4.
            dq5 versionCardModifier = u08.f(modifier, 1.0F);
            zs1 versionCardColors = oha.a(rka.c(4293457385L), composer, 24582);
            bh0 versionCardBorder = gaa.a(1.0F, rka.c(4284922730L));
            qha.b(versionCardModifier, jj7.a(12.0F), versionCardColors, null, versionCardBorder,
                    dla.g(577559127, new o70(latestVersion, currentVersion, 4), composer), composer, 221190, 8);
            dq5 backupCardModifier = u08.f(modifier, 1.0F);
            long cardBackground = n62.e;
            zs1 backupCardColors = oha.a(cardBackground, composer, 24582);
            bh0 backupCardBorder = gaa.a(1.0F, rka.c(4293454056L));
            // The backup card's content gets scope, hostState, the step and user holders and the
            // context. Whatever it launches runs in that scope and can report through hostState.
            qha.b(backupCardModifier, jj7.a(12.0F), backupCardColors, null, backupCardBorder,
                    dla.g(792420878, new ol8(1, scope, hostState, this.stepState, this.userState, context), composer),
                    composer, 221190, 8);
            boolean updateReady = this.updateReady;
            // The subtitle is set only once the update is ready; otherwise step 1 gets null.
            String downloadSubtitle = updateReady ? "File pembaruan siap dipasang" : null;
            // Step 1 gets updateReady as its third argument and a fixed true as its fourth. Step 2
            // below gets false and updateReady in those slots, so one flag drives both steps.
            ErrorReporterKt.UpdateStep(1, "Unduh Versi Baru", updateReady, true, downloadSubtitle,
                    dla.g(-336761812,
                    new s90(context, downloadUrl, latestVersion, hostState, this.flagState, this.newPinState,
                    this.confirmState, this.licenseState, nameHolder), composer), composer,
                    199734, 0);
            ErrorReporterKt.UpdateStep(2, "Pasang Update", false, updateReady, null,
                    dla.g(-1696673117, new jk0(context, updateReady, scope, hostState, phoneHolder, errorHolder),
                    composer), composer, 197046, 16);
            // The changelog card is added only for a non-null changelog that w98.G does not
            // reject. Each branch opens and closes its own group, even the one that emits nothing.
            if (changelog != null && !w98.G(changelog)) {
                composer.e0(-868159005);
                dq5 changelogCardModifier = u08.f(modifier, 1.0F);
                zs1 changelogCardColors = oha.a(cardBackground, composer, 24582);
                bh0 changelogCardBorder = gaa.a(1.0F, rka.c(4293454056L));
                qha.b(changelogCardModifier, jj7.a(12.0F), changelogCardColors, null, changelogCardBorder,
                        dla.g(-1656145870, new o70(changelog, latestVersion, 5), composer), composer, 221190, 8);
                composer.q(false);
            } else {
                composer.e0(-864487427);
                composer.q(false);
            }
            // The click callback depends only on context. It is rebuilt when composer.i reports a
            // new context, or when the slot still holds the empty marker on the first pass.
            boolean contextChanged = composer.i(context);
            Object onClick = composer.S();
            if (contextChanged || onClick == empty) {
                onClick = new i7(context, 20);
                composer.o0(onClick);
            }
            pu7.a((n94) onClick, u08.f(modifier, 1.0F), false, null, null, null, null, cia.c, composer, 805306416,
                    508);
            hf8.v(modifier, 16.0F, composer, true);
            // hostState is passed down here after the main content, inside the outer box.
            qba.a(hostState, null, composer, 8, 2);
            composer.q(true);
        } else {
            composer.Y();
        }
        return m09.a;
    }

    // Reset PIN dialog: step 1 picks the account, step 2 verifies, step 3 sets the new PIN.
    private Object resetPinContent(Object o, Object o1, Object o2) {
        mr5 empty = qe2.a;
        aq5 modifier = aq5.c;
        Context context = (Context) this.context;
        List users = (List) this.unitLabel;
        PinRepository repository = (PinRepository) this.items;
        nm2 scope = (nm2) this.userListState;
        fx4 hostState = (fx4) this.unitId;
        nv5 newPin = (nv5) this.nameState;
        nv5 showPin = (nv5) this.phoneState;
        nv5 confirmPin = (nv5) this.errorState;
        nv5 busy = (nv5) this.onDismiss;
        nv5 dialogVisible = (nv5) this.title;
        l72 column = (l72) o;
        nb4 composer = (nb4) o1;
        int changed = (Integer) o2;
        xd0 centerVertically = h42.v0;
        ib9 plainText = goa.y0;
        // The column scope is used only for this null check; it throws NullPointerException when
        // the scope is null.
        column.getClass();
        // Unlike the update body, the mask is not refined with composer.g here. The content is
        // skipped only when the masked bits equal 16.
        if (composer.V(changed & 1, (changed & 0x11) != 16)) {
            dq5 paddedModifier = fna.k(modifier, 24.0F);
            wd0 centerHorizontally = h42.z0;
            k72 columnPolicy = i72.a(z17.c, centerHorizontally, composer, 48);
            int columnKey = Long.hashCode(composer.T);
            kk6 columnLocalMap = composer.m();
            dq5 columnMaterialized = kla.e(composer, paddedModifier);
            ke2.n.getClass();
            df2 constructor = je2.b;
            composer.i0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.r0();
            }
            rm setMeasurePolicy = je2.f;
            ina.e(setMeasurePolicy, composer, columnPolicy);
            rm setLocalMap = je2.e;
            ina.e(setLocalMap, composer, columnLocalMap);
            Integer columnKeyValue = columnKey;
            rm setCompositeKey = je2.g;
            ina.e(setCompositeKey, composer, columnKeyValue);
            zg applyKeyHash = je2.h;
            ina.d(composer, applyKeyHash);
            rm setModifier = je2.d;
            ina.e(setModifier, composer, columnMaterialized);
            ul4.a(sja.e(), null, u08.p(modifier, 48.0F), fg4.d(composer).a, composer, 432, 0);
            aq8 headingStyle = uw5.g(modifier, 16.0F, composer, composer).g;
            q64 headingWeight = q64.s0;
            cp8.b("Reset PIN", null, 0L, 0L, headingWeight, null, 0L, null, null, 0L, 0, false, 0, 0, headingStyle,
                    composer, 1572870, 0, 131006);
            nv5 pinStep = this.stepState;
            // The step is read from pinStep after an 8-unit gap under the heading. 1 shows the
            // account list, 2 verification, 3 the new-PIN form, and any other value emits an empty
            // group. The back and select callbacks move between steps by writing pinStep.
            int step = ((Number) rr2.h(modifier, 8.0F, composer, pinStep)).intValue();
            nv5 selectedUser = this.userState;
            if (step != 1) {
                boolean isMainDevice = this.updateReady;
                nv5 tempPin = this.newPinState;
                nv5 licenseCode = this.confirmState;
                tj7 row = tj7.a;
                if (step != 2) {
                    if (step != 3) {
                        composer.e0(1139574727);
                        composer.q(false);
                    } else {
                        composer.e0(1132869148);
                        // The selected user can be null here; its name is then passed as null to
                        // fo0.i.
                        User user = (User) selectedUser.getValue();
                        String prompt = fo0.i("Buat PIN baru untuk ", user != null ? user.getName() : null);
                        aq8 promptStyle = fg4.i(composer).k;
                        cp8.b(prompt, null, fg4.d(composer).s, 0L, null, null, 0L, null, new vl8(3), 0L, 0, false, 0,
                                0, promptStyle, composer, 0, 0, 130042);
                        String newPinValue = (String) rr2.h(modifier, 16.0F, composer, newPin);
                        // The new-PIN field shows plain text while showPin is true. Otherwise a
                        // fresh lf6 is made on each pass. The confirm field below uses the same
                        // flag, so one toggle reveals both fields.
                        ib9 newPinTransformation = ((Boolean) showPin.getValue()).booleanValue() ? plainText
                                : new lf6();
                        d15 newPinKeyboard = new d15(8, 0, 123);
                        dq5 newPinModifier = u08.f(modifier, 1.0F);
                        Object onNewPinChange = composer.S();
                        // This change callback captures only the newPin holder, which does not
                        // change for this instance. That is why it has no key and is built once.
                        if (onNewPinChange == empty) {
                            onNewPinChange = new pj4(16, newPin);
                            composer.o0(onNewPinChange);
                        }
                        p94 newPinCallback = (p94) onNewPinChange;
                        ca2 newPinToggle = dla.g(-1537797390, new co3(22, showPin), composer);
                        ona.b(newPinValue, newPinCallback, newPinModifier, false, false, null, l6a.r, null, l6a.s,
                                newPinToggle, null, null, null, false, newPinTransformation, newPinKeyboard, null, true,
                                0, 0, null, null, composer, 907542960, 12779520, 8207544);
                        String confirmPinValue = (String) rr2.h(modifier, 12.0F, composer, confirmPin);
                        ib9 confirmPinTransformation = !((Boolean) showPin.getValue()).booleanValue() ? new lf6()
                                : plainText;
                        d15 confirmPinKeyboard = new d15(8, 0, 123);
                        // An empty confirm field never counts as a mismatch, so no error appears
                        // before typing. For example, new "1234" and confirm "12" give true;
                        // confirm "" gives false.
                        boolean mismatch = ((String) confirmPin.getValue()).length() > 0
                                && !dt4.h((String) confirmPin.getValue(), (String) newPin.getValue());
                        // Uses the same condition as mismatch to choose between the l6a.t error
                        // text and null, so the error text and the error state always agree.
                        ca2 mismatchMessage = ((String) confirmPin.getValue()).length() > 0
                                && !dt4.h((String) confirmPin.getValue(), (String) newPin.getValue()) ? l6a.t : null;
                        dq5 confirmPinModifier = u08.f(modifier, 1.0F);
                        Object onConfirmPinChange = composer.S();
                        if (onConfirmPinChange == empty) {
                            onConfirmPinChange = new pj4(17, confirmPin);
                            composer.o0(onConfirmPinChange);
                        }
                        ona.b(confirmPinValue, (p94) onConfirmPinChange, confirmPinModifier, false, false, null,
                                l6a.u, null, l6a.v, null, null, null, mismatchMessage, mismatch,
                                confirmPinTransformation, confirmPinKeyboard, null, true, 0, 0, null, null, composer,
                                102236592, 12779520, 8195768);
                        // The button row sits 16 below the fields at full width. Both buttons get
                        // weight 1 through row.b, so they share the width equally.
                        dq5 rowModifier = hu3.e(modifier, 16.0F, composer, modifier, 1.0F);
                        qj7 rowPolicy = pj7.a(new jt(8.0F, true, new j(10)), centerVertically, composer, 6);
                        int rowKey = Long.hashCode(composer.T);
                        kk6 rowLocalMap = composer.m();
                        dq5 rowMaterialized = kla.e(composer, rowModifier);
                        composer.i0();
                        if (composer.S) {
                            composer.l(constructor);
                        } else {
                            composer.r0();
                        }
                        ina.e(setMeasurePolicy, composer, rowPolicy);
                        ina.e(setLocalMap, composer, rowLocalMap);
                        fo0.r(rowKey, composer, setCompositeKey, composer, applyKeyHash);
                        ina.e(setModifier, composer, rowMaterialized);
                        // Back is disabled while busy is true, so the step cannot change while a
                        // save is running.
                        boolean backEnabled = !(Boolean) busy.getValue();
                        dq5 backModifier = row.b(modifier, 1.0F, true);
                        Object onBack = composer.S();
                        if (onBack == empty) {
                            // Built once because it captures only the pinStep holder. What p55
                            // variant 7 writes to it is set in that class.
                            onBack = new p55(7, pinStep);
                            composer.o0(onBack);
                        }
                        pu7.a((n94) onBack, backModifier, backEnabled, null, null, null, null, l6a.w, composer,
                                805306374, 504);
                        // Save needs at least four characters, a confirm value that dt4.h matches,
                        // and no save already running. For example, "123"/"123" fails the length
                        // check, while "1234"/"1234" passes when not busy.
                        boolean canSave = ((String) newPin.getValue()).length() >= 4
                                && dt4.h((String) newPin.getValue(), (String) confirmPin.getValue())
                                && !(Boolean) busy.getValue();
                        dq5 saveModifier = row.b(modifier, 1.0F, true);
                        // The save callback is rebuilt when the scope, hostState or repository
                        // changes. The other captured values are state holders, or isMainDevice,
                        // which is final for this instance.
                        boolean saveChanged = composer.i(scope) | composer.i(hostState) | composer.i(repository);
                        Object onSave = composer.S();
                        if (saveChanged || onSave == empty) {
                            // The save callback gets every holder it may need to read or reset,
                            // including busy, the temporary PIN, the license code and
                            // dialogVisible.
                            onSave = new ke5(scope, newPin, hostState, confirmPin, busy, isMainDevice, repository,
                                    selectedUser, tempPin, licenseCode, dialogVisible);
                            composer.o0(onSave);
                        }
                        // The label content is built from busy, so the button's content can follow
                        // the running state.
                        uba.a((n94) onSave, saveModifier, canSave, null, null, null, null, null,
                                dla.g(-609914929, new q43(22, busy), composer), composer, 805306368, 504);
                        composer.q(true);
                        composer.q(false);
                    }
                } else {
                    composer.e0(36193343);
                    // Step 2 splits on isMainDevice. The main device verifies through a request
                    // and a temporary PIN; any other device verifies with a license code.
                    if (isMainDevice) {
                        composer.e0(1121890529);
                        User user = (User) selectedUser.getValue();
                        String phone;
                        if (user != null) {
                            phone = user.getPhone();
                        } else {
                            phone = null;
                        }
                        // The request path is offered only when there is a user and a phone that
                        // w98.G does not reject. Otherwise the else branch explains that the
                        // account cannot be reset this way and offers only a back button.
                        if (user != null && phone != null && !w98.G(phone)) {
                            composer.e0(1123045806);
                            PinResetRequest.INSTANCE.getClass();
                            // The phone is first normalized by PinResetRequest. A match of "62"
                            // tested by da8.p is then replaced with "0" joined to w98.w(2,
                            // phoneDisplay).
                            String phoneDisplay = PinResetRequest.normalizePhone(phone);
                            if (da8.p(phoneDisplay, "62", false)) {
                                phoneDisplay = "0".concat(w98.w(2, phoneDisplay));
                            }
                            // Hide the middle digits, keeping a short prefix and the last five digits.
                            if (phoneDisplay.length() > 7) {
                                // For a 12-character number, prefixLength is min(4, 5) = 4, the
                                // dot count is 12 - 4 - 5 = 3, and the last 5 characters are kept,
                                // so the length stays 12. For 8 characters it is 1 + 2 + 5. Seven
                                // characters or fewer stay unmasked.
                                int prefixLength = Math.min(4, phoneDisplay.length() - 7);
                                String prefix = w98.a0(prefixLength, phoneDisplay);
                                String dots = da8.m("\u2022", phoneDisplay.length() - prefixLength - 5);
                                int length = phoneDisplay.length();
                                phoneDisplay = rr2.A(prefix, dots,
                                        phoneDisplay.substring(length - (5 > length ? length : 5)));
                            }
                            String header = fo0.i("Reset PIN untuk: ", user.getName());
                            aq8 headerStyle = fg4.i(composer).l;
                            cp8.b(header, null, fg4.d(composer).a, 0L, q64.Z, null, 0L, null, null, 0L, 0, false, 0,
                                    0, headerStyle, composer, 1572864, 0, 131002);
                            aq8 instructionStyle = uw5.g(modifier, 8.0F, composer, composer).k;
                            cp8.b("Kirim permintaan ke admin Servita dari WhatsApp nomor", null,
                                    fg4.d(composer).s, 0L, null, null, 0L, null, new vl8(3), 0L, 0, false, 0, 0,
                                    instructionStyle, composer, 6, 0, 130042);
                            aq8 phoneStyle = fg4.i(composer).h;
                            cp8.b(phoneDisplay, null, 0L, 0L, headingWeight, null, 0L, null, new vl8(3), 0L, 0, false,
                                    0, 0, phoneStyle, composer, 1572864, 0, 129982);
                            aq8 noteStyle = fg4.i(composer).l;
                            cp8.b("(nomor yang diisi saat akun ini dibuat). Admin akan membalas dengan PIN sementara.",
                                    null, fg4.d(composer).s, 0L, null, null, 0L, null, new vl8(3), 0L, 0, false,
                                    0, 0, noteStyle, composer, 0, 0, 130042);
                            nha.b(composer, u08.h(modifier, 16.0F));
                            // The send callback is rebuilt when the context or user changes. It
                            // gets the requestSent holder so the request can mark itself as sent.
                            boolean sendChanged = composer.i(context) | composer.i(user);
                            Object onSend = composer.S();
                            nv5 requestSent = this.flagState;
                            if (sendChanged || onSend == empty) {
                                onSend = new e6(context, user, requestSent, 26);
                                composer.o0(onSend);
                            }
                            uba.a((n94) onSend, u08.f(modifier, 1.0F), false, null, null, null, null, null,
                                    dla.g(1706171851, new q43(21, requestSent), composer), composer, 805306416, 508);
                            // The temporary-PIN field appears once a request was sent in this
                            // dialog, or when PinResetRequest finds a pending request for this
                            // user id. That lookup runs on every pass through this branch.
                            if (!(Boolean) requestSent.getValue()
                                    && PinResetRequest.findPendingRequest(context, user.getId()) == null) {
                                composer.e0(1126699559);
                                composer.q(false);
                            } else {
                                rr2.v(composer, 1125898085, modifier, 16.0F, composer);
                                String tempPinValue = (String) tempPin.getValue();
                                d15 tempPinKeyboard = new d15(8, 0, 123);
                                dq5 tempPinModifier = u08.f(modifier, 1.0F);
                                Object onTempPinChange = composer.S();
                                if (onTempPinChange == empty) {
                                    // Built once, since it only writes to the tempPin holder.
                                    onTempPinChange = new pj4(14, tempPin);
                                    composer.o0(onTempPinChange);
                                }
                                ona.b(tempPinValue, (p94) onTempPinChange, tempPinModifier, false, false, null,
                                        l6a.j, null, l6a.k, null, null, null, null, false, null, tempPinKeyboard, null,
                                        true, 0, 0, null, null, composer, 102236592, 12779520, 8224440);
                                composer.q(false);
                            }
                            dq5 rowModifier = hu3.e(modifier, 16.0F, composer, modifier, 1.0F);
                            qj7 rowPolicy = pj7.a(new jt(8.0F, true, new j(10)), centerVertically, composer, 6);
                            int rowKey = Long.hashCode(composer.T);
                            kk6 rowLocalMap = composer.m();
                            dq5 rowMaterialized = kla.e(composer, rowModifier);
                            composer.i0();
                            if (composer.S) {
                                composer.l(constructor);
                            } else {
                                composer.r0();
                            }
                            ina.e(setMeasurePolicy, composer, rowPolicy);
                            ina.e(setLocalMap, composer, rowLocalMap);
                            fo0.r(rowKey, composer, setCompositeKey, composer, applyKeyHash);
                            ina.e(setModifier, composer, rowMaterialized);
                            Object onBack = composer.S();
                            if (onBack == empty) {
                                onBack = new p55(3, pinStep);
                                composer.o0(onBack);
                            }
                            pu7.a((n94) onBack, row.b(modifier, 1.0F, true), false, null, null, null, null, l6a.l,
                                    composer, 805306374, 508);
                            // Verify is enabled only at exactly six characters. Five or seven
                            // characters leave it disabled.
                            boolean tempPinComplete = ((String) tempPin.getValue()).length() == 6;
                            dq5 verifyModifier = row.b(modifier, 1.0F, true);
                            // phoneDisplay is a key, compared with composer.g, because the verify
                            // callback captures the masked number shown to the user.
                            boolean verifyChanged = composer.i(scope) | composer.i(repository) | composer.i(user)
                                    | composer.i(hostState) | composer.g(phoneDisplay);
                            Object onVerify = composer.S();
                            if (verifyChanged || onVerify == empty) {
                                // The verify callback gets pinStep, so on success it can move the
                                // dialog on to step 3.
                                onVerify = new o40(scope, repository, user, hostState, phoneDisplay, tempPin, pinStep);
                                composer.o0(onVerify);
                            }
                            uba.a((n94) onVerify, verifyModifier, tempPinComplete, null, null, null, null, null,
                                    l6a.m, composer, 805306368, 504);
                            composer.q(true);
                            composer.q(false);
                        } else {
                            composer.e0(1121891862);
                            aq8 messageStyle = fg4.i(composer).k;
                            cp8.b("Akun ini tidak punya nomor WhatsApp, jadi PIN-nya tidak bisa di-reset lewat admin Servita. Minta Owner mengganti PIN akun ini dari menu Kelola User.",
                                    null, fg4.d(composer).s, 0L, null, null, 0L, null, new vl8(3), 0L, 0, false,
                                    0, 0, messageStyle, composer, 0, 0, 130042);
                            nha.b(composer, u08.h(modifier, 16.0F));
                            Object onBack = composer.S();
                            if (onBack == empty) {
                                // The only action in the no-phone case is going back through
                                // pinStep.
                                onBack = new p55(2, pinStep);
                                composer.o0(onBack);
                            }
                            pu7.a((n94) onBack, u08.f(modifier, 1.0F), false, null, null, null, null, l6a.i,
                                    composer, 805306422, 508);
                            composer.q(false);
                        }
                        composer.q(false);
                    } else {
                        composer.e0(1128730245);
                        ResetPinLicense.INSTANCE.getClass();
                        DeviceLicenseManager.INSTANCE.getClass();
                        // The wording of the hint depends on whether this device's license code
                        // has an entry in the "selberel_license_parent" preferences. A missing
                        // license, a null code or no entry all fall back to the short hint.
                        DeviceLicense license = DeviceLicenseManager.getLicense(context);
                        String licenseKey;
                        String hint;
                        if (license != null && (licenseKey = license.getCode()) != null
                                && context.getSharedPreferences("selberel_license_parent", 0)
                                .getString(licenseKey, null) != null) {
                            hint = "Masukkan kode lisensi HP utama untuk memverifikasi. Pemilik juga bisa mengganti PIN user ini dari HP utama (Kelola User).";
                        } else {
                            hint = "Masukkan kode lisensi untuk memverifikasi";
                        }
                        aq8 hintStyle = fg4.i(composer).k;
                        cp8.b(hint, null, fg4.d(composer).s, 0L, null, null, 0L, null, new vl8(3), 0L, 0, false, 0,
                                0, hintStyle, composer, 0, 0, 130042);
                        User user = (User) rr2.h(modifier, 8.0F, composer, selectedUser);
                        String header = fo0.i("Reset PIN untuk: ", user != null ? user.getName() : null);
                        aq8 headerStyle = fg4.i(composer).l;
                        cp8.b(header, null, fg4.d(composer).a, 0L, q64.Z, null, 0L, null, null, 0L, 0, false, 0, 0,
                                headerStyle, composer, 1572864, 0, 131002);
                        // The license field reads licenseCode. Its show/hide toggle uses the
                        // licenseState holder; the new-PIN toggle uses showPin instead.
                        String licenseInput = (String) rr2.h(modifier, 16.0F, composer, licenseCode);
                        nv5 showLicense = this.licenseState;
                        ib9 licenseTransformation = !((Boolean) showLicense.getValue()).booleanValue() ? new lf6()
                                : plainText;
                        dq5 licenseModifier = u08.f(modifier, 1.0F);
                        Object onLicenseChange = composer.S();
                        if (onLicenseChange == empty) {
                            // Built once, since it only writes to the licenseCode holder.
                            onLicenseChange = new pj4(15, licenseCode);
                            composer.o0(onLicenseChange);
                        }
                        p94 licenseCallback = (p94) onLicenseChange;
                        ca2 licenseToggle = dla.g(-1756221065, new co3(19, showLicense), composer);
                        ona.b(licenseInput, licenseCallback, licenseModifier, false, false, null, l6a.n, null, l6a.o,
                                licenseToggle, null, null, null, false, licenseTransformation, null, null, true, 0, 0,
                                null, null, composer, 907542960, 12582912, 8240312);
                        dq5 rowModifier = hu3.e(modifier, 16.0F, composer, modifier, 1.0F);
                        qj7 rowPolicy = pj7.a(new jt(8.0F, true, new j(10)), centerVertically, composer, 6);
                        int rowKey = Long.hashCode(composer.T);
                        kk6 rowLocalMap = composer.m();
                        dq5 rowMaterialized = kla.e(composer, rowModifier);
                        composer.i0();
                        if (composer.S) {
                            composer.l(constructor);
                        } else {
                            composer.r0();
                        }
                        ina.e(setMeasurePolicy, composer, rowPolicy);
                        ina.e(setLocalMap, composer, rowLocalMap);
                        fo0.r(rowKey, composer, setCompositeKey, composer, applyKeyHash);
                        ina.e(setModifier, composer, rowMaterialized);
                        Object onBack = composer.S();
                        if (onBack == empty) {
                            onBack = new p55(4, pinStep);
                            composer.o0(onBack);
                        }
                        pu7.a((n94) onBack, row.b(modifier, 1.0F, true), false, null, null, null, null, l6a.p,
                                composer, 805306374, 508);
                        // Verify is enabled as soon as the license input is not rejected by w98.G.
                        // No length check applies here, unlike the six-character temporary PIN.
                        boolean hasLicenseInput = !w98.G((String) licenseCode.getValue());
                        dq5 verifyModifier = row.b(modifier, 1.0F, true);
                        // The verify callback is rebuilt when the repository, scope or hostState
                        // changes. licenseCode and pinStep are holders, so they stay current
                        // without a rebuild.
                        boolean verifyChanged = composer.i(repository) | composer.i(scope) | composer.i(hostState);
                        Object onVerify = composer.S();
                        if (verifyChanged || onVerify == empty) {
                            onVerify = new z6(repository, scope, licenseCode, pinStep, hostState, 7);
                            composer.o0(onVerify);
                        }
                        uba.a((n94) onVerify, verifyModifier, hasLicenseInput, null, null, null, null, null, l6a.q,
                                composer, 805306368, 504);
                        composer.q(true);
                        composer.q(false);
                    }
                    composer.q(false);
                }
            } else {
                // Step 1 lists every user as a full-width clickable row, spaced 8 apart.
                composer.e0(1117945655);
                aq8 promptStyle = fg4.i(composer).k;
                cp8.b("Pilih akun yang ingin di-reset PIN-nya", null, fg4.d(composer).s, 0L, null, null, 0L, null,
                        new vl8(3), 0L, 0, false, 0, 0, promptStyle, composer, 6, 0, 130042);
                nha.b(composer, u08.h(modifier, 16.0F));
                k72 listPolicy = i72.a(new jt(8.0F, true, new j(10)), h42.y0, composer, 6);
                int listKey = Long.hashCode(composer.T);
                kk6 listLocalMap = composer.m();
                dq5 listMaterialized = kla.e(composer, modifier);
                composer.i0();
                if (composer.S) {
                    composer.l(constructor);
                } else {
                    composer.r0();
                }
                ina.e(setMeasurePolicy, composer, listPolicy);
                ina.e(setLocalMap, composer, listLocalMap);
                fo0.r(listKey, composer, setCompositeKey, composer, applyKeyHash);
                Iterator iterator = rr2.s(composer, listMaterialized, setModifier, -579070634, users);
                while (iterator.hasNext()) {
                    User user = (User) iterator.next();
                    // Each row caches its own select callback keyed on that user. It writes to
                    // selectedUser and pinStep, moving the dialog to the next step.
                    boolean userChanged = composer.i(user);
                    Object onSelect = composer.S();
                    if (userChanged || onSelect == empty) {
                        onSelect = new e6(user, selectedUser, pinStep, 25);
                        composer.o0(onSelect);
                    }
                    qha.c((n94) onSelect, u08.f(modifier, 1.0F), false, null, null, null, null,
                            dla.g(1804455708, new f02(user, 1), composer), composer, 100663344, 252);
                }
                uw5.t(composer, false, true, false);
            }
            // The cancel action is hidden while busy, so the dialog cannot be closed during a
            // running save. When shown, it writes to dialogVisible through p55 variant 8.
            if (!(Boolean) rr2.h(modifier, 8.0F, composer, busy)) {
                composer.e0(1139722566);
                Object onCancel = composer.S();
                if (onCancel == empty) {
                    onCancel = new p55(8, dialogVisible);
                    composer.o0(onCancel);
                }
                uba.e((n94) onCancel, null, false, null, null, null, l6a.x, composer, 805306374, 510);
                composer.q(false);
            } else {
                composer.e0(1139938791);
                composer.q(false);
            }
            composer.q(true);
        } else {
            composer.Y();
        }
        return m09.a;
    }

    // Wholesale unit section of the product form.
    private Object unitSection(Object o, Object o1, Object o2) {
        Long productId = (Long) this.unitId;
        List pendingUnits = (List) this.items;
        p94 onPendingChange = (p94) this.onDismiss;
        n94 onAddUnit = (n94) this.title;
        String baseUnit = (String) this.unitLabel;
        ie6 unitList = (ie6) this.context;
        // Saved units are read back as z68 and read through getValue() as a List of ProductUnit.
        z68 savedUnits = (z68) this.userListState;
        nv5 selectedUnit = (nv5) this.nameState;
        nv5 selectedUnitDialog = (nv5) this.phoneState;
        nv5 addUnitDialog = (nv5) this.errorState;
        l72 column = (l72) o;
        nb4 composer = (nb4) o1;
        int changed = (Integer) o2;
        wd0 start = h42.y0;
        // Throws NullPointerException on a null column scope before any layout is emitted.
        column.getClass();
        if (composer.V(changed & 1, (changed & 0x11) != 16)) {
            aq5 modifier = aq5.c;
            dq5 sectionModifier = fna.k(u08.f(modifier, 1.0F), 16.0F);
            gt top = z17.c;
            k72 sectionPolicy = i72.a(top, start, composer, 0);
            int sectionKey = Long.hashCode(composer.T);
            kk6 sectionLocalMap = composer.m();
            dq5 sectionMaterialized = kla.e(composer, sectionModifier);
            ke2.n.getClass();
            df2 constructor = je2.b;
            composer.i0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.r0();
            }
            rm setMeasurePolicy = je2.f;
            ina.e(setMeasurePolicy, composer, sectionPolicy);
            rm setLocalMap = je2.e;
            ina.e(setLocalMap, composer, sectionLocalMap);
            Integer sectionKeyValue = sectionKey;
            rm setCompositeKey = je2.g;
            ina.e(setCompositeKey, composer, sectionKeyValue);
            zg applyKeyHash = je2.h;
            ina.d(composer, applyKeyHash);
            rm setModifier = je2.d;
            ina.e(setModifier, composer, sectionMaterialized);
            dq5 headerModifier = u08.f(modifier, 1.0F);
            xd0 centerVertically = h42.w0;
            // The header row places the title column and the add button using z17.f, with items
            // centered vertically.
            qj7 headerPolicy = pj7.a(z17.f, centerVertically, composer, 54);
            int headerKey = Long.hashCode(composer.T);
            kk6 headerLocalMap = composer.m();
            dq5 headerMaterialized = kla.e(composer, headerModifier);
            composer.i0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.r0();
            }
            ina.e(setMeasurePolicy, composer, headerPolicy);
            ina.e(setLocalMap, composer, headerLocalMap);
            fo0.r(headerKey, composer, setCompositeKey, composer, applyKeyHash);
            ina.e(setModifier, composer, headerMaterialized);
            k72 titlePolicy = i72.a(top, start, composer, 0);
            int titleKey = Long.hashCode(composer.T);
            kk6 titleLocalMap = composer.m();
            dq5 titleMaterialized = kla.e(composer, modifier);
            composer.i0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.r0();
            }
            ina.e(setMeasurePolicy, composer, titlePolicy);
            ina.e(setLocalMap, composer, titleLocalMap);
            fo0.r(titleKey, composer, setCompositeKey, composer, applyKeyHash);
            ina.e(setModifier, composer, titleMaterialized);
            il3 typography = pz8.a;
            aq8 titleStyle = ((nz8) composer.k(typography)).h;
            cp8.b("Satuan Grosir", null, 0L, 0L, q64.s0, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle,
                    composer, 1572870, 0, 131006);
            // The subtitle depends on whether the product is new. For example, a null productId
            // and baseUnit "box" give "Satuan dasar (box) dibuat otomatis". A baseUnit rejected by
            // w98.G shows "pcs" in its place.
            String subtitle = productId == null
                    ? "Satuan dasar (" + String.valueOf(w98.G(baseUnit) ? "pcs" : baseUnit) + ") dibuat otomatis"
                    : "Atur berbagai satuan jual";
            aq8 subtitleStyle = ((nz8) composer.k(typography)).l;
            il3 colorScheme = w62.a;
            cp8.b(subtitle, null, ((u62) composer.k(colorScheme)).s, 0L, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, subtitleStyle, composer, 0, 0, 131066);
            composer.q(true);
            boolean disabled = this.updateReady;
            mr5 empty = qe2.a;
            // The header add button appears only when the section is enabled.
            if (!disabled) {
                composer.e0(-1389442550);
                // Keys are compared with composer.g. The callback also captures the step and user
                // holders through z6 variant 9.
                boolean addChanged = composer.g(onAddUnit) | composer.g(productId) | composer.g(onPendingChange);
                Object onAdd = composer.S();
                if (addChanged || onAdd == empty) {
                    onAdd = new z6(onAddUnit, productId, onPendingChange, this.stepState, this.userState, 9);
                    composer.o0(onAdd);
                }
                uba.b((n94) onAdd, null, false, null, null, null, new ka6(12.0F, 8.0F, 12.0F, 8.0F), o7a.a,
                        composer, 817889280, 382);
                composer.q(false);
            } else {
                composer.e0(-1388483472);
                composer.q(false);
            }
            hu3.x(composer, true, modifier, 16.0F, composer);
            // Three cases follow. A new product shows its pending units. An existing product with
            // no saved units shows a hint card. Otherwise the saved non-base units are listed.
            if (productId == null) {
                composer.e0(506890246);
                // With no pending units, a hint card using o7a.c is shown instead of the list and
                // its add button.
                if (!pendingUnits.isEmpty()) {
                    composer.e0(506939009);
                    k72 listPolicy = i72.a(new jt(8.0F, true, new j(10)), start, composer, 6);
                    int listKey = Long.hashCode(composer.T);
                    kk6 listLocalMap = composer.m();
                    dq5 listMaterialized = kla.e(composer, modifier);
                    composer.i0();
                    if (composer.S) {
                        composer.l(constructor);
                    } else {
                        composer.r0();
                    }
                    ina.e(setMeasurePolicy, composer, listPolicy);
                    ina.e(setLocalMap, composer, listLocalMap);
                    fo0.r(listKey, composer, setCompositeKey, composer, applyKeyHash);
                    Iterator iterator = rr2.s(composer, listMaterialized, setModifier, -382281930, pendingUnits);
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        int nextIndex = index + 1;
                        // The index goes negative only after more than Integer.MAX_VALUE items.
                        // Then h62.s() runs and the throw ends the pass.
                        if (index < 0) {
                            h62.s();
                            throw null;
                        }
                        PendingUnit pending = (PendingUnit) next;
                        String pendingName = pending.name;
                        double conversion = pending.conversion;
                        // The same "pcs" fallback is applied here, so each row shows a readable
                        // base unit.
                        String unitName = w98.G(baseUnit) ? "pcs" : baseUnit;
                        // The remove callback is keyed on the row's index through composer.e. Rows
                        // after a removed one get new indexes, so their callbacks are rebuilt.
                        boolean indexChanged = composer.e(index);
                        Object onRemove = composer.S();
                        if (indexChanged || onRemove == empty) {
                            onRemove = new w70(index, unitList, this.flagState, 2);
                            composer.o0(onRemove);
                        }
                        ProductUnitRowsKt.PendingUnitRow(pendingName, conversion, unitName, (n94) onRemove, disabled,
                                composer, 0);
                        index = nextIndex;
                    }
                    nha.b(composer, f15.e(composer, false, true, modifier, 12.0F));
                    Object onAddPending = composer.S();
                    if (onAddPending == empty) {
                        onAddPending = new xr5(6, this.newPinState);
                        composer.o0(onAddPending);
                    }
                    // Adding a pending unit also needs a non-null onPendingChange, besides the
                    // section being enabled.
                    uba.a((n94) onAddPending, u08.f(modifier, 1.0F), !disabled && onPendingChange != null, null,
                            null, null, null, null, o7a.b, composer, 805306422, 504);
                    composer.q(false);
                } else {
                    composer.e0(508460489);
                    long hintColor = n62.c(0.5F, ((u62) composer.k(colorScheme)).r);
                    ij7 hintShape = jj7.a(8.0F);
                    vf8.a(u08.f(modifier, 1.0F), hintShape, hintColor, 0L, 0.0F, 0.0F, null, o7a.c, composer,
                            12582918, 120);
                    composer.q(false);
                }
                composer.q(false);
            } else if (((List) savedUnits.getValue()).isEmpty()) {
                composer.e0(509925363);
                long hintColor = n62.c(0.5F, ((u62) composer.k(colorScheme)).r);
                ij7 hintShape = jj7.a(8.0F);
                vf8.a(u08.f(modifier, 1.0F), hintShape, hintColor, 0L, 0.0F, 0.0F, null, o7a.d, composer, 12582918,
                        120);
                composer.q(false);
            } else {
                composer.e0(511154854);
                Iterable units = (List) savedUnits.getValue();
                // Base units are dropped from the list. For example, saved [pcs (base), box,
                // dozen] gives [box, dozen]. A list holding only the base unit falls through to
                // the o7a.f hint card below, which has no add button of its own.
                ArrayList extraUnits = new ArrayList<>();
                for (Object unit : units) {
                    if (!((ProductUnit) unit).isBase()) {
                        extraUnits.add(unit);
                    }
                }
                if (!extraUnits.isEmpty()) {
                    composer.e0(511397956);
                    k72 listPolicy = i72.a(new jt(8.0F, true, new j(10)), start, composer, 6);
                    int listKey = Long.hashCode(composer.T);
                    kk6 listLocalMap = composer.m();
                    dq5 listMaterialized = kla.e(composer, modifier);
                    // This list node runs the same node setup, reading je2 fields directly instead
                    // of the locals used above.
                    ke2.n.getClass();
                    df2 listConstructor = je2.b;
                    composer.i0();
                    if (composer.S) {
                        composer.l(listConstructor);
                    } else {
                        composer.r0();
                    }
                    ina.e(je2.f, composer, listPolicy);
                    ina.e(je2.e, composer, listLocalMap);
                    Integer listKeyValue = listKey;
                    ina.e(je2.g, composer, listKeyValue);
                    ina.d(composer, je2.h);
                    ina.e(je2.d, composer, listMaterialized);
                    // The loop runs inside its own group, closed by the q(false) after it, before
                    // q(true) closes the list node.
                    composer.e0(1838279853);
                    int size = extraUnits.size();
                    int index = 0;
                    while (index < size) {
                        Object next = extraUnits.get(index);
                        index++;
                        ProductUnit unit = (ProductUnit) next;
                        String unitName = w98.G(baseUnit) ? "pcs" : baseUnit;
                        // Edit and delete callbacks are both keyed on the unit. Edit writes
                        // through confirmState and licenseState via s8 variant 1. Delete puts the
                        // unit into selectedUnit and its dialog holder via variant 2.
                        boolean editChanged = composer.i(unit);
                        Object onEdit = composer.S();
                        if (editChanged || onEdit == empty) {
                            onEdit = new s8(unit, this.confirmState, this.licenseState, 1);
                            composer.o0(onEdit);
                        }
                        n94 editCallback = (n94) onEdit;
                        boolean deleteChanged = composer.i(unit);
                        Object onDelete = composer.S();
                        if (deleteChanged || onDelete == empty) {
                            onDelete = new s8(unit, selectedUnit, selectedUnitDialog, 2);
                            composer.o0(onDelete);
                        }
                        ProductUnitRowsKt.ProductUnitRow(unit, unitName, editCallback, (n94) onDelete, disabled,
                                composer, ProductUnit.$stable);
                    }
                    composer.q(false);
                    composer.q(true);
                    composer.e0(512324732);
                    nha.b(composer, u08.h(modifier, 12.0F));
                    Object onAddSaved = composer.S();
                    if (onAddSaved == empty) {
                        // Built once; it only writes to the addUnitDialog holder.
                        onAddSaved = new xr5(7, addUnitDialog);
                        composer.o0(onAddSaved);
                    }
                    uba.a((n94) onAddSaved, u08.f(modifier, 1.0F), !disabled, null, null, null, null, null, o7a.e,
                            composer, 805306422, 504);
                    composer.q(false);
                    composer.q(false);
                } else {
                    composer.e0(513020713);
                    long hintColor = n62.c(0.5F, ((u62) composer.k(w62.a)).r);
                    ij7 hintShape = jj7.a(8.0F);
                    vf8.a(u08.f(modifier, 1.0F), hintShape, hintColor, 0L, 0.0F, 0.0F, null, o7a.f, composer,
                            12582918, 120);
                    composer.q(false);
                }
                composer.q(false);
            }
            composer.q(true);
        } else {
            composer.Y();
        }
        return m09.a;
    }

    // Scaffold with a top bar and the form body.
    private Object scaffoldContent(Object o, Object o1, Object o2) {
        String screenTitle = (String) this.unitLabel;
        n94 onBack = (n94) this.unitId;
        String fieldName = (String) this.items;
        List options = (List) this.context;
        String fieldCode = (String) this.onDismiss;
        p94 onValueChange = (p94) this.userListState;
        List selectedOptions = (List) this.nameState;
        String fieldNote = (String) this.title;
        String fieldCategory = (String) this.phoneState;
        n94 onSave = (n94) this.errorState;
        l72 column = (l72) o;
        nb4 composer = (nb4) o1;
        int changed = (Integer) o2;
        column.getClass();
        // Skipped on the same 16 mask test as the column bodies. Otherwise a scaffold is built
        // whose top bar shows the title with onBack.
        if (composer.V(changed & 1, (changed & 0x11) != 16)) {
            // The scaffold body gets every field it needs, including all six shared nv5 holders
            // and the disabled flag, all bundled into pi6.
            d9a.a(null, dla.g(495123633, new d0(screenTitle, onBack), composer), null, null, null, 0, 0L, 0L, null,
                    dla.g(-311483130,
                    new pi6(onSave, onBack, onValueChange, this.stepState, this.userState, this.flagState,
                    this.newPinState, this.confirmState, this.licenseState, fieldName, fieldCode, fieldNote,
                    fieldCategory, options, selectedOptions, this.updateReady), composer), composer, 805306416, 509);
        } else {
            composer.Y();
        }
        return m09.a;
    }
}
