/*
 * Supplies the body of a payment form as a three-argument callback. Each call reads the current
 * values from the held state holders, reuses or builds the remembered callbacks through the
 * composer's S/o0 slot calls, and passes everything to PaymentFormContentKt.PaymentFormContent,
 * along with the plain amounts and item list from the constructor. The S/o0 pairs run in a fixed
 * order on every executed pass, each pairing one stored slot with one callback. Only obj2 (the
 * composer) and obj3 (the change flags) are used; obj is ignored.
 */
package unnamed;

import android.content.Context;

import id.selberel.bengkel.data.entity.Customer;
import id.selberel.bengkel.data.entity.PaymentMethod;

import java.util.List;

public final class PaymentFormContent implements fa4 {
    public final Context $context;
    public final MessageDispatcher $callbacks;
    public final List $items;
    public final boolean $readOnly;
    public final nm2 $formState;
    public final double $discount;
    public final nv5 $accountOptions;
    public final nv5 $accountLabels;
    public final nv5 $accountIds;
    public final nv5 $selectedPaymentMethod;
    public final nv5 $referenceNumber;
    public final nv5 $note;
    public final nv5 $isCredit;
    public final nv5 $bankAccounts;
    public final double $paidAmount;
    public final double $totalDue;
    public final nv5 $isTaxEnabled;
    public final nv5 $onCheckout;
    public final nv5 $customer;
    public final nv5 $paymentType;
    public final double $subtotal;
    public final double $shipping;

    /**
     * Stores every argument unchanged. The doubles go straight through to the form, while each nv5
     * is read with getValue on every composition pass, so the form sees current state.
     */
    public PaymentFormContent(Context $context, List $items, double $subtotal, double $discount, double $shipping, double $paidAmount, double $totalDue, nm2 $formState, MessageDispatcher $callbacks, boolean $readOnly, nv5 $selectedPaymentMethod, nv5 $referenceNumber, nv5 $note, nv5 $isCredit, nv5 $bankAccounts, nv5 $accountOptions, nv5 $accountLabels, nv5 $accountIds, nv5 $isTaxEnabled, nv5 $onCheckout, nv5 $customer, nv5 $paymentType) {
        this.$context = $context;
        this.$items = $items;
        this.$subtotal = $subtotal;
        this.$discount = $discount;
        this.$shipping = $shipping;
        this.$paidAmount = $paidAmount;
        this.$totalDue = $totalDue;
        this.$formState = $formState;
        this.$callbacks = $callbacks;
        this.$readOnly = $readOnly;
        this.$selectedPaymentMethod = $selectedPaymentMethod;
        this.$referenceNumber = $referenceNumber;
        this.$note = $note;
        this.$isCredit = $isCredit;
        this.$bankAccounts = $bankAccounts;
        this.$accountOptions = $accountOptions;
        this.$accountLabels = $accountLabels;
        this.$accountIds = $accountIds;
        this.$isTaxEnabled = $isTaxEnabled;
        this.$onCheckout = $onCheckout;
        this.$customer = $customer;
        this.$paymentType = $paymentType;
    }

