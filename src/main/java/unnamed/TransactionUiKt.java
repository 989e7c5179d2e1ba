/*
 * Composable UI pieces for showing a single stored sale: a clickable status chip, a price badge,
 * label/value rows, item cards and item lists, and TransactionDetailScreen, which gathers all the
 * data for one transaction. Each composable follows the same steps. It folds its arguments into a
 * bit mask, runs its body only when $composer.V allows it, and ends by storing a *Restart object
 * on the value returned by $composer.u(). TransactionDetailScreen resolves three view models and
 * reads settings from the "selberel_settings" preferences once. It also keeps many remembered
 * states, starts loaders keyed on transactionId, multiKasir and ids taken from the loaded
 * transaction, and passes all of this to TransactionDetailContent. In multi-cashier mode the
 * transaction and its items come from remote-filled states instead of the database flows.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import id.selberel.bengkel.data.dao.TransactionDao;
import id.selberel.bengkel.data.entity.PaymentMethod;
import id.selberel.bengkel.data.entity.Transaction;
import id.selberel.bengkel.data.entity.TransactionItem;
import id.selberel.bengkel.data.entity.UserRole;
import id.selberel.bengkel.sync.MultiKasirManager;
import id.selberel.bengkel.util.SessionManager;
import id.selberel.bengkel.util.SharedPreferencesExtKt;
import id.selberel.bengkel.util.TaxSettings;

import java.text.SimpleDateFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Declared abstract and holding only static members; nothing in it creates an instance.
 */
public abstract class TransactionUiKt {
    /**
     * Draws a clickable chip through vf8.c with StatusChipContent as its content. status, label,
     * contentColor and compact reach only that content, while onClick, enabled and backgroundColor
     * go to vf8.c itself. Bit 0x40 of $default marks enabled as omitted, which makes it true, and
     * bit 0x80 marks compact as omitted, which makes it false.
     */
    public static final void StatusChip(final nn4 status,
                                        final String label,
                                        final long backgroundColor,
                                        final long contentColor,
                                        final n94 onClick,
                                        final dq5 modifier,
                                        boolean enabled,
                                        boolean compact,
                                        nb4 $composer,
                                        final int $changed,
                                        final int $default) {
        $composer.g0(474222330);
        // Each tracked argument adds one of two bit values to the mask so later checks can tell
        // the outcomes apart: status adds 4 when $composer.g(status) is true and 2 otherwise.
        int $dirty = $changed | ($composer.g(status) ? 4 : 2);
        int $dirty2 = (($changed & 0x30) == 0 ? $dirty | ($composer.g(label) ? 32 : 16) : $dirty) | ($composer.i(onClick) ? 16384 : 8192);
        // The modifier bits are computed only when the caller left the 0x30000 position of
        // $changed empty; otherwise the caller's bits stand, as with label and 0x30 on the line
        // above.
        if (($changed & 0x30000) == 0) {
            $dirty2 |= $composer.g(modifier) ? 131072 : 65536;
        }
        int enabledDefault = $default & 0x40;
        int $dirty3;
        // An omitted enabled sets both of its bits (0x180000) instead of asking $composer.h,
        // because its real value is only chosen inside the body.
        if (enabledDefault != 0) {
            $dirty3 = $dirty2 | 0x180000;
        } else {
            $dirty3 = $dirty2 | ($composer.h(enabled) ? 1048576 : 524288);
        }
        int compactDefault = $default & 0x80;
        int intValue;
        if (compactDefault != 0) {
            intValue = $dirty3 | 0xc00000;
        } else {
            intValue = $dirty3 | ($composer.h(compact) ? 8388608 : 4194304);
        }
        // The body runs only when $composer.V returns true. It receives the low bit of the mask
        // and whether the bits under 0x492493 differ from 4793490. When it returns false, nothing
        // is drawn this pass.
        if ($composer.V(intValue & 1, (0x492493 & intValue) != 4793490)) {
            // Defaults are filled in only inside the body. The restart below gets the original
            // $default, so a rerun applies them again.
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (compactDefault != 0) {
                compact = false;
            }
            // intValue >> 12 & 0x38e moves the onClick bits (13–14) down to bits 1–2 and the
            // enabled bits (19–20) down to bits 7–8, then 0x6000 is ORed in.
            vf8.c(onClick, u08.h(modifier, 90.0F), enabled, jj7.a(12.0F), backgroundColor, 0L, 0.0F, 0.0F, null, null,
                    dla.g(-1019542523, new StatusChipContent(contentColor, label, compact, status, 5), $composer), $composer,
                    intValue >> 12 & 0x38e | 0x6000, 992);
        } else {
            $composer.Y();
        }
        // When $composer.u() returns non-null, a StatusChipRestart is assigned on it. It holds
        // every argument plus the untouched $changed and $default, so a rerun starts from the same
        // inputs.
        ja7 s = $composer.u();
        if (s != null) {
            s.d = new StatusChipRestart(status, label, backgroundColor, contentColor, onClick, modifier, enabled, compact, $changed, $default, 2);
        }
    }

