/*
 * Composable body of an actions card for one work order. It opens a column node, draws the title
 * "Aksi", a print button whose label depends on whether the order is closed, an optional cashier
 * receipt button and a share/PDF row. It then picks the status-specific buttons. Each button gets
 * its id, callback and enabled flag from the constructor. Every node opened with composer.i0 is
 * closed by a composer.q(true), and every group opened with composer.e0 by a composer.q(false).
 * These pairs must stay balanced on every branch.
 */
package unnamed;

import id.selberel.bengkel.data.entity.WorkOrder;

import java.util.ArrayList;

public final class WorkOrderActions implements fa4 {
    public final WorkOrder workOrder;
    /**
     * Id passed to the print button.
     */
    public final long workOrderId;
    public final n94 onPrint;
    public final boolean printEnabled;
    /**
     * May be null, which leaves out the cashier receipt button.
     */
    public final n94 cashierReceipt;
    public final long cashierReceiptId;
    public final boolean cashierReceiptEnabled;
    /**
     * Gates the "Terima DP" button in the APPROVED, IN_PROGRESS, WAITING_PART and DONE states.
     */
    public final boolean hasDownPayment;
    public final long downPaymentId;
    public final n94 onDownPayment;
    /**
     * Shared by every "Batalkan WO" button.
     */
    public final long cancelId;
    public final n94 onCancel;
    /**
     * Used by both "Mulai Kerjakan" buttons and also by the "Antar & Bayar" button in DONE.
     */
    public final long startWorkId;
    public final n94 onStartWork;
    public final n94 onFinishPickup;
    public final long shareId;
    public final n94 onShare;
    public final boolean shareEnabled;
    public final long pdfId;
    public final n94 onPdf;
    public final boolean pdfEnabled;
    /**
     * Used by "Setujui Estimasi" and also by "Tandai Selesai" in IN_PROGRESS.
     */
    public final long approveId;
    public final n94 onApprove;
    /**
     * Used only by the "Tunggu Sparepart" buttons.
     */
    public final long doneId;
    public final n94 onWaitPart;
    public final n94 onMarkDone;

    public WorkOrderActions(WorkOrder workOrder, long workOrderId, n94 onPrint, boolean printEnabled, n94 cashierReceipt, long cashierReceiptId, boolean cashierReceiptEnabled, boolean hasDownPayment, long downPaymentId, n94 onDownPayment, long cancelId,
                            n94 onCancel, long startWorkId, n94 onStartWork, n94 onFinishPickup, long shareId, n94 onShare, boolean shareEnabled, long pdfId, n94 onPdf, boolean pdfEnabled, long approveId, n94 onApprove,
                            long doneId, n94 onWaitPart, n94 onMarkDone) {
        this.workOrder = workOrder;
        this.workOrderId = workOrderId;
        this.onPrint = onPrint;
        this.printEnabled = printEnabled;
        this.cashierReceipt = cashierReceipt;
        this.cashierReceiptId = cashierReceiptId;
        this.cashierReceiptEnabled = cashierReceiptEnabled;
        this.hasDownPayment = hasDownPayment;
        this.downPaymentId = downPaymentId;
        this.onDownPayment = onDownPayment;
        this.cancelId = cancelId;
        this.onCancel = onCancel;
        this.startWorkId = startWorkId;
        this.onStartWork = onStartWork;
        this.onFinishPickup = onFinishPickup;
        this.shareId = shareId;
        this.onShare = onShare;
        this.shareEnabled = shareEnabled;
        this.pdfId = pdfId;
        this.onPdf = onPdf;
        this.pdfEnabled = pdfEnabled;
        this.approveId = approveId;
        this.onApprove = onApprove;
        this.doneId = doneId;
        this.onWaitPart = onWaitPart;
        this.onMarkDone = onMarkDone;
    }