    @Override
    public final Object l(Object obj, Object obj2, Object obj3) {
        nb4 $composer = (nb4) obj2;
        int $changed = (Integer) obj3;
        // The pass runs only when V agrees. Its second argument is true unless bits 0x11 of
        // $changed equal exactly 16: $changed 16 gives false, while 17 or 0 gives true.
        if ($composer.V($changed & 1, ($changed & 0x11) != 16)) {
            nv5 selectedPaymentMethod = this.$selectedPaymentMethod;
            PaymentMethod paymentMethod = (PaymentMethod) selectedPaymentMethod.getValue();
            Context context = this.$context;
            boolean contextChanged = $composer.i(context);
            // Remembered callbacks are only recreated when their inputs change
            Object callback$iv = $composer.S();
            mr5 empty = qe2.a;
            // Rebuilt when the composer reports a different context or the slot is still empty, so
            // the dialog callback never holds an outdated context.
            if (contextChanged || callback$iv == empty) {
                callback$iv = new PaymentMethodDialogCallback(context, selectedPaymentMethod, 1);
                $composer.o0(callback$iv);
            }
            p94 onPaymentMethodClick = (p94) callback$iv;
            nv5 referenceNumberState = this.$referenceNumber;
            String referenceNumber = (String) referenceNumberState.getValue();
            Object referenceCallback = $composer.S();
            // Built only when the slot is empty, and later passes reuse the stored setter because
            // referenceNumberState is not checked. The same holds for the note, isCredit,
            // bank-account, account and checkout callbacks below.
            if (referenceCallback == empty) {
                referenceCallback = new StateSetter(25, referenceNumberState);
                $composer.o0(referenceCallback);
            }
            p94 onReferenceNumberChange = (p94) referenceCallback;
            nv5 noteState = this.$note;
            String note = (String) noteState.getValue();
            Object noteCallback = $composer.S();
            if (noteCallback == empty) {
                noteCallback = new StateSetter(26, noteState);
                $composer.o0(noteCallback);
            }
            p94 onNoteChange = (p94) noteCallback;
            nv5 isCreditState = this.$isCredit;
            // The flag comes from PaymentConfirmationKt.isSplitPayment applied to the state holder
            // rather than from getValue, while the setter below wraps the same holder.
            boolean isCredit = PaymentConfirmationKt.isSplitPayment(isCreditState);
            Object isCreditCallback = $composer.S();
            if (isCreditCallback == empty) {
                isCreditCallback = new StateSetter(27, isCreditState);
                $composer.o0(isCreditCallback);
            }
            p94 onIsCreditChange = (p94) isCreditCallback;
            nv5 bankAccountsState = this.$bankAccounts;
            List bankAccounts = (List) bankAccountsState.getValue();
            Object bankAccountsCallback = $composer.S();
            if (bankAccountsCallback == empty) {
                bankAccountsCallback = new StateSetter(28, bankAccountsState);
                $composer.o0(bankAccountsCallback);
            }
            p94 onBankAccountsChange = (p94) bankAccountsCallback;
            Object accountCallback = $composer.S();
            if (accountCallback == empty) {
                accountCallback = new AccountProvider(this.$accountOptions, this.$accountLabels, this.$accountIds, 14);
                $composer.o0(accountCallback);
            }
            da4 accountProvider = (da4) accountCallback;
            nm2 formState = this.$formState;
            boolean formStateChanged = $composer.i(formState);
            MessageDispatcher callbacks = this.$callbacks;
            // The non-short-circuit | runs both i checks on every pass, so a changed formState
            // never skips the callbacks check; either change rebuilds the FormEffect.
            boolean effectInputsChanged = formStateChanged | $composer.i(callbacks);
            Object effectCallback = $composer.S();
            if (effectInputsChanged || effectCallback == empty) {
                effectCallback = new FormEffect(formState, callbacks, 1);
                $composer.o0(effectCallback);
            }
            n94 formEffect = (n94) effectCallback;
            // Tax editing is offered only when the tax state is true and the form is not
            // read-only; with $readOnly true the result is false whatever the state holds.
            boolean taxEnabled = (Boolean) this.$isTaxEnabled.getValue() && !this.$readOnly;
            Object checkoutCallback = $composer.S();
            if (checkoutCallback == empty) {
                checkoutCallback = new OnCheckoutCallback(7, this.$onCheckout);
                $composer.o0(checkoutCallback);
            }
            n94 onCheckout = (n94) checkoutCallback;
            boolean hasCustomer = (Customer) this.$customer.getValue() != null;
            z68 paymentType = this.$paymentType;
            // Both flags are read from the same holder, so at most one is true, and any other
            // PaymentType leaves both false.
            boolean isFullPayment = (PaymentType) paymentType.getValue() == PaymentType.FULL_PAYMENT;
            boolean isFullCredit = (PaymentType) paymentType.getValue() == PaymentType.FULL_CREDIT;
            // PaymentMethod.$stable is OR-ed into a fixed mask and handed over as the last
            // argument.
            int changedFlags = PaymentMethod.$stable | 0x30006000;
            PaymentFormContentKt.PaymentFormContent(
                    paymentMethod,
                    onPaymentMethodClick,
                    this.$items,
                    referenceNumber,
                    onReferenceNumberChange,
                    this.$subtotal,
                    this.$discount,
                    this.$shipping,
                    note,
                    onNoteChange,
                    this.$paidAmount,
                    this.$totalDue,
                    isCredit,
                    onIsCreditChange,
                    bankAccounts,
                    onBankAccountsChange,
                    accountProvider,
                    formEffect,
                    taxEnabled,
                    onCheckout,
                    hasCustomer,
                    isFullPayment,
                    isFullCredit,
                    null,
                    $composer,
                    changedFlags
            );
        } else {
            // When V declines the pass, only Y is called and no state holder is read.
            $composer.Y();
        }
        // m09.a is returned on both branches.
        return m09.a;
    }
}