    /**
     * Same shape arguments as StatusChip, u08.h(modifier, 90.0F) and jj7.a(12.0F), but drawn
     * through vf8.a with no click handling. PriceBadgeContent receives contentColor and status.
     * Only status and modifier enter the mask; the two colors do not.
     */
    public static final void PriceBadge(final nn4 status,
                                        final long backgroundColor,
                                        final long contentColor,
                                        final dq5 modifier,
                                        nb4 $composer,
                                        final int $changed) {
        $composer.g0(-705061654);
        int intValue = $changed | ($composer.g(status) ? 4 : 2) | ($composer.g(modifier) ? 16384 : 8192);
        // The body is skipped when $composer.V returns false for the bits under 0x2493 compared
        // with 9362. The restart is stored on both paths.
        if ($composer.V(intValue & 1, (intValue & 0x2493) != 9362)) {
            vf8.a(u08.h(modifier, 90.0F), jj7.a(12.0F), backgroundColor, 0L, 0.0F, 0.0F, null,
                    dla.g(1686021125, new PriceBadgeContent(contentColor, status), $composer), $composer, 12583296, 120);
        } else {
            $composer.Y();
        }
        ja7 s = $composer.u();
        if (s != null) {
            s.d = new PriceBadgeRestart(status, backgroundColor, contentColor, modifier, $changed);
        }
    }

    /**
     * Lays out label and value in one row built from pj7.a(z17.f, h42.w0) and writes each with
     * cp8.b. Bits of $default mark omitted parameters: 4 for labelStyle, 8 for valueStyle, 0x10
     * for labelColor and 0x20 for valueColor. Omitted parameters are replaced inside the body.
     */
    public static final void LabelValueRow(final String label,
                                           final String value,
                                           aq8 labelStyle,
                                           aq8 valueStyle,
                                           q64 labelColor,
                                           long valueColor,
                                           nb4 $composer,
                                           final int $dirty,
                                           final int $default) {
        $composer.g0(125140);
        // Bits for label are computed only when the caller left bits 6 of $dirty empty; the bits
        // for value are always added.
        int intValue = (($dirty & 6) == 0 ? ($composer.g(label) ? 4 : 2) | $dirty : $dirty) | ($composer.g(value) ? 32 : 16);
        int labelStyleBits;
        aq8 textStyle2;
        // A supplied labelStyle adds 256 or 128; an omitted one always adds 128. Those bits are
        // cleared with ~0x380 once a theme value replaces it.
        if (($default & 4) == 0) {
            textStyle2 = labelStyle;
            if ($composer.g(labelStyle)) {
                labelStyleBits = 256;
            } else {
                labelStyleBits = 128;
            }
        } else {
            textStyle2 = labelStyle;
            labelStyleBits = 128;
        }
        int intValue2 = intValue | labelStyleBits;
        int valueStyleBits;
        aq8 textStyle;
        if (($default & 8) == 0) {
            textStyle = valueStyle;
            if ($composer.g(valueStyle)) {
                valueStyleBits = 2048;
            } else {
                valueStyleBits = 1024;
            }
        } else {
            textStyle = valueStyle;
            valueStyleBits = 1024;
        }
        int intValue5 = intValue2 | valueStyleBits;
        // An omitted labelColor sets both bits of 0x6000. A supplied one is checked only when the
        // caller left those bits empty.
        int labelColorDefault = $default & 0x10;
        q64 colorValue;
        if (labelColorDefault != 0) {
            intValue5 |= 0x6000;
            colorValue = labelColor;
        } else if (($dirty & 0x6000) == 0) {
            colorValue = labelColor;
            intValue5 |= $composer.g(labelColor) ? 16384 : 8192;
        } else {
            colorValue = labelColor;
        }
        // Bits for valueColor are added only when the caller left 0x30000 empty. An omitted
        // valueColor always gives 65536, as does a supplied one for which $composer.f returns
        // false.
        if ((0x30000 & $dirty) == 0) {
            int valueColorBits;
            if (($default & 0x20) == 0 && $composer.f(valueColor)) {
                valueColorBits = 131072;
            } else {
                valueColorBits = 65536;
            }
            intValue5 |= valueColorBits;
        }
        if ($composer.V(intValue5 & 1, (0x12493 & intValue5) != 74898)) {
            $composer.a0();
            // With bit 1 of $dirty set and $composer.E() false, the passed values are kept as
            // given and only the mask bits of omitted styles and valueColor are cleared, matching
            // what the other branch clears.
            if (($dirty & 1) != 0 && !$composer.E()) {
                $composer.Y();
                if (($default & 4) != 0) {
                    intValue5 &= ~0x380;
                }
                if (($default & 8) != 0) {
                    intValue5 &= ~0x1c00;
                }
                intValue5 = ($default & 0x20) != 0 ? intValue5 & ~0x70000 : intValue5;
            } else {
                // Fill defaulted parameters from the current theme
                if (($default & 4) != 0) {
                    // Both styles default to the same member of the nz8 read through pz8.a, so an
                    // unstyled label and value share one style.
                    textStyle2 = ((nz8) $composer.k(pz8.a)).k;
                    intValue5 &= ~0x380;
                }
                if (($default & 8) != 0) {
                    textStyle = ((nz8) $composer.k(pz8.a)).k;
                    intValue5 &= ~0x1c00;
                }
                if (labelColorDefault != 0) {
                    // An omitted labelColor becomes null rather than a theme value, and that null
                    // is what both cp8.b calls receive.
                    colorValue = null;
                }
                if (($default & 0x20) != 0) {
                    // An omitted valueColor is taken from the u62 read through w62.a, and its
                    // 0x70000 bits are cleared.
                    valueColor = ((u62) $composer.k(w62.a)).q;
                    intValue5 &= ~0x70000;
                }
            }
            $composer.r();
            dq5 rowModifier = u08.f(aq5.c, 1.0F);
            xd0 alignment = h42.w0;
            qj7 rowPolicy = pj7.a(z17.f, alignment, $composer, 54);
            // The row node is set up in a fixed order. The key hash from $composer.T and the local
            // map are read first, then the node is created through je2.b or reused. After that the
            // policy, locals, key hash and modifier are written with ina.e, and $composer.q(true)
            // closes the row after both texts.
            int keyHash = Long.hashCode($composer.T);
            kk6 localMap = $composer.m();
            dq5 materializedModifier = kla.e($composer, rowModifier);
            df2 nodeFactory = je2.b;
            $composer.i0();
            if ($composer.S) {
                $composer.l(nodeFactory);
            } else {
                $composer.r0();
            }
            ina.e(je2.f, $composer, rowPolicy);
            ina.e(je2.e, $composer, localMap);
            Integer keyHashValue = keyHash;
            ina.e(je2.g, $composer, keyHashValue);
            ina.d($composer, je2.h);
            ina.e(je2.d, $composer, materializedModifier);
            // intValue6 moves the labelColor bits (13–14) up by 6 into 0x380000. Both texts use
            // it, since both take colorValue.
            int intValue6 = intValue5 << 6 & 0x380000;
            cp8.b(label, null, 0L, 0L, colorValue, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle2, $composer,
                    intValue5 & 0xe | intValue6, intValue5 << 15 & 0x1c00000, 131006);
            // For the value text, the value bits are moved down by 3 and the valueColor bits down
            // by 9 (into 0x380). The valueStyle bits (10–11) are moved up by 12 into 0x1c00000.
            cp8.b(value, null, valueColor, 0L, colorValue, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, $composer,
                    intValue5 >> 3 & 0xe | intValue5 >> 9 & 0x380 | intValue6, intValue5 << 12 & 0x1c00000, 131002);
            $composer.q(true);
        } else {
            $composer.Y();
        }
        ja7 s = $composer.u();
        if (s != null) {
            // The restart carries the resolved textStyle2, textStyle and colorValue rather than
            // the original arguments, together with the original $dirty and $default.
            s.d = new LabelValueRowRestart(label, value, textStyle2, textStyle, colorValue, valueColor, $dirty, $default);
        }
    }