    // Title, print buttons, share/PDF row, then the actions allowed for the current status.
    @Override
    public final Object l(Object scopeArg, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The body runs only when composer.V returns true, otherwise composer.Y runs instead. The
        // second argument is false only when bit 0x10 is set and bit 0x1 is clear; for example,
        // changed = 16 gives 16 & 0x11 = 16.
        if (composer.V(changed & 1, (changed & 0x11) != 16)) {
            aq5 baseModifier = aq5.c;
            Modifier paddedModifier = fna.k(baseModifier, 12.0F);
            // Column policy built from a jt arrangement with 10.0F spacing and the h42.y0
            // alignment.
            k72 columnPolicy = i72.a(new jt(10.0F, true, new j(10)), h42.y0, composer, 6);
            int columnKeyHash = Long.hashCode(composer.T);
            kk6 columnLocals = composer.m();
            Modifier columnModifier = kla.e(composer, paddedModifier);
            df2 nodeFactory = je2.b;
            // This column node stays open until the composer.q(true) just before the else branch.
            // composer.S chooses between building it with nodeFactory and calling composer.r0.
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            // The node receives its policy, locals, key hash and modifier in this order. The row
            // and status rows below reuse the same setters, with fo0.r in place of the two
            // key-hash calls.
            rm policySetter = je2.f;
            ina.e(policySetter, composer, columnPolicy);
            rm localsSetter = je2.e;
            ina.e(localsSetter, composer, columnLocals);
            Integer keyHash = columnKeyHash;
            rm keyHashSetter = je2.g;
            ina.e(keyHashSetter, composer, keyHash);
            zg keyHashUpdater = je2.h;
            ina.d(composer, keyHashUpdater);
            rm modifierSetter = je2.d;
            ina.e(modifierSetter, composer, columnModifier);
            // Title style is field i of the value the composer provides for pz8.a.
            aq8 titleStyle = ((nz8) composer.k(pz8.a)).i;
            q64 titleWeight = q64.r0;
            cp8.b("Aksi", null, wg9.a, 0L, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572870, 0, 131002);

            WorkOrder workOrder = this.workOrder;
            boolean closed;
            // Only DELIVERED and REFUNDED count as closed; CANCELLED and every other status take
            // the work-order labels.
            if (!dt4.h(workOrder.getStatus(), "DELIVERED") && !dt4.h(workOrder.getStatus(), "REFUNDED")) {
                closed = false;
            } else {
                closed = true;
            }
            // For example, DELIVERED gives "Cetak Nota Service" here and "Bagikan Nota" and "PDF
            // Nota" in the row below. DRAFT_ESTIMATE gives "Cetak Work Order", "Bagikan WO" and
            // "PDF WO".
            String printLabel = closed ? "Cetak Nota Service" : "Cetak Work Order";
            String documentName = closed ? "Nota" : "WO";
            ImageVector printIcon = ry9.b();
            Modifier printModifier = u08.f(baseModifier, 1.0F);
            LoadingButtonKt.LoadingButton(printLabel, printIcon, this.workOrderId, this.onPrint, printModifier, this.printEnabled, "Mencetak...", composer, 1597824, 0);
            n94 cashierReceipt = this.cashierReceipt;
            // Each branch opens its own group key with e0 and closes it with q(false), even when
            // it draws nothing, so the composer keeps the two branches apart.
            if (cashierReceipt != null) {
                composer.e0(-857534640);
                ImageVector receiptIcon = j2a.b();
                Modifier receiptModifier = u08.f(baseModifier, 1.0F);
                LoadingButtonKt.LoadingButton("Cetak Struk Kasir", receiptIcon, this.cashierReceiptId, cashierReceipt, receiptModifier, this.cashierReceiptEnabled, "Mencetak...", composer, 1597830, 0);
                composer.q(false);
            } else {
                composer.e0(-857177148);
                composer.q(false);
            }

            // Full-width row holding the share and PDF buttons, spaced by a jt with 10.0F and
            // aligned with h42.v0.
            Modifier rowModifier = u08.f(baseModifier, 1.0F);
            jt rowArrangement = new jt(10.0F, true, new j(10));
            xd0 rowAlignment = h42.v0;
            qj7 rowPolicy = pj7.a(rowArrangement, rowAlignment, composer, 6);
            int rowKeyHash = Long.hashCode(composer.T);
            kk6 rowLocals = composer.m();
            Modifier rowMaterialized = kla.e(composer, rowModifier);
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            ina.e(policySetter, composer, rowPolicy);
            ina.e(localsSetter, composer, rowLocals);
            // fo0.r does the same key-hash set and update that the column did inline.
            fo0.r(rowKeyHash, composer, keyHashSetter, composer, keyHashUpdater);
            ina.e(modifierSetter, composer, rowMaterialized);
            String shareLabel = "Bagikan ".concat(documentName);
            ImageVector shareIcon = h8a.i();
            tj7 rowScope = tj7.a;
            // Both row buttons get the same rowScope.b(baseModifier, 1.0F, true) modifier; the
            // status rows below size their paired buttons the same way.
            Modifier shareModifier = rowScope.b(baseModifier, 1.0F, true);
            LoadingButtonKt.LoadingButton(shareLabel, shareIcon, this.shareId, this.onShare, shareModifier, this.shareEnabled, "Memproses...", composer, 1573248, 0);
            String pdfLabel = "PDF ".concat(documentName);
            ImageVector pdfIcon = zo9.g();
            Modifier pdfModifier = rowScope.b(baseModifier, 1.0F, true);
            LoadingButtonKt.LoadingButton(pdfLabel, pdfIcon, this.pdfId, this.onPdf, pdfModifier, this.pdfEnabled, "Memproses...", composer, 1573248, 0);
            // Closes the share/PDF row node.
            composer.q(true);

            String status = workOrder.getStatus();
            // Java's switch on a String throws NullPointerException when the status is null.
            // Unknown status strings fall to the default branch.
            switch (status) {
                case "DRAFT_ESTIMATE":
                case "ESTIMATE_SENT": {
                    // Estimate states put approve and cancel side by side in one row node, closed
                    // by q(true) before the group's q(false).
                    composer.e0(-856399792);
                    Modifier buttonsModifier = u08.f(baseModifier, 1.0F);
                    qj7 buttonsPolicy = pj7.a(new jt(10.0F, true, new j(10)), rowAlignment, composer, 6);
                    int buttonsKeyHash = Long.hashCode(composer.T);
                    kk6 buttonsLocals = composer.m();
                    Modifier buttonsMaterialized = kla.e(composer, buttonsModifier);
                    composer.i0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.r0();
                    }
                    ina.e(policySetter, composer, buttonsPolicy);
                    ina.e(localsSetter, composer, buttonsLocals);
                    fo0.r(buttonsKeyHash, composer, keyHashSetter, composer, keyHashUpdater);
                    ina.e(modifierSetter, composer, buttonsMaterialized);
                    ImageVector approveIcon = rja.d();
                    Modifier approveModifier = rowScope.b(baseModifier, 1.0F, true);
                    LoadingButtonKt.LoadingButton("Setujui Estimasi", approveIcon, this.approveId, this.onApprove, approveModifier, false, null, composer, 390, 96);
                    LoadingButtonKt.LoadingButton("Batalkan WO", jha.b(), this.cancelId, this.onCancel, rowScope.b(baseModifier, 1.0F, true), false, null, composer, 390, 96);
                    composer.q(true);
                    composer.q(false);
                    break;
                }
                // Approved orders show start-work and wait-for-part in a row, then an optional
                // down-payment button and a full-width cancel button.
                case "APPROVED": {
                    composer.e0(-855943317);
                    Modifier buttonsModifier = u08.f(baseModifier, 1.0F);
                    qj7 buttonsPolicy = pj7.a(new jt(10.0F, true, new j(10)), rowAlignment, composer, 6);
                    int buttonsKeyHash = Long.hashCode(composer.T);
                    kk6 buttonsLocals = composer.m();
                    Modifier buttonsMaterialized = kla.e(composer, buttonsModifier);
                    composer.i0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.r0();
                    }
                    ina.e(policySetter, composer, buttonsPolicy);
                    ina.e(localsSetter, composer, buttonsLocals);
                    fo0.r(buttonsKeyHash, composer, keyHashSetter, composer, keyHashUpdater);
                    ina.e(modifierSetter, composer, buttonsMaterialized);
                    LoadingButtonKt.LoadingButton("Mulai Kerjakan", lp9.c(), this.startWorkId, this.onStartWork, rowScope.b(baseModifier, 1.0F, true), false, null, composer, 390, 96);
                    LoadingButtonKt.LoadingButton("Tunggu Sparepart", o7a.b(), this.doneId, this.onWaitPart, rowScope.b(baseModifier, 1.0F, true), false, null, composer, 390, 96);
                    composer.q(true);
                    // Without a down payment the group is still opened and closed with its own
                    // key.
                    if (this.hasDownPayment) {
                        composer.e0(-855516044);
                        LoadingButtonKt.LoadingButton("Terima DP", oi7.d(), this.downPaymentId, this.onDownPayment, u08.f(baseModifier, 1.0F), false, null, composer, 24966, 96);
                        composer.q(false);
                    } else {
                        composer.e0(-855377660);
                        composer.q(false);
                    }
                    LoadingButtonKt.LoadingButton("Batalkan WO", jha.b(), this.cancelId, this.onCancel, u08.f(baseModifier, 1.0F), false, null, composer, 24966, 96);
                    composer.q(false);
                    break;
                }
                // In-progress orders show mark-done and wait-for-part in a row, then an optional
                // down-payment button; there is no cancel button in this state.
                case "IN_PROGRESS": {
                    composer.e0(-854675603);
                    Modifier buttonsModifier = u08.f(baseModifier, 1.0F);
                    qj7 buttonsPolicy = pj7.a(new jt(10.0F, true, new j(10)), rowAlignment, composer, 6);
                    int buttonsKeyHash = Long.hashCode(composer.T);
                    kk6 buttonsLocals = composer.m();
                    Modifier buttonsMaterialized = kla.e(composer, buttonsModifier);
                    composer.i0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.r0();
                    }
                    ina.e(policySetter, composer, buttonsPolicy);
                    ina.e(localsSetter, composer, buttonsLocals);
                    fo0.r(buttonsKeyHash, composer, keyHashSetter, composer, keyHashUpdater);
                    ina.e(modifierSetter, composer, buttonsMaterialized);
                    // The check mark icon is built once and cached.
                    ImageVector doneIcon = qp9.d;
                    if (doneIcon == null) {
                        // The path is drawn on a 24 by 24 canvas. It starts at (9, 16.2), runs to
                        // (4.8, 12), steps by (-1.4, 1.4), continues to (9, 19) and then (21, 7),
                        // steps by (-1.4, -1.4), and returns to (9, 16.2).
                        mn4 builder = new mn4("Filled.Done", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = y69.a;
                        SolidColor fill = new SolidColor(n62.b);
                        ArrayList pathNodes = new ArrayList<>(32);
                        pathNodes.add(new uf6(9.0F, 16.2F));
                        pathNodes.add(new tf6(4.8F, 12.0F));
                        pathNodes.add(new bg6(-1.4F, 1.4F));
                        pathNodes.add(new tf6(9.0F, 19.0F));
                        pathNodes.add(new tf6(21.0F, 7.0F));
                        pathNodes.add(new bg6(-1.4F, -1.4F));
                        pathNodes.add(new tf6(9.0F, 16.2F));
                        doneIcon = hu3.d(pathNodes, qf6.c, builder, pathNodes, fill);
                        // Storing the built vector in qp9.d means later compositions skip the
                        // builder.
                        qp9.d = doneIcon;
                    }
                    Modifier markDoneModifier = rowScope.b(baseModifier, 1.0F, true);
                    // The mark-done button carries approveId as its id.
                    LoadingButtonKt.LoadingButton("Tandai Selesai", doneIcon, this.approveId, this.onMarkDone, markDoneModifier, false, null, composer, 390, 96);
                    LoadingButtonKt.LoadingButton("Tunggu Sparepart", o7a.b(), this.doneId, this.onWaitPart, rowScope.b(baseModifier, 1.0F, true), false, null, composer, 390, 96);
                    composer.q(true);
                    if (this.hasDownPayment) {
                        composer.e0(-854256204);
                        LoadingButtonKt.LoadingButton("Terima DP", oi7.d(), this.downPaymentId, this.onDownPayment, u08.f(baseModifier, 1.0F), false, null, composer, 24966, 96);
                        composer.q(false);
                    } else {
                        composer.e0(-854117820);
                        composer.q(false);
                    }
                    composer.q(false);
                    break;
                }
                // Waiting-for-part orders use no row node, so this branch closes only its group.
                // It shows full-width start, optional down-payment and cancel buttons.
                case "WAITING_PART": {
                    composer.e0(-855179074);
                    LoadingButtonKt.LoadingButton("Mulai Kerjakan", lp9.c(), this.startWorkId, this.onStartWork, u08.f(baseModifier, 1.0F), false, null, composer, 24966, 96);
                    if (this.hasDownPayment) {
                        composer.e0(-855016076);
                        LoadingButtonKt.LoadingButton("Terima DP", oi7.d(), this.downPaymentId, this.onDownPayment, u08.f(baseModifier, 1.0F), false, null, composer, 24966, 96);
                        composer.q(false);
                    } else {
                        composer.e0(-854877692);
                        composer.q(false);
                    }
                    LoadingButtonKt.LoadingButton("Batalkan WO", jha.b(), this.cancelId, this.onCancel, u08.f(baseModifier, 1.0F), false, null, composer, 24966, 96);
                    composer.q(false);
                    break;
                }
                // Done orders show a full-width "Antar & Bayar" button that calls onFinishPickup
                // with startWorkId, plus the optional down-payment button.
                case "DONE": {
                    composer.e0(-854048070);
                    ImageVector deliverIcon = pp9.c();
                    Modifier deliverModifier = u08.f(baseModifier, 1.0F);
                    LoadingButtonKt.LoadingButton("Antar & Bayar", deliverIcon, this.startWorkId, this.onFinishPickup, deliverModifier, false, null, composer, 24966, 96);
                    if (this.hasDownPayment) {
                        composer.e0(-853887180);
                        LoadingButtonKt.LoadingButton("Terima DP", oi7.d(), this.downPaymentId, this.onDownPayment, u08.f(baseModifier, 1.0F), false, null, composer, 24966, 96);
                        composer.q(false);
                    } else {
                        composer.e0(-853748796);
                        composer.q(false);
                    }
                    composer.q(false);
                    break;
                }
                // Closed or cancelled orders, and any unknown status below, get an empty group and
                // keep only the print and share/PDF buttons.
                case "DELIVERED":
                case "CANCELLED":
                case "REFUNDED":
                    composer.e0(-853626935);
                    composer.q(false);
                    break;
                default:
                    composer.e0(-853525596);
                    composer.q(false);
                    break;
            }
            // Closes the column node opened at the top of the body.
            composer.q(true);
        } else {
            composer.Y();
        }
        // m09.a is returned whether or not the body ran.
        return m09.a;
    }
}
