/*
 * Renders one of two screens as a function object whose single entry l takes a receiver scope, a
 * composer and a change mask. The constructor chosen fixes caseIndex. The one taking DeviceLicense
 * and DeviceInfo sets 0 and builds a column of device-transfer step cards. The one taking
 * SharedPreferences, UserRole, FeatureManager and SessionManager sets 1 and builds an optional
 * cloud notice plus a grid whose column count follows screen width. Both constructors store
 * different types in the same Object fields, and l casts them back by caseIndex, so each branch
 * relies on the matching constructor. Both branches emit the same outer box and finish with qba.a
 * on hostState.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;

import id.selberel.bengkel.data.entity.UserRole;
import id.selberel.bengkel.util.DeviceInfo;
import id.selberel.bengkel.util.DeviceLicense;
import id.selberel.bengkel.util.FeatureManager;
import id.selberel.bengkel.util.SessionManager;

public final class TransferScreenContent implements fa4 {
    /** 0 renders the device transfer steps; any other value renders the grid content. */
    public final int caseIndex;
    /**
     * Shared by both branches: handed to the step or grid content and to the closing qba.a call.
     */
    public final fx4 hostState;
    /**
     * In branch 0 this picks the intro text, the step 1 title and hint, and whether the no-cloud
     * card and share button appear. In branch 1 it decides whether a notice card precedes the
     * grid.
     */
    public final boolean cloudBackup;
    // Fields typed Object hold different values depending on caseIndex.
    public final Object productsState;
    public final Object orderState;
    public final Object preferences;
    public final Context context;
    public final nm2 scope;
    public final Object role;
    public final Object featureManager;
    /**
     * Given to the no-cloud card body in branch 0 and to TransferGridContent in branch 1.
     */
    public final by5 navController;
    /**
     * Declared as z68, yet in branch 0 it holds confirmState, which l reads back as nv5.
     */
    public final z68 settingsState;
    public final Object license;
    public final Object sessionManager;
    /**
     * In branch 0 it gates step 2 and the release step. In branch 1 it is one of the compared grid
     * inputs.
     */
    public final boolean dataSaved;
    /**
     * These nv5 holders are read with getValue while building branch 0. Branch 1 only passes them
     * on to TransferGridContent.
     */
    public final nv5 licenseOnly;
    public final nv5 customersState;
    public final nv5 saveEnabled;
    public final nv5 backupCreated;
    public final nv5 cartState;
    public final nv5 activationType;

    public TransferScreenContent(fx4 hostState, boolean cloudBackup, n94 productsAction, n94 orderAction,
            SharedPreferences preferences, Context context, nm2 scope, UserRole role, FeatureManager featureManager,
            by5 navController, nv5 settingsState, n94 licenseAction, SessionManager sessionManager, boolean dataSaved,
            nv5 licenseOnly, nv5 customersState, nv5 saveEnabled, nv5 backupCreated, nv5 cartState,
            nv5 activationType) {
        // Any non-zero caseIndex takes l's default branch, which casts the Object fields to this
        // constructor's parameter types.
        this.caseIndex = 1;
        this.hostState = hostState;
        this.cloudBackup = cloudBackup;
        this.productsState = productsAction;
        this.orderState = orderAction;
        this.preferences = preferences;
        this.context = context;
        this.scope = scope;
        this.role = role;
        this.featureManager = featureManager;
        this.navController = navController;
        this.settingsState = settingsState;
        this.license = licenseAction;
        this.sessionManager = sessionManager;
        this.dataSaved = dataSaved;
        this.licenseOnly = licenseOnly;
        this.customersState = customersState;
        this.saveEnabled = saveEnabled;
        this.backupCreated = backupCreated;
        this.cartState = cartState;
        this.activationType = activationType;
    }

    public TransferScreenContent(fx4 hostState, boolean cloudBackup, boolean dataSaved, Context context,
            nv5 licenseOnly, by5 navController, nv5 customersState, nv5 saveEnabled, nv5 backupCreated, nm2 scope,
            nv5 cartState, nv5 activationType, nv5 productsState, nv5 orderState, nv5 backupUriState,
            nv5 licenseCopied, DeviceLicense license, nv5 releaseState, nv5 confirmState, DeviceInfo deviceInfo) {
        // Branch 0 casts with the opposite mapping, so a field read with the wrong constructor's
        // types throws ClassCastException.
        this.caseIndex = 0;
        this.hostState = hostState;
        this.cloudBackup = cloudBackup;
        this.dataSaved = dataSaved;
        this.context = context;
        this.licenseOnly = licenseOnly;
        this.navController = navController;
        this.customersState = customersState;
        this.saveEnabled = saveEnabled;
        this.backupCreated = backupCreated;
        this.scope = scope;
        this.cartState = cartState;
        this.activationType = activationType;
        this.productsState = productsState;
        this.orderState = orderState;
        // Cross-mapped fields: backupUriState goes into preferences, licenseCopied into role,
        // releaseState into featureManager, confirmState into settingsState and deviceInfo into
        // sessionManager.
        this.preferences = backupUriState;
        this.role = licenseCopied;
        this.license = license;
        this.featureManager = releaseState;
        this.settingsState = confirmState;
        this.sessionManager = deviceInfo;
    }

    @Override
    public final Object l(Object receiver, Object composerArg, Object changedArg) {
        // aq5.c is the base for every full-width card and button in branch 0 and for the notice
        // card in branch 1.
        aq5 companion = aq5.c;
        switch (this.caseIndex) {
            case 0: {
                nv5 productsState = (nv5) this.productsState;
                nv5 orderState = (nv5) this.orderState;
                nv5 backupUriState = (nv5) this.preferences;
                nv5 licenseCopied = (nv5) this.role;
                DeviceLicense license = (DeviceLicense) this.license;
                nv5 releaseState = (nv5) this.featureManager;
                nv5 confirmState = (nv5) this.settingsState;
                DeviceInfo deviceInfo = (DeviceInfo) this.sessionManager;
                ia6 contentScope = (ia6) receiver;
                nb4 composer = (nb4) composerArg;
                int intValue = (Integer) changedArg;
                // Change-tracking flags for the receiver parameter.
                if ((intValue & 6) == 0) {
                    // If the caller set neither bit 2 nor bit 4, composer.g decides: 4 when
                    // contentScope differs from the last pass, 2 when it does not.
                    intValue |= composer.g(contentScope) ? 4 : 2;
                }
                // V receives bit 1 and whether anything may have changed. For example, changedArg
                // 16 with an unchanged scope gives 18, and 18 & 0x13 is 18, so the second argument
                // is false. When V returns false the else branch calls Y and nothing is emitted.
                if (composer.V(intValue & 1, (intValue & 0x13) != 18)) {
                    b04 baseModifier = u08.c;
                    // The outer box's modifier uses contentScope.d() as fna.o's only non-zero
                    // value, so the receiver feeds the layout directly.
                    dq5 outerModifier = fna.o(baseModifier, 0.0F, contentScope.d(), 0.0F, 0.0F, 13);
                    gl5 boxPolicy = vh0.c(h42.f, false);
                    int compoundKey = Long.hashCode(composer.T);
                    kk6 localMap = composer.m();
                    dq5 materializedModifier = kla.e(composer, outerModifier);
                    df2 nodeFactory = je2.b;
                    // i0 opens the box node. When composer.S is set a fresh node comes from
                    // nodeFactory, otherwise r0 reuses the current one. The ina.e calls then apply
                    // the measure policy, local map, compound key and modifier to that node, with
                    // ina.d running the key updater in between.
                    composer.i0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.r0();
                    }
                    rm setMeasurePolicy = je2.f;
                    ina.e(setMeasurePolicy, composer, boxPolicy);
                    rm setLocalMap = je2.e;
                    ina.e(setLocalMap, composer, localMap);
                    Integer keyValue = compoundKey;
                    rm setCompoundKey = je2.g;
                    ina.e(setCompoundKey, composer, keyValue);
                    zg keyUpdater = je2.h;
                    ina.d(composer, keyUpdater);
                    rm setModifier = je2.d;
                    ina.e(setModifier, composer, materializedModifier);
                    // Unlike the box, the column's modifier goes through uw5.e, with vx9.e applied
                    // to the base first.
                    dq5 scrollModifier = uw5.e(composer, vx9.e(baseModifier), true, 16.0F);
                    // The column's arrangement, jt(16.0F, true, new j(10)), is the same value
                    // branch 1 gives its grid.
                    k72 columnPolicy = i72.a(new jt(16.0F, true, new j(10)), h42.y0, composer, 6);
                    int columnKey = Long.hashCode(composer.T);
                    kk6 columnLocalMap = composer.m();
                    dq5 columnModifier = kla.e(composer, scrollModifier);
                    composer.i0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.r0();
                    }
                    ina.e(setMeasurePolicy, composer, columnPolicy);
                    ina.e(setLocalMap, composer, columnLocalMap);
                    // fo0.r does the compound-key set and key update for the column in one call,
                    // in place of the separate ina.e and ina.d calls made for the box.
                    fo0.r(columnKey, composer, setCompoundKey, composer, keyUpdater);
                    ina.e(setModifier, composer, columnModifier);
                    nv5 licenseOnly = this.licenseOnly;
                    boolean licenseOnlyValue = (Boolean) licenseOnly.getValue();
                    boolean cloudBackup = this.cloudBackup;
                    // License-only mode wins over cloudBackup. With licenseOnly false and
                    // cloudBackup true, the second text is chosen; with both false, the third.
                    String intro = licenseOnlyValue
                            ? "Mode lepas lisensi saja \u2014 data tidak dipindahkan. Tinggal satu langkah:"
                            : cloudBackup ? "Toko ini pakai Cloud, jadi pindah HP cuma dua langkah. Kerjakan berurutan:"
                            : "Tiga langkah dan tokomu jalan lagi di HP baru. Kerjakan berurutan:";
                    aq8 introStyle = ((nz8) composer.k(pz8.a)).k;
                    il3 colorsLocal = w62.a;
                    cp8.b(intro, null, ((u62) composer.k(colorsLocal)).s, 0L, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, introStyle, composer, 0, 0, 131066);
                    // Each optional block opens a group through e0 with its own constant key and
                    // closes it with q(false). The empty else branch uses a different key, so the
                    // two branches never share a group.
                    if ((Boolean) licenseOnly.getValue()) {
                        composer.e0(503651018);
                        dq5 fullWidth = u08.f(companion, 1.0F);
                        // Card colours come from fixed rka.c literals, and the body is
                        // StateContent bound to licenseOnly.
                        zs1 cardColors = oha.a(rka.c(4294964192L), composer, 24582);
                        bh0 cardBorder = gaa.a(1.0F, rka.c(4294948685L));
                        qha.b(fullWidth, jj7.a(12.0F), cardColors, null, cardBorder,
                                dla.g(2124804569, new StateContent(9, licenseOnly), composer), composer, 221190, 8);
                        composer.q(false);
                    } else {
                        composer.e0(505004540);
                        composer.q(false);
                    }
                    // Shown only when there is no cloud backup and license-only mode is off. The
                    // card body receives navController.
                    if (!cloudBackup && !(Boolean) licenseOnly.getValue()) {
                        composer.e0(505390459);
                        dq5 fullWidth = u08.f(companion, 1.0F);
                        zs1 cardColors = oha.a(rka.c(4293128957L), composer, 24582);
                        qha.b(fullWidth, jj7.a(12.0F), cardColors, null, null,
                                dla.g(2038840706, new ComposableBlockHolder(this.navController, 3), composer), composer,
                                196614, 24);
                        composer.q(false);
                    } else {
                        composer.e0(507219676);
                        composer.q(false);
                    }
                    boolean licenseOnlyValue2 = (Boolean) licenseOnly.getValue();
                    mr5 emptyMarker = qe2.a;
                    if (!licenseOnlyValue2) {
                        composer.e0(507457911);
                        ka6 buttonPadding = il0.a;
                        hl0 buttonColors = il0.i(((u62) composer.k(colorsLocal)).w, 0L, composer, 13);
                        bh0 buttonBorder = gaa.a(1.0F, ((u62) composer.k(colorsLocal)).w);
                        dq5 fullWidth = u08.f(companion, 1.0F);
                        Object remembered = composer.S();
                        // The callback is cached with no keys. It is built only when composer.S
                        // returns the qe2.a marker, so the first customersState holder is the one
                        // it keeps.
                        if (remembered == emptyMarker) {
                            remembered = new ClickCallback(9, this.customersState);
                            composer.o0(remembered);
                        }
                        pu7.a((n94) remembered, fullWidth, false, null, buttonColors, buttonBorder, null,
                                TransferSingletons.modeButtonContent, composer, 805306422, 428);
                        composer.q(false);
                    } else {
                        composer.e0(508091644);
                        composer.q(false);
                    }
                    // In license-only mode the release step is the only step and is numbered 1.
                    // Otherwise it follows save and copy as 3.
                    int releaseStep = ((Boolean) licenseOnly.getValue()).booleanValue() ? 1 : 3;
                    boolean licenseOnlyValue3 = (Boolean) licenseOnly.getValue();
                    fx4 hostState = this.hostState;
                    boolean dataSaved = this.dataSaved;
                    Context context = this.context;
                    nv5 backupCreated = this.backupCreated;
                    nm2 scope = this.scope;
                    if (!licenseOnlyValue3) {
                        composer.e0(508689014);
                        String saveTitle = cloudBackup ? "Data Sudah Aman di Cloud" : "Simpan Data & Kirim ke HP Baru";
                        nv5 saveEnabled = this.saveEnabled;
                        // Step 1 receives dataSaved and saveEnabled's value as its third and
                        // fourth arguments. Its hint is the cloud text when cloudBackup is set,
                        // else the backup-created text when backupCreated is true, else null.
                        ButtonComposable2.stepCard(1, saveTitle, dataSaved, (Boolean) saveEnabled.getValue(),
                                cloudBackup ? "Tersimpan otomatis di server \u2014 tidak perlu file backup"
                                : ((Boolean) backupCreated.getValue()).booleanValue() ? "Backup baru dibuat barusan"
                                : null,
                                dla.g(-1752629847, new SaveDataStepContent(scope, hostState, this.cartState,
                                        this.activationType, productsState, orderState, backupUriState, saveEnabled,
                                        backupCreated, context), composer),
                                composer, 196614, 0);
                        composer.q(false);
                    } else {
                        composer.e0(512661788);
                        composer.q(false);
                    }
                    // The share button needs no cloud backup, a backup made in this session and a
                    // non-null Uri in backupUriState. Its ContextAction is rebuilt whenever
                    // composer.i reports a new context.
                    if (!cloudBackup && (Boolean) backupCreated.getValue() && (Uri) backupUriState.getValue() != null) {
                        composer.e0(512949158);
                        boolean contextChanged = composer.i(context);
                        Object remembered = composer.S();
                        if (contextChanged || remembered == emptyMarker) {
                            remembered = new ContextAction(context, backupUriState, 5);
                            composer.o0(remembered);
                        }
                        pu7.a((n94) remembered, u08.f(companion, 1.0F), false, null, null, null, null,
                                TransferSingletons.shareButtonContent, composer, 805306416, 508);
                        composer.q(false);
                    } else {
                        composer.e0(513923612);
                        composer.q(false);
                    }
                    if (!(Boolean) licenseOnly.getValue()) {
                        composer.e0(514372244);
                        // Step 2 is marked by licenseCopied, and its hint appears only once the
                        // code has been copied. The step content receives the license, dataSaved,
                        // context, scope and the state holders it updates.
                        ButtonComposable2.stepCard(2, "Salin Kode Lisensi", (Boolean) licenseCopied.getValue(),
                                dataSaved || (Boolean) licenseOnly.getValue(),
                                ((Boolean) licenseCopied.getValue()).booleanValue()
                                ? "Tersalin \u2014 tempel di HP baru nanti" : null,
                                dla.g(1224205287, new CopyLicenseStepContent(license, dataSaved, context, scope,
                                        hostState, licenseOnly, licenseCopied), composer),
                                composer, 196662, 0);
                        composer.q(false);
                    } else {
                        composer.e0(517362876);
                        composer.q(false);
                    }
                    // Releasing needs saved data (or license-only mode) and a copied license code.
                    boolean releaseEnabled = (dataSaved || (Boolean) licenseOnly.getValue())
                            && (Boolean) licenseCopied.getValue();
                    // The release step always appears, with false as its third argument and no
                    // hint. With dataSaved false, licenseOnly true and licenseCopied true,
                    // releaseEnabled is true. With dataSaved true and licenseCopied false, it is
                    // false.
                    ButtonComposable2.stepCard(releaseStep, "Lepas Lisensi dari HP Ini", false, releaseEnabled, null,
                            dla.g(163352829, new ReleaseLicenseStepContent(license, releaseEnabled, licenseOnly,
                                    context, scope, hostState, licenseCopied, releaseState, confirmState), composer),
                            composer, 197040, 16);
                    dq5 fullWidth = u08.f(companion, 1.0F);
                    // The tip card's body is CellFormatter2 bound to cloudBackup, so its text can
                    // follow the backup mode.
                    zs1 tipColors = oha.a(rka.c(4293457385L), composer, 24582);
                    bh0 tipBorder = gaa.a(1.0F, rka.c(4284922730L));
                    qha.b(fullWidth, jj7.a(12.0F), tipColors, null, tipBorder,
                            dla.g(207085972, new CellFormatter2(cloudBackup, 8), composer), composer, 221190, 8);
                    // The last card pairs deviceInfo with the license through PairContent,
                    // coloured by n62.e.
                    qha.b(u08.f(companion, 1.0F), null, oha.a(n62.e, composer, 24582), null, null,
                            dla.g(1652238973, new PairContent(10, deviceInfo, license), composer), composer, 196614,
                            26);
                    hf8.v(companion, 16.0F, composer, true);
                    qba.a(hostState, null, composer, 8, 2);
                    composer.q(true);
                } else {
                    // Reached when V returns false. Nothing new is emitted, and l still returns
                    // m09.a.
                    composer.Y();
                }
                return m09.a;
            }
            default: {
                // These casts follow the first constructor's mapping, so only instances built by
                // it may reach this branch.
                n94 productsAction = (n94) this.productsState;
                n94 orderAction = (n94) this.orderState;
                SharedPreferences preferences = (SharedPreferences) this.preferences;
                UserRole role = (UserRole) this.role;
                FeatureManager featureManager = (FeatureManager) this.featureManager;
                n94 licenseAction = (n94) this.license;
                SessionManager sessionManager = (SessionManager) this.sessionManager;
                ia6 contentScope = (ia6) receiver;
                nb4 composer = (nb4) composerArg;
                int intValue = (Integer) changedArg;
                // Change-tracking flags for the receiver parameter.
                if ((intValue & 6) == 0) {
                    intValue |= composer.g(contentScope) ? 4 : 2;
                }
                if (composer.V(intValue & 1, (intValue & 0x13) != 18)) {
                    int columns;
                    // Two grid columns from a screen width of 600dp upward. For example, 599 gives
                    // 1 and 600 gives 2.
                    if (((Configuration) composer.k(wh.a)).screenWidthDp >= 600) {
                        columns = 2;
                    } else {
                        columns = 1;
                    }
                    b04 baseModifier = u08.c;
                    dq5 outerModifier = fna.o(baseModifier, 0.0F, contentScope.d(), 0.0F, 0.0F, 13);
                    gl5 boxPolicy = vh0.c(h42.f, false);
                    int compoundKey = Long.hashCode(composer.T);
                    kk6 localMap = composer.m();
                    dq5 materializedModifier = kla.e(composer, outerModifier);
                    df2 nodeFactory = je2.b;
                    composer.i0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.r0();
                    }
                    rm setMeasurePolicy = je2.f;
                    ina.e(setMeasurePolicy, composer, boxPolicy);
                    rm setLocalMap = je2.e;
                    ina.e(setLocalMap, composer, localMap);
                    Integer keyValue = compoundKey;
                    rm setCompoundKey = je2.g;
                    ina.e(setCompoundKey, composer, keyValue);
                    zg keyUpdater = je2.h;
                    ina.d(composer, keyUpdater);
                    rm setModifier = je2.d;
                    ina.e(setModifier, composer, materializedModifier);
                    // This column takes the base modifier without uw5.e, and its policy uses z17.c
                    // with flag 0, unlike branch 0's spaced column.
                    k72 columnPolicy = i72.a(z17.c, h42.y0, composer, 0);
                    int columnKey = Long.hashCode(composer.T);
                    kk6 columnLocalMap = composer.m();
                    dq5 columnModifier = kla.e(composer, baseModifier);
                    composer.i0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.r0();
                    }
                    ina.e(setMeasurePolicy, composer, columnPolicy);
                    ina.e(setLocalMap, composer, columnLocalMap);
                    fo0.r(columnKey, composer, setCompoundKey, composer, keyUpdater);
                    ina.e(setModifier, composer, columnModifier);
                    boolean cloudBackup = this.cloudBackup;
                    // The notice card has fna.l padding of 16 and 8, and its content is the shared
                    // TransferNotices.cloudNotice.
                    if (cloudBackup) {
                        composer.e0(843039104);
                        qha.b(fna.l(u08.f(companion, 1.0F), 16.0F, 8.0F), null,
                                oha.a(rka.c(4294964192L), composer, 24582), null, null, TransferNotices.cloudNotice,
                                composer, 196614, 26);
                        composer.q(false);
                    } else {
                        composer.e0(844168279);
                        composer.q(false);
                    }
                    // Cells come from columns, both spacings are 16.0F, and fna.c puts 16.0F into
                    // two of its slots.
                    ie4 gridCells = new ie4(columns);
                    dq5 gridModifier = fna.m(vx9.e(baseModifier), 16.0F, 0.0F, 2);
                    jt gridSpacing = new jt(16.0F, true, new j(10));
                    jt itemSpacing = new jt(16.0F, true, new j(10));
                    ka6 contentPadding = fna.c(0.0F, 16.0F, 0.0F, 16.0F, 5);
                    // Recreate the grid content only when one of its inputs changed.
                    boolean invalid = composer.e(columns) | composer.h(cloudBackup) | composer.i(preferences);
                    Context context = this.context;
                    invalid |= composer.i(context);
                    fx4 hostState = this.hostState;
                    invalid |= composer.i(hostState);
                    nm2 scope = this.scope;
                    // role is compared by its ordinal, with -1 standing for null, so a different
                    // role of the same enum counts as a change.
                    invalid |= composer.i(scope) | composer.e(role == null ? -1 : role.ordinal())
                            | composer.i(featureManager);
                    by5 navController = this.navController;
                    invalid |= composer.i(navController);
                    z68 settings = this.settingsState;
                    invalid |= composer.g(settings) | composer.g(licenseAction) | composer.g(productsAction)
                            | composer.g(orderAction) | composer.i(sessionManager) | composer.h(this.dataSaved);
                    Object remembered = composer.S();
                    // Inputs passed below but not compared above, such as the nv5 holders, do not
                    // by themselves force a new TransferGridContent.
                    if (invalid || remembered == qe2.a) {
                        // The new TransferGridContent takes every input, including the nv5
                        // holders, and is stored with o0 for later passes.
                        remembered = new TransferGridContent(cloudBackup, role, this.dataSaved, context, columns,
                                preferences, hostState, scope, this.licenseOnly, this.customersState, this.saveEnabled,
                                this.backupCreated, this.cartState, this.activationType, featureManager, navController,
                                licenseAction, settings, productsAction, orderAction, sessionManager);
                        composer.o0(remembered);
                    }
                    // The grid receives the remembered TransferGridContent cast to p94 as its item
                    // content.
                    gha.a(gridCells, gridModifier, null, contentPadding, gridSpacing, itemSpacing, null, false, null,
                            (p94) remembered, composer, 1772544, 916);
                    // The two q(true) calls match the two i0 calls above: the first follows the
                    // grid, the second follows qba.a.
                    composer.q(true);
                    qba.a(hostState, null, composer, 8, 2);
                    composer.q(true);
                } else {
                    composer.Y();
                }
                // Both branches return m09.a, whether or not anything was emitted.
                return m09.a;
            }
        }
    }
}