    /**
     * Wraps the list in one n3a.a block whose content is ItemListContent. The color built by rka.c
     * is recomputed on every pass and handed to that content along with items, the only tracked
     * argument.
     */
    public static final void ItemListContainer(final List items, nb4 $composer, final int $changed) {
        $composer.g0(-1572955055);
        int intValue = ($composer.g(items) ? 4 : 2) | $changed;
        if ($composer.V(intValue & 1, (intValue & 3) != 2)) {
            long c = rka.c(4293467747L);
            n3a.a(u08.f(aq5.c, 1.0F), null, null, false, 0, 0L, null, false, false,
                    dla.g(-520624193, new ItemListContent(items, c, 6), $composer), $composer, 805306374, 510);
        } else {
            $composer.Y();
        }
        ja7 s = $composer.u();
        if (s != null) {
            s.d = new ItemListRestart(items, $changed, 6);
        }
    }

    /**
     * Shows one transaction by id in four steps. It resolves view models, remembers settings and
     * mutable states, and starts keyed loaders. It then draws a d9a.a layout with a top bar,
     * snackbar host and TransactionDetailContent, followed by TransactionDialog.
     */
    public static final void TransactionDetailScreen(final long transactionId,
                                                     final n94 onNavigateBack,
                                                     final p94 onPrintAgain,
                                                     final p94 onShareOrder,
                                                     final p94 onDeleteTransaction,
                                                     final p94 onEditOrder,
                                                     final n94 onDismissDeleteConfirm,
                                                     final p94 onConfirmDelete,
                                                     final RefundMethod viewModel,
                                                     final PaymentMethodVm paymentViewModel,
                                                     final CartVm cartViewModel,
                                                     nb4 $composer,
                                                     final int $changed) {
        $composer.g0(1308528328);
        // 0x12000000 is ORed in without checking the view-model arguments, while the other
        // callbacks and transactionId add their usual two-way bits.
        int intValue4 = $changed | ($composer.f(transactionId) ? 4 : 2) | ($composer.i(onNavigateBack) ? 32 : 16)
                | ($composer.i(onShareOrder) ? 2048 : 1024) | ($composer.i(onDeleteTransaction) ? 16384 : 8192)
                | ($composer.i(onDismissDeleteConfirm) ? 1048576 : 524288) | ($composer.i(onConfirmDelete) ? 8388608 : 4194304)
                | 0x12000000;
        CartVm cartVm;
        PaymentMethodVm paymentVm;
        RefundMethod detailVm;
        if ($composer.V(intValue4 & 1, (0x12482413 & intValue4) != 306717714)) {
            $composer.a0();
            int dirty2;
            // The passed view models are used only with bit 1 of $changed set and $composer.E()
            // false. Otherwise all three are fetched from ld5.a($composer) through yk5.l, and the
            // parameters are ignored on that path.
            if (($changed & 1) != 0 && !$composer.E()) {
                $composer.Y();
                // dirty2 drops bits 25 to 30 of the mask (~0x81ffffff); both paths compute the
                // same value.
                dirty2 = intValue4 & 0x81ffffff;
                detailVm = viewModel;
                paymentVm = paymentViewModel;
                cartVm = cartViewModel;
            } else {
                // Default view models come from the current ViewModelStoreOwner
                da9 detailOwner = ld5.a($composer);
                // Without an owner the function returns here, before $composer.r() and before any
                // restart is stored; the same holds for the two lookups below.
                if (detailOwner == null) {
                    j.v("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ro2 detailExtras = lr5.f(detailOwner);
                detailVm = (RefundMethod) yk5.l(ic7.a(RefundMethod.class), detailOwner, null, detailExtras, $composer);
                da9 paymentOwner = ld5.a($composer);
                if (paymentOwner == null) {
                    j.v("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ro2 paymentExtras = lr5.f(paymentOwner);
                paymentVm = (PaymentMethodVm) yk5.l(ic7.a(PaymentMethodVm.class), paymentOwner, null, paymentExtras, $composer);
                dirty2 = intValue4 & 0x81ffffff;
                da9 cartOwner = ld5.a($composer);
                if (cartOwner == null) {
                    j.v("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ro2 cartExtras = lr5.f(cartOwner);
                cartVm = (CartVm) yk5.l(ic7.a(CartVm.class), cartOwner, null, cartExtras, $composer);
            }
            $composer.r();
            // The context feeds the preferences, the tax label, the multi-cashier check, the
            // session, and every loader and menu action below.
            Context platformContext = (Context) $composer.k(wh.b);
            Object objS = $composer.S();
            mr5 companion = qe2.a;
            // Every remembered value follows this pattern: $composer.S() is compared with qe2.a,
            // and only on a match is a new value built and passed to $composer.o0; otherwise the
            // stored value is reused. Here db is built once from hka.i(sp3.c, $composer).
            if (objS == companion) {
                objS = hka.i(sp3.c, $composer);
                $composer.o0(objS);
            }
            nm2 db = (nm2) objS;
            Object objS2 = $composer.S();
            if (objS2 == companion) {
                // A single y18 is kept for the screen. It is shared by the snackbar host, both
                // TransactionMenuAction objects and TransactionDetailContent.
                objS2 = new y18();
                $composer.o0(objS2);
            }
            y18 printerBleBridge = (y18) objS2;
            Object objS3 = $composer.S();
            if (objS3 == companion) {
                // "selberel_settings" is opened in mode 0 (Context.MODE_PRIVATE), and 11.0F is passed
                // to getTaxRate along with it. The rate is read only while the slot still holds
                // qe2.a; later passes reuse that first value.
                SharedPreferences sharedPreferences = platformContext.getSharedPreferences("selberel_settings", 0);
                objS3 = SharedPreferencesExtKt.getTaxRate(sharedPreferences, 11.0F);
                $composer.o0(objS3);
            }
            float taxRate = ((Number) objS3).floatValue();
            Object objS4 = $composer.S();
            if (objS4 == companion) {
                // The label is built once from the remembered taxRate, so pph and taxRate both
                // keep the values from the first pass.
                objS4 = TaxSettings.getTaxLabel(platformContext, taxRate);
                $composer.o0(objS4);
            }
            String pph = (String) objS4;
            Object objS5 = $composer.S();
            if (objS5 == companion) {
                // The multi-cashier flag is read once. A later change to that setting does not
                // reach multiKasir, which also keys several effects below.
                objS5 = MultiKasirManager.Companion.getInstance(platformContext).isMultiKasirEnabled();
                $composer.o0(objS5);
            }
            Boolean multiKasir = (Boolean) objS5;
            boolean isMultiKasir = multiKasir;
            Object objS6 = $composer.S();
            // The session manager comes from SessionStore.rememberSessionManager when
            // $composer.S() returns qe2.a, and from the stored value otherwise. A null user role
            // falls back to UserRole.KASIR, so role is never null below.
            UserRole role = ((SessionManager) (objS6 == companion ? SessionStore.rememberSessionManager(platformContext, $composer) : objS6)).getUserRole();
            if (role == null) {
                role = UserRole.KASIR;
            }
            Object objS7 = $composer.S();
            // isOwner starts as role == UserRole.OWNER. The same state is handed to
            // OwnerAccessTask and TransactionDetailContent.
            nv5 isOwner = (nv5) (objS7 == companion ? ErrorReporter.rememberBooleanState(role == UserRole.OWNER, $composer) : objS7);
            // prefs is fetched on every pass but read only when the resto/cafe flag is first
            // remembered; a missing key gives false.
            SharedPreferences prefs = platformContext.getSharedPreferences("selberel_settings", 0);
            Object objS8 = $composer.S();
            if (objS8 == companion) {
                objS8 = prefs.getBoolean("is_resto_cafe_enabled", false);
                $composer.o0(objS8);
            }
            boolean isRestoCafe = (Boolean) objS8;
            // Local data comes from the DAO behind detailVm.repository. The transaction flow
            // starts from transactionFlow.d(), and the item and payment-method flows start from
            // vp3.c. These are collected even in multi-cashier mode, where other states replace
            // their values.
            rc5 transactionFlow = ((TransactionDao) detailVm.repository.dao).getTransactionFlow(transactionId);
            z68 transactionState = cja.e(transactionFlow, transactionFlow.d(), $composer, 0);
            pi7 itemsFlow = ((TransactionDao) detailVm.repository.dao).getItemsFlow(transactionId);
            vp3 emptyList = vp3.c;
            z68 itemsState = cja.e(itemsFlow, emptyList, $composer, 48);
            z68 paymentMethodsState = cja.e(paymentVm.paymentMethods, emptyList, $composer, 48);
            // intValue5 holds the transactionId bits of the mask. Blocks that test intValue5 == 4
            // rebuild their value whenever those bits are 4, and not only when $composer.S()
            // returns qe2.a.
            int intValue5 = dirty2 & 0xe;
            Object objS9 = $composer.S();
            if (intValue5 == 4 || objS9 == companion) {
                objS9 = jha.c(wp3.c);
                $composer.o0(objS9);
            }
            nv5 remoteOrder = (nv5) objS9;
            Long lValueOf = transactionId;
            boolean zI = $composer.i(platformContext) | intValue5 == 4 | $composer.g(remoteOrder);
            Object objS10 = $composer.S();
            if (zI || objS10 == companion) {
                // RemoteOrderLoader receives isMultiKasir, the context, the id and remoteOrder. It
                // is rebuilt when the context, the id bits or remoteOrder change, and hka.e keys
                // it on transactionId and multiKasir.
                objS10 = new RemoteOrderLoader(isMultiKasir, platformContext, transactionId, remoteOrder, null, 3);
                $composer.o0(objS10);
            }
            hka.e(lValueOf, multiKasir, (da4) objS10, $composer);
            Object objS11 = $composer.S();
            if (intValue5 == 4 || objS11 == companion) {
                objS11 = jha.c(emptyList);
                $composer.o0(objS11);
            }
            nv5 remotePayments = (nv5) objS11;
            Long lValueOf2 = transactionId;
            boolean zI2 = $composer.i(platformContext) | intValue5 == 4 | $composer.g(remotePayments);
            Object objS12 = $composer.S();
            if (zI2 || objS12 == companion) {
                // ReportBuilderJob receives remotePayments and is keyed only on transactionId
                // through hka.d.
                objS12 = new ReportBuilderJob(platformContext, transactionId, remotePayments, null, 2);
                $composer.o0(objS12);
            }
            hka.d((da4) objS12, $composer, lValueOf2);
            Object objS13 = $composer.S();
            // The next five states are all handed to RemoteTransactionLoader.
            // remotePrinterSettings starts null and is later read as the Transaction,
            // remoteOwnerName and remoteCouriers start as vp3.c, isSyncing starts false, and
            // syncToast starts null.
            if (objS13 == companion) {
                objS13 = jha.c(null);
                $composer.o0(objS13);
            }
            nv5 remotePrinterSettings = (nv5) objS13;
            Object objS14 = $composer.S();
            if (objS14 == companion) {
                objS14 = jha.c(emptyList);
                $composer.o0(objS14);
            }
            nv5 remoteOwnerName = (nv5) objS14;
            Object objS15 = $composer.S();
            if (objS15 == companion) {
                objS15 = jha.c(emptyList);
                $composer.o0(objS15);
            }
            nv5 remoteCouriers = (nv5) objS15;
            Object objS16 = $composer.S();
            if (objS16 == companion) {
                objS16 = jha.c(false);
                $composer.o0(objS16);
            }
            nv5 isSyncing = (nv5) objS16;
            Object objS17 = $composer.S();
            if (objS17 == companion) {
                objS17 = jha.c(null);
                $composer.o0(objS17);
            }
            nv5 syncToast = (nv5) objS17;
            Long lValueOf3 = transactionId;
            boolean zI3 = $composer.i(platformContext) | intValue5 == 4;
            Object objS18 = $composer.S();
            if (zI3 || objS18 == companion) {
                // RemoteTransactionLoader is keyed on multiKasir and transactionId. It is rebuilt
                // only when the context or the id bits change, not when its captured states
                // change.
                objS18 = new RemoteTransactionLoader(isMultiKasir, platformContext, transactionId, isSyncing, syncToast, remotePrinterSettings, remoteOwnerName, remoteCouriers, null);
                $composer.o0(objS18);
            }
            hka.e(multiKasir, lValueOf3, (da4) objS18, $composer);
            // In multi-cashier mode the transaction comes from the remote state instead of the local database
            Transaction transaction2;
            if (isMultiKasir) {
                transaction2 = (Transaction) remotePrinterSettings.getValue();
            } else {
                transaction2 = (Transaction) transactionState.getValue();
            }
            Object objS19 = $composer.S();
            if (objS19 == companion) {
                objS19 = jha.c(null);
                $composer.o0(objS19);
            }
            nv5 mechanicName = (nv5) objS19;
            // This key is null while transaction2 is null and becomes its id once present; the
            // later loaders use the same rule.
            Long lValueOf4 = transaction2 != null ? Long.valueOf(transaction2.getId()) : null;
            boolean zI4 = $composer.i(transaction2) | $composer.i(platformContext);
            Object objS20 = $composer.S();
            if (zI4 || objS20 == companion) {
                // MechanicNameLoader is rebuilt when transaction2 or the context changes, and it
                // receives mechanicName along with the multi-cashier flag.
                objS20 = new MechanicNameLoader(transaction2, isMultiKasir, platformContext, mechanicName, null);
                $composer.o0(objS20);
            }
            hka.e(lValueOf4, multiKasir, (da4) objS20, $composer);
            // Items follow the same choice as transaction2: remoteOwnerName in multi-cashier mode,
            // and the DAO item flow otherwise.
            List items = isMultiKasir ? (List) remoteOwnerName.getValue() : (List) itemsState.getValue();
            Object objS21 = $composer.S();
            if (objS21 == companion) {
                objS21 = jha.c(false);
                $composer.o0(objS21);
            }
            // UI toggles and edit buffers handed to the content: booleans start false, single
            // selections and prices start null, and list buffers start as vp3.c.
            nv5 showPriceMenu = (nv5) objS21;
            Object objS22 = $composer.S();
            if (objS22 == companion) {
                objS22 = jha.c(false);
                $composer.o0(objS22);
            }
            nv5 showRawMarginInfo = (nv5) objS22;
            Object objS23 = $composer.S();
            if (objS23 == companion) {
                objS23 = jha.c(null);
                $composer.o0(objS23);
            }
            nv5 activeMenuItem = (nv5) objS23;
            Object objS24 = $composer.S();
            if (objS24 == companion) {
                objS24 = jha.c(false);
                $composer.o0(objS24);
            }
            nv5 showQtyPriceMenu = (nv5) objS24;
            Long lValueOf5 = transactionId;
            boolean zI5 = $composer.i(platformContext) | intValue5 == 4;
            Object objS25 = $composer.S();
            if (zI5 || objS25 == companion) {
                // PrintDataLoader is keyed only on transactionId, is handed activeMenuItem, and is
                // rebuilt when the context or the id bits change.
                objS25 = new PrintDataLoader(transactionId, null, activeMenuItem, platformContext);
                $composer.o0(objS25);
            }
            hka.d((da4) objS25, $composer, lValueOf5);
            Object objS26 = $composer.S();
            if (objS26 == companion) {
                objS26 = jha.c(false);
                $composer.o0(objS26);
            }
            nv5 isPrinting = (nv5) objS26;
            Object objS27 = $composer.S();
            if (objS27 == companion) {
                objS27 = jha.c(emptyList);
                $composer.o0(objS27);
            }
            nv5 showDishPicker = (nv5) objS27;
            Object objS28 = $composer.S();
            if (objS28 == companion) {
                objS28 = jha.c(false);
                $composer.o0(objS28);
            }
            nv5 editDishName = (nv5) objS28;
            Object objS29 = $composer.S();
            if (objS29 == companion) {
                objS29 = jha.c(false);
                $composer.o0(objS29);
            }
            nv5 editDishPrice = (nv5) objS29;
            Object objS30 = $composer.S();
            if (objS30 == companion) {
                objS30 = jha.c(false);
                $composer.o0(objS30);
            }
            nv5 editDishSelling = (nv5) objS30;
            Object objS31 = $composer.S();
            if (objS31 == companion) {
                objS31 = jha.c(null);
                $composer.o0(objS31);
            }
            nv5 vm = (nv5) objS31;
            Object objS32 = $composer.S();
            if (objS32 == companion) {
                objS32 = jha.c(emptyList);
                $composer.o0(objS32);
            }
            nv5 editBatchEditValues = (nv5) objS32;
            Object objS33 = $composer.S();
            if (objS33 == companion) {
                objS33 = jha.c(null);
                $composer.o0(objS33);
            }
            nv5 editPurchasePrice = (nv5) objS33;
            Object objS34 = $composer.S();
            if (objS34 == companion) {
                objS34 = jha.c(null);
                $composer.o0(objS34);
            }
            nv5 editSellingPrice = (nv5) objS34;
            Object objS35 = $composer.S();
            if (objS35 == companion) {
                objS35 = jha.c(null);
                $composer.o0(objS35);
            }
            nv5 pendingFocusTarget = (nv5) objS35;
            Long lValueOf6 = transaction2 != null ? Long.valueOf(transaction2.getId()) : null;
            boolean zI6 = $composer.i(transaction2) | $composer.i(platformContext);
            Object objS36 = $composer.S();
            if (zI6 || objS36 == companion) {
                objS36 = new PendingFocusLoader(transaction2, isMultiKasir, platformContext, pendingFocusTarget, null);
                $composer.o0(objS36);
            }
            hka.e(lValueOf6, multiKasir, (da4) objS36, $composer);
            Long lValueOf7 = transaction2 != null ? Long.valueOf(transaction2.getId()) : null;
            // The current remoteCouriers list is one of the keys, so DishPickerLoader is keyed on
            // the transaction id, multiKasir and that list through hka.f.
            List items2 = (List) remoteCouriers.getValue();
            boolean zI7 = $composer.i(transaction2) | $composer.i(platformContext);
            Object objS37 = $composer.S();
            if (zI7 || objS37 == companion) {
                objS37 = new DishPickerLoader(isMultiKasir, transaction2, remoteCouriers, showDishPicker, platformContext, null);
                $composer.o0(objS37);
            }
            hka.f(lValueOf7, multiKasir, items2, (da4) objS37, $composer);
            Long lValueOf8 = transaction2 != null ? Long.valueOf(transaction2.getId()) : null;
            boolean zI8 = $composer.i(transaction2) | $composer.i(detailVm);
            Object objS38 = $composer.S();
            if (zI8 || objS38 == companion) {
                // DishEditLoader is rebuilt when transaction2 or detailVm changes, and it receives
                // editDishSelling, editDishName and editDishPrice.
                objS38 = new DishEditLoader(isMultiKasir, transaction2, detailVm, editDishSelling, editDishName, editDishPrice, null);
                $composer.o0(objS38);
            }
            hka.e(lValueOf8, multiKasir, (da4) objS38, $composer);
            Long lValueOf9 = transaction2 != null ? Long.valueOf(transaction2.getId()) : null;
            boolean zI9 = $composer.i(transaction2) | $composer.i(platformContext);
            Object objS39 = $composer.S();
            if (zI9 || objS39 == companion) {
                objS39 = new BatchEditLoader(transaction2, platformContext, vm, editBatchEditValues, null);
                $composer.o0(objS39);
            }
            hka.d((da4) objS39, $composer, lValueOf9);
            // The purchase-price loader is keyed on the transaction's reference id and the
            // selling-price loader on its related id; each key is null while transaction2 is null.
            Long lValueOf10 = transaction2 != null ? transaction2.getReferenceId() : null;
            boolean zI10 = $composer.i(transaction2) | $composer.i(platformContext);
            Object objS40 = $composer.S();
            if (zI10 || objS40 == companion) {
                objS40 = new PurchasePriceLoader(transaction2, isMultiKasir, platformContext, editPurchasePrice, null);
                $composer.o0(objS40);
            }
            hka.e(lValueOf10, multiKasir, (da4) objS40, $composer);
            Long lValueOf11 = transaction2 != null ? transaction2.getRelatedId() : null;
            boolean zI11 = $composer.i(transaction2) | $composer.i(platformContext);
            Object objS41 = $composer.S();
            if (zI11 || objS41 == companion) {
                objS41 = new SellingPriceLoader(transaction2, platformContext, editSellingPrice, null, 17);
                $composer.o0(objS41);
            }
            hka.d((da4) objS41, $composer, lValueOf11);
            // OwnerAccessTask is rebuilt when role's ordinal, db or cartVm changes, and hka.d keys
            // it on role.
            boolean zE = $composer.e(role.ordinal()) | $composer.i(db) | $composer.i(cartVm);
            Object objS42 = $composer.S();
            if (zE || objS42 == companion) {
                objS42 = new OwnerAccessTask(role, db, cartVm, isOwner, null, 1);
                $composer.o0(objS42);
            }
            hka.d((da4) objS42, $composer, role);
            // paymentNameMap maps each method code to its name and is rebuilt only when the list
            // changes or nothing is stored yet. Capacity is never below 16. In a LinkedHashMap a
            // repeated code keeps its first position but takes the later name, so codes A, B, A
            // give the order A, B, with A mapped to the third method's name.
            boolean zG = $composer.g((List) paymentMethodsState.getValue());
            Object objS43 = $composer.S();
            if (zG || objS43 == companion) {
                Iterable $this$associate$iv = (List) paymentMethodsState.getValue();
                int capacity$iv = wj5.e(h62.h($this$associate$iv, 10));
                int capacity$iv2 = capacity$iv < 16 ? 16 : capacity$iv;
                Map destination$iv$iv = new LinkedHashMap<>(capacity$iv2);
                for (PaymentMethod p : (Iterable<PaymentMethod>) $this$associate$iv) {
                    destination$iv$iv.put(p.getCode(), p.getName());
                }
                $composer.o0(destination$iv$iv);
                objS43 = destination$iv$iv;
            }
            Map paymentNameMap = (Map) objS43;
            // A new formatter is created on every pass with the id-ID locale, so month
            // abbreviations follow Indonesian.
            SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy, HH:mm", Locale.forLanguageTag("id-ID"));
            boolean zI12 = $composer.i(platformContext) | $composer.i(db) | intValue5 == 4;
            Object objS44 = $composer.S();
            if (zI12 || objS44 == companion) {
                // Two TransactionMenuAction objects share context, db, isPrinting, transactionId
                // and printerBleBridge. They differ in their state and last argument: 2 with
                // showPriceMenu, passed on as pdfExporter, and 3 with showRawMarginInfo. Both are
                // rebuilt when the context, db or id bits change.
                TransactionMenuAction c = new TransactionMenuAction(platformContext, db, isPrinting, transactionId, showPriceMenu, printerBleBridge, 2);
                $composer.o0(c);
                objS44 = c;
            }
            n94 pdfExporter = (n94) objS44;
            boolean zI13 = $composer.i(platformContext) | $composer.i(db) | intValue5 == 4;
            Object objS45 = $composer.S();
            if (zI13 || objS45 == companion) {
                objS45 = new TransactionMenuAction(platformContext, db, isPrinting, transactionId, showRawMarginInfo, printerBleBridge, 3);
                $composer.o0(objS45);
            }
            // d9a.a gets three content lambdas: TopBarContent with onNavigateBack,
            // SnackbarHostContent with printerBleBridge, and TransactionDetailContent with the
            // transaction, items, formatter, payment names and every remembered state and action
            // above.
            d9a.a(null, dla.g(-1350367092, new TopBarContent(27, onNavigateBack), $composer), null,
                    dla.g(-1367654642, new SnackbarHostContent(printerBleBridge, 1), $composer), null, 0, 0L, 0L, null,
                    dla.g(194062615, new TransactionDetailContent(transaction2, onConfirmDelete, onDeleteTransaction, onShareOrder,
                            paymentNameMap, sdf, items, remoteOrder, role, platformContext, remotePayments, (n94) objS45, pdfExporter,
                            db, transactionId, showDishPicker, editSellingPrice, mechanicName, editPurchasePrice, pph,
                            pendingFocusTarget, editDishSelling, editBatchEditValues, vm, isRestoCafe, isMultiKasir,
                            showRawMarginInfo, showPriceMenu, activeMenuItem, showQtyPriceMenu, isPrinting, printerBleBridge,
                            isOwner, editDishName, editDishPrice, isSyncing, syncToast), $composer),
                    $composer, 805309488, 501);
            // The dialog follows isPrinting: showDialog is its current value, and
            // DismissDialogAction(5, isPrinting) is built once. The onDismissDeleteConfirm bits
            // are moved down by 12 into 0x380, with 0x30 added.
            boolean showDialog = (Boolean) isPrinting.getValue();
            Object objS46 = $composer.S();
            if (objS46 == companion) {
                objS46 = new DismissDialogAction(5, isPrinting);
                $composer.o0(objS46);
            }
            TransactionDialogKt.TransactionDialog(showDialog, (n94) objS46, onDismissDeleteConfirm, $composer, dirty2 >> 12 & 0x380 | 0x30);
        } else {
            // A skipped pass keeps the passed view models so the restart below has values to
            // carry.
            $composer.Y();
            detailVm = viewModel;
            paymentVm = paymentViewModel;
            cartVm = cartViewModel;
        }
        ja7 scopeUpdateS = $composer.u();
        if (scopeUpdateS != null) {
            // The restart stores the view models resolved on this pass together with the original
            // $changed.
            scopeUpdateS.d = new TransactionDetailRestart(transactionId, onNavigateBack, onPrintAgain, onShareOrder, onDeleteTransaction, onEditOrder, onDismissDeleteConfirm, onConfirmDelete, detailVm, paymentVm, cartVm, $changed);
        }
    }

    /**
     * Draws one item inside an n3a.a block with TransactionItemCardContent. The block receives the
     * item, the full item list and the combo flag, all three tracked in the mask.
     */
    public static final void TransactionItemCard(final TransactionItem item,
                                                 final List allItems,
                                                 final boolean isCombo,
                                                 nb4 $composer,
                                                 final int $changed) {
        $composer.g0(1310775055);
        int intValue;
        // Bit 8 of $changed, or 0x40 for allItems, picks $composer.i instead of $composer.g when
        // computing that argument's bits.
        if (($changed & 6) == 0) {
            intValue = ((($changed & 8) == 0 ? $composer.g(item) : $composer.i(item)) ? 4 : 2) | $changed;
        } else {
            intValue = $changed;
        }
        if (($changed & 0x30) == 0) {
            intValue |= (($changed & 0x40) == 0 ? $composer.g(allItems) : $composer.i(allItems)) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            intValue |= $composer.h(isCombo) ? 256 : 128;
        }
        if ($composer.V(intValue & 1, (intValue & 0x93) != 146)) {
            n3a.a(u08.f(aq5.c, 1.0F), null, null, false, 0, 0L, null, false, false,
                    dla.g(-710946435, new TransactionItemCardContent(item, allItems, isCombo), $composer), $composer, 805306374, 510);
        } else {
            $composer.Y();
        }
        ja7 s = $composer.u();
        if (s != null) {
            // Unlike the other restarts, $changed comes first here, followed by the constant 18
            // and then the three arguments.
            s.d = new TransactionItemCardRestart($changed, 18, item, allItems, isCombo);
        }
    }

    /**
     * Whole numbers print without decimals: 12.0 % 1.0 == 0.0, so 12.0 gives String.valueOf(12),
     * which is "12". Other values such as 12.5 go through ErrorReporter.formatReplace with "%.2f",
     * "," and ".", then through w98.c0 with '0' and again with '.'. NaN fails the test and takes
     * the second branch.
     */
    public static final String formatDecimal(double d) {
        return (d % 1.0 == 0.0d) ? String.valueOf((int) d) : w98.c0(w98.c0(ErrorReporter.formatReplace(new Object[]{Double.valueOf(d)}, 1, "%.2f", ",", "."), '0'), '.');
    }

    /**
     * Unboxes the state's value. The state must hold a Boolean, because unboxing null throws
     * NullPointerException.
     */
    public static final boolean readBoolean(nv5 $state) {
        return (Boolean) $state.getValue();
    }
}
