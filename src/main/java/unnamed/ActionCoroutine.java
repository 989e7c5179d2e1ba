/*
 * Runs the bodies of thirty small screen-side coroutine effects, one for each kind value from 0 to
 * 29, over three shared slots named first, second and captured. A caller builds an instance with
 * one of the four constructors. invoke then asks i for a fresh copy bound to the new continuation
 * and runs invokeSuspend on that copy with Unit. invokeSuspend switches on kind and casts the
 * slots back to the types its branch expects, so the slots filled at construction must match the
 * branch that reads them. Most branches show a success or error text, update a selection or hand
 * more work to aba.d; kind 24 builds and saves an Excel sheet of supplier debts.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import id.selberel.bengkel.data.dao.SupplierDebtReport;
import id.selberel.bengkel.data.entity.Customer;
import id.selberel.bengkel.data.entity.PaymentMethod;
import id.selberel.bengkel.data.entity.Product;
import id.selberel.bengkel.data.entity.ProductBatch;
import id.selberel.bengkel.data.entity.ProductUnit;
import id.selberel.bengkel.data.entity.ProductVariant;
import id.selberel.bengkel.data.entity.User;
import id.selberel.bengkel.data.entity.Vehicle;
import id.selberel.bengkel.data.entity.WorkOrder;
import id.selberel.bengkel.data.entity.WorkOrderItem;
import id.selberel.bengkel.util.CurrencyFormatter;
import id.selberel.bengkel.util.ExcelExporter;
import id.selberel.bengkel.util.NetworkHelper;
import id.selberel.bengkel.util.SafeNavigation;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.apache.poi.ss.usermodel.CellBase;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.HorizontalAlignment;
import org.apache.poi.xssf.usermodel.XSSFCell;
import org.apache.poi.xssf.usermodel.XSSFRow;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/* Coroutine bodies of several screen effects; kind selects which one runs. */
public final class ActionCoroutine extends SuspendLambda implements Function2 {
    /**
     * Selects the branch in i, invoke and invokeSuspend. Values 0 to 28 have their own cases, and
     * any other value falls to the default branch, which i always rebuilds with kind 29.
     */
    public final int kind;
    /**
     * First input of the chosen effect. Its type depends on kind; for example, it is a state
     * holder for kind 0 and a Product for kind 10.
     */
    public final Object first;
    /**
     * Second input of the chosen effect, again typed by kind; for example, a ResultState for kind
     * 1 and a PrinterType for kind 16.
     */
    public final Object second;
    /**
     * Third input, and the only slot that is not final. Kind 13 overwrites it in i with the
     * receiver passed to invoke, so its invokeSuspend branch reads that receiver as its
     * CoroutineScope.
     */
    public Object captured;

    /**
     * Fills first from the state holder, captured from the second argument and second from the
     * third. Overload resolution picks this constructor whenever the first argument is typed as
     * MutableState and the other two match only Object, as in kinds 1, 4, 5, 8, 9, 19, 20 and 27.
     */
    public ActionCoroutine(MutableState entries, Object dispatchers, Object messages, Continuation continuation, int kind) {
        // Passes the arity 2 together with the continuation, matching the two arguments that
        // invoke receives.
        super(2, continuation);
        this.kind = kind;
        this.first = entries;
        this.captured = dispatchers;
        this.second = messages;
    }

    /**
     * Makes a new instance for a new run. Each branch except 13 passes the current captured, first
     * and second into the constructor whose parameter order puts them back into the same slots. So
     * a copy made for kind 3, for example, still has the MessageDispatcher in captured, the
     * Exception in second and the state holder in first.
     */
    @Override
    public final Continuation i(Continuation continuation, Object receiver) {
        // Copies the fields into locals before the switch so each branch can cast them once.
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                // The explicit Object casts steer overload resolution to the four-Object
                // constructor, which keeps captured, first and second in their own slots.
                return new ActionCoroutine((Object) (Long) this.captured, (Object) (MutableState) first, (Object) (MutableState) second, continuation, 0);
            case 1:
                return new ActionCoroutine((MutableState) first, (MessageDispatcher) this.captured, (ResultState) second, continuation, 1);
            case 2:
                return new ActionCoroutine(this.captured, (MessageDispatcher) first, (by5) second, continuation, 2);
            case 3:
                // Arguments are ordered captured, second, first to fit the constructor that takes
                // the state holder last and stores it in first.
                return new ActionCoroutine((MessageDispatcher) this.captured, (Exception) second, (MutableState) first, continuation, 3);
            case 4:
                return new ActionCoroutine((MutableState) first, (MessageDispatcher) this.captured, (OperationViewModel) second, continuation, 4);
            case 5:
                return new ActionCoroutine((MutableState) first, (Object) (ActionSink) this.captured, (Object) (MutableState) second, continuation, 5);
            case 6:
                return new ActionCoroutine((Object) (String) this.captured, (Object) (MutableState) first, (Object) (MutableState) second, continuation, 6);
            case 7:
                return new ActionCoroutine((Object) (Context) this.captured, (Object) (MutableState) first, (Object) (MutableState) second, continuation, 7);
            case 8:
                return new ActionCoroutine((MutableState) first, (be3) this.captured, (j38) second, continuation, 8);
            case 9:
                return new ActionCoroutine((MutableState) first, (MessageDispatcher) this.captured, (PaymentController) second, continuation, 9);
            case 10:
                return new ActionCoroutine((MessageDispatcher) this.captured, (Product) first, (ProductVariant) second, continuation, 10);
            case 11:
                return new ActionCoroutine((MessageDispatcher) this.captured, (Product) first, (ProductUnit) second, continuation, 11);
            case 12:
                return new ActionCoroutine((RepositoryAccess) this.captured, (ItemFilter) second, (MutableState) first, continuation, 12);
            case 13:
                // Kind 13 uses the two-argument constructor, which fixes kind to 13 and leaves
                // captured empty until the next line.
                ActionCoroutine coroutine = new ActionCoroutine((RequestData) first, (ConfigData) second, continuation);
                // The receiver given to invoke, its CoroutineScope, is stored here so the kind 13
                // branch can start its jobs in that scope.
                coroutine.captured = receiver;
                return coroutine;
            case 14:
                return new ActionCoroutine((List) this.captured, (ProductVariant) second, (MutableState) first, continuation, 14);
            case 15:
                return new ActionCoroutine((List) this.captured, (Context) second, (MutableState) first, continuation, 15);
            case 16:
                return new ActionCoroutine((MessageDispatcher) this.captured, (PrinterSetting) first, (PrinterType) second, continuation, 16);
            case 17:
                return new ActionCoroutine((Long) this.captured, (List) first, (Callback) second, continuation, 17);
            case 18:
                return new ActionCoroutine((Object) (ql7) this.captured, (Object) (MutableState) first, (Object) (MutableState) second, continuation, 18);
            case 19:
                return new ActionCoroutine((MutableState) first, (MessageDispatcher) this.captured, (RedemptionPromoViewModel) second, continuation, 19);
            case 20:
                return new ActionCoroutine((MutableState) first, (MessageDispatcher) this.captured, (ValidationState) second, continuation, 20);
            case 21:
                return new ActionCoroutine((Object) (List) this.captured, (Object) (MutableState) first, (Object) (MutableState) second, continuation, 21);
            case 22:
                return new ActionCoroutine((State) this.captured, (MessageDispatcher) first, (ql7) second, continuation, 22);
            case 23:
                return new ActionCoroutine((MessageDispatcher) this.captured, (String) second, (MutableState) first, continuation, 23);
            case 24:
                return new ActionCoroutine((Context) this.captured, (MutableState) first, (State) second, continuation, 24);
            case 25:
                return new ActionCoroutine((DatePickerState) this.captured, (TimePicker) first, (ks8) second, continuation, 25);
            case 26:
                return new ActionCoroutine((UserRepository) this.captured, (User) first, (MessageDispatcher) second, continuation, 26);
            case 27:
                return new ActionCoroutine((MutableState) first, (MessageDispatcher) this.captured, (WorkState) second, continuation, 27);
            case 28:
                return new ActionCoroutine((Object) (WorkOrderViewModel) this.captured, (Object) (MutableState) first, (Object) (MutableState) second, continuation, 28);
            // The default branch keeps the same slot layout but fixes kind to 29 rather than
            // reusing this.kind.
            default:
                return new ActionCoroutine((Object) (Customer) this.captured, (Object) (MutableState) first, (Object) (MutableState) second, continuation, 29);
        }
    }

    /**
     * Each branch casts its arguments to a CoroutineScope and a Continuation, builds a copy
     * through i and runs invokeSuspend on the copy, never on this instance. Most branches drop
     * what invokeSuspend returns and answer Unit.
     */
    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                CoroutineScope coroutineScope = (CoroutineScope) scopeArg;
                Continuation continuation = (Continuation) continuationArg;
                // Building a copy first means the fields of this instance are never tied to the
                // continuation of one particular run.
                ActionCoroutine absLambda = (ActionCoroutine) i(continuation, coroutineScope);
                Unit unitValue = Unit.INSTANCE;
                absLambda.invokeSuspend(unitValue);
                return unitValue;
            case 1:
                CoroutineScope coroutineScope2 = (CoroutineScope) scopeArg;
                Continuation continuation2 = (Continuation) continuationArg;
                ActionCoroutine absLambda2 = (ActionCoroutine) i(continuation2, coroutineScope2);
                Unit unitValue2 = Unit.INSTANCE;
                absLambda2.invokeSuspend(unitValue2);
                return unitValue2;
            case 2:
                CoroutineScope coroutineScope3 = (CoroutineScope) scopeArg;
                Continuation continuation3 = (Continuation) continuationArg;
                ActionCoroutine absLambda3 = (ActionCoroutine) i(continuation3, coroutineScope3);
                Unit unitValue3 = Unit.INSTANCE;
                absLambda3.invokeSuspend(unitValue3);
                return unitValue3;
            case 3:
                CoroutineScope coroutineScope4 = (CoroutineScope) scopeArg;
                Continuation continuation4 = (Continuation) continuationArg;
                ActionCoroutine absLambda4 = (ActionCoroutine) i(continuation4, coroutineScope4);
                Unit unitValue4 = Unit.INSTANCE;
                absLambda4.invokeSuspend(unitValue4);
                return unitValue4;
            case 4:
                CoroutineScope coroutineScope5 = (CoroutineScope) scopeArg;
                Continuation continuation5 = (Continuation) continuationArg;
                ActionCoroutine absLambda5 = (ActionCoroutine) i(continuation5, coroutineScope5);
                Unit unitValue5 = Unit.INSTANCE;
                absLambda5.invokeSuspend(unitValue5);
                return unitValue5;
            case 5:
                CoroutineScope coroutineScope6 = (CoroutineScope) scopeArg;
                Continuation continuation6 = (Continuation) continuationArg;
                ActionCoroutine absLambda6 = (ActionCoroutine) i(continuation6, coroutineScope6);
                Unit unitValue6 = Unit.INSTANCE;
                absLambda6.invokeSuspend(unitValue6);
                return unitValue6;
            case 6:
                CoroutineScope coroutineScope7 = (CoroutineScope) scopeArg;
                Continuation continuation7 = (Continuation) continuationArg;
                ActionCoroutine absLambda7 = (ActionCoroutine) i(continuation7, coroutineScope7);
                Unit unitValue7 = Unit.INSTANCE;
                absLambda7.invokeSuspend(unitValue7);
                return unitValue7;
            case 7:
                CoroutineScope coroutineScope8 = (CoroutineScope) scopeArg;
                Continuation continuation8 = (Continuation) continuationArg;
                ActionCoroutine absLambda8 = (ActionCoroutine) i(continuation8, coroutineScope8);
                Unit unitValue8 = Unit.INSTANCE;
                absLambda8.invokeSuspend(unitValue8);
                return unitValue8;
            case 8:
                CoroutineScope coroutineScope9 = (CoroutineScope) scopeArg;
                Continuation continuation9 = (Continuation) continuationArg;
                ActionCoroutine absLambda9 = (ActionCoroutine) i(continuation9, coroutineScope9);
                Unit unitValue9 = Unit.INSTANCE;
                absLambda9.invokeSuspend(unitValue9);
                return unitValue9;
            case 9:
                CoroutineScope coroutineScope10 = (CoroutineScope) scopeArg;
                Continuation continuation10 = (Continuation) continuationArg;
                ActionCoroutine absLambda10 = (ActionCoroutine) i(continuation10, coroutineScope10);
                Unit unitValue10 = Unit.INSTANCE;
                absLambda10.invokeSuspend(unitValue10);
                return unitValue10;
            case 10:
                CoroutineScope coroutineScope11 = (CoroutineScope) scopeArg;
                Continuation continuation11 = (Continuation) continuationArg;
                ActionCoroutine absLambda11 = (ActionCoroutine) i(continuation11, coroutineScope11);
                Unit unitValue11 = Unit.INSTANCE;
                absLambda11.invokeSuspend(unitValue11);
                return unitValue11;
            case 11:
                CoroutineScope coroutineScope12 = (CoroutineScope) scopeArg;
                Continuation continuation12 = (Continuation) continuationArg;
                ActionCoroutine absLambda12 = (ActionCoroutine) i(continuation12, coroutineScope12);
                Unit unitValue12 = Unit.INSTANCE;
                absLambda12.invokeSuspend(unitValue12);
                return unitValue12;
            case 12:
                CoroutineScope coroutineScope13 = (CoroutineScope) scopeArg;
                Continuation continuation13 = (Continuation) continuationArg;
                ActionCoroutine absLambda13 = (ActionCoroutine) i(continuation13, coroutineScope13);
                Unit unitValue13 = Unit.INSTANCE;
                absLambda13.invokeSuspend(unitValue13);
                return unitValue13;
            // Unlike most branches, kind 13 returns the value from invokeSuspend, which is what
            // its second aba.d call gave back.
            case 13:
                CoroutineScope coroutineScope14 = (CoroutineScope) scopeArg;
                Continuation continuation14 = (Continuation) continuationArg;
                ActionCoroutine absLambda14 = (ActionCoroutine) i(continuation14, coroutineScope14);
                Unit unitValue14 = Unit.INSTANCE;
                // Returning here means a caller of invoke sees the kind 13 result rather than
                // Unit.
                return absLambda14.invokeSuspend(unitValue14);
            case 14:
                CoroutineScope coroutineScope15 = (CoroutineScope) scopeArg;
                Continuation continuation15 = (Continuation) continuationArg;
                ActionCoroutine absLambda15 = (ActionCoroutine) i(continuation15, coroutineScope15);
                Unit unitValue15 = Unit.INSTANCE;
                absLambda15.invokeSuspend(unitValue15);
                return unitValue15;
            case 15:
                CoroutineScope coroutineScope16 = (CoroutineScope) scopeArg;
                Continuation continuation16 = (Continuation) continuationArg;
                ActionCoroutine absLambda16 = (ActionCoroutine) i(continuation16, coroutineScope16);
                Unit unitValue16 = Unit.INSTANCE;
                absLambda16.invokeSuspend(unitValue16);
                return unitValue16;
            case 16:
                CoroutineScope coroutineScope17 = (CoroutineScope) scopeArg;
                Continuation continuation17 = (Continuation) continuationArg;
                ActionCoroutine absLambda17 = (ActionCoroutine) i(continuation17, coroutineScope17);
                Unit unitValue17 = Unit.INSTANCE;
                absLambda17.invokeSuspend(unitValue17);
                return unitValue17;
            case 17:
                CoroutineScope coroutineScope18 = (CoroutineScope) scopeArg;
                Continuation continuation18 = (Continuation) continuationArg;
                ActionCoroutine absLambda18 = (ActionCoroutine) i(continuation18, coroutineScope18);
                Unit unitValue18 = Unit.INSTANCE;
                absLambda18.invokeSuspend(unitValue18);
                return unitValue18;
            case 18:
                CoroutineScope coroutineScope19 = (CoroutineScope) scopeArg;
                Continuation continuation19 = (Continuation) continuationArg;
                ActionCoroutine absLambda19 = (ActionCoroutine) i(continuation19, coroutineScope19);
                Unit unitValue19 = Unit.INSTANCE;
                absLambda19.invokeSuspend(unitValue19);
                return unitValue19;
            case 19:
                CoroutineScope coroutineScope20 = (CoroutineScope) scopeArg;
                Continuation continuation20 = (Continuation) continuationArg;
                ActionCoroutine absLambda20 = (ActionCoroutine) i(continuation20, coroutineScope20);
                Unit unitValue20 = Unit.INSTANCE;
                absLambda20.invokeSuspend(unitValue20);
                return unitValue20;
            case 20:
                CoroutineScope coroutineScope21 = (CoroutineScope) scopeArg;
                Continuation continuation21 = (Continuation) continuationArg;
                ActionCoroutine absLambda21 = (ActionCoroutine) i(continuation21, coroutineScope21);
                Unit unitValue21 = Unit.INSTANCE;
                absLambda21.invokeSuspend(unitValue21);
                return unitValue21;
            case 21:
                CoroutineScope coroutineScope22 = (CoroutineScope) scopeArg;
                Continuation continuation22 = (Continuation) continuationArg;
                ActionCoroutine absLambda22 = (ActionCoroutine) i(continuation22, coroutineScope22);
                Unit unitValue22 = Unit.INSTANCE;
                absLambda22.invokeSuspend(unitValue22);
                return unitValue22;
            case 22:
                CoroutineScope coroutineScope23 = (CoroutineScope) scopeArg;
                Continuation continuation23 = (Continuation) continuationArg;
                ActionCoroutine absLambda23 = (ActionCoroutine) i(continuation23, coroutineScope23);
                Unit unitValue23 = Unit.INSTANCE;
                absLambda23.invokeSuspend(unitValue23);
                return unitValue23;
            case 23:
                CoroutineScope coroutineScope24 = (CoroutineScope) scopeArg;
                Continuation continuation24 = (Continuation) continuationArg;
                ActionCoroutine absLambda24 = (ActionCoroutine) i(continuation24, coroutineScope24);
                Unit unitValue24 = Unit.INSTANCE;
                absLambda24.invokeSuspend(unitValue24);
                return unitValue24;
            // Kind 24 also returns the value from invokeSuspend, which is the result of
            // ExcelExporter.saveWorkbook.
            case 24:
                CoroutineScope coroutineScope25 = (CoroutineScope) scopeArg;
                Continuation continuation25 = (Continuation) continuationArg;
                ActionCoroutine absLambda25 = (ActionCoroutine) i(continuation25, coroutineScope25);
                Unit unitValue25 = Unit.INSTANCE;
                return absLambda25.invokeSuspend(unitValue25);
            case 25:
                CoroutineScope coroutineScope26 = (CoroutineScope) scopeArg;
                Continuation continuation26 = (Continuation) continuationArg;
                ActionCoroutine absLambda26 = (ActionCoroutine) i(continuation26, coroutineScope26);
                Unit unitValue26 = Unit.INSTANCE;
                absLambda26.invokeSuspend(unitValue26);
                return unitValue26;
            case 26:
                CoroutineScope coroutineScope27 = (CoroutineScope) scopeArg;
                Continuation continuation27 = (Continuation) continuationArg;
                ActionCoroutine absLambda27 = (ActionCoroutine) i(continuation27, coroutineScope27);
                Unit unitValue27 = Unit.INSTANCE;
                absLambda27.invokeSuspend(unitValue27);
                return unitValue27;
            case 27:
                CoroutineScope coroutineScope28 = (CoroutineScope) scopeArg;
                Continuation continuation28 = (Continuation) continuationArg;
                ActionCoroutine absLambda28 = (ActionCoroutine) i(continuation28, coroutineScope28);
                Unit unitValue28 = Unit.INSTANCE;
                absLambda28.invokeSuspend(unitValue28);
                return unitValue28;
            case 28:
                CoroutineScope coroutineScope29 = (CoroutineScope) scopeArg;
                Continuation continuation29 = (Continuation) continuationArg;
                ActionCoroutine absLambda29 = (ActionCoroutine) i(continuation29, coroutineScope29);
                Unit unitValue29 = Unit.INSTANCE;
                absLambda29.invokeSuspend(unitValue29);
                return unitValue29;
            // Handles kind 29 and any other kind outside 0 to 28.
            default:
                CoroutineScope coroutineScope30 = (CoroutineScope) scopeArg;
                Continuation continuation30 = (Continuation) continuationArg;
                ActionCoroutine absLambda30 = (ActionCoroutine) i(continuation30, coroutineScope30);
                Unit unitValue30 = Unit.INSTANCE;
                absLambda30.invokeSuspend(unitValue30);
                return unitValue30;
        }
    }

    /**
     * Each branch first calls ResultKt.throwOnFailure, which rethrows if result holds a failure.
     * It then does its work without waiting and returns Unit, except where a branch returns
     * another value or null.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object first = this.first;
        Object second = this.second;
        switch (kind) {
            case 0:
                {
                    // Kind 0 keeps a variant selection in step with the variant list in first.
                    // captured holds the preferred variant id, and second holds the current
                    // selection.
                    Long selectedId = (Long) this.captured;
                    MutableState selected = (MutableState) second;
                    ResultKt.throwOnFailure(result);
                    State variants = (MutableState) first;
                    // An empty variant list leaves the selection untouched, whatever it is.
                    if (!((List) variants.getValue()).isEmpty()) {
                        // With a preferred id, a matching variant wins. Example: for variants with
                        // ids 3 and 7 and a preferred id of 7, the variant with id 7 is selected.
                        if (selectedId != null) {
                            ProductVariant match = null;
                            for (Object item : (List) variants.getValue()) {
                                // Compares the id as a primitive long, because getId is compared
                                // with selectedId.longValue() and not with the boxed value.
                                if (((ProductVariant) item).getId() == selectedId.longValue()) {
                                    match = (ProductVariant) item;
                                    break;
                                }
                            }
                            if (match != null) {
                                selected.setValue(match);
                                return unit;
                            }
                            // No variant carries the preferred id, for example id 9 against ids 3
                            // and 7, so the selection is replaced with the value g62.J returns for
                            // the list.
                            selected.setValue((ProductVariant) g62.J((List) variants.getValue()));
                            return unit;
                        }
                        // Without a preferred id, an existing selection is kept, and only an empty
                        // selection is filled.
                        if ((ProductVariant) selected.getValue() == null) {
                            selected.setValue((ProductVariant) g62.J((List) variants.getValue()));
                        }
                    }
                    return unit;
                }
            // Kind 1 turns a pending ResultMessage from first into a success or error message,
            // then passes null to the messageState of the ResultState in second.
            case 1:
                {
                    ResultKt.throwOnFailure(result);
                    ResultMessage message = (ResultMessage) ((MutableState) first).getValue();
                    if (message != null) {
                        MessageDispatcher dispatcher = (MessageDispatcher) this.captured;
                        ResultState state = (ResultState) second;
                        // Only ResultSuccess and ResultError are handled. Any other subtype
                        // reaches NoWhenBranch.raise, and the branch returns null without touching
                        // messageState.
                        if (message instanceof ResultSuccess) {
                            MessageDispatcher.showSuccess(dispatcher, ((ResultSuccess) message).message);
                        } else {
                            if (!(message instanceof ResultError)) {
                                NoWhenBranch.raise();
                                return null;
                            }
                            MessageDispatcher.showError(dispatcher, ((ResultError) message).message);
                        }
                        // Runs only after a message was shown. A null message skips both the
                        // message and this call.
                        state.messageState.i(null);
                    }
                    return unit;
                }
            // Kind 2 reports the result of a customer deletion. captured holds that result, first
            // the dispatcher and second the navigation controller.
            case 2:
                {
                    MessageDispatcher dispatcher = (MessageDispatcher) first;
                    ResultKt.throwOnFailure(result);
                    Object deleteResult = this.captured;
                    // A result that is a tg7 counts as failed, whatever else it holds.
                    boolean failed = deleteResult instanceof tg7;
                    // Success needs a result that is not a tg7 and equals Boolean.TRUE. So FALSE,
                    // null or any other value leads to the error message.
                    if (!failed && Intrinsics.areEqual(failed ? null : deleteResult, Boolean.TRUE)) {
                        MessageDispatcher.showSuccess(dispatcher, "Pelanggan berhasil dihapus");
                        by5 navController = (by5) second;
                        // Leaves the screen only after a successful deletion; a failed deletion
                        // keeps the user on it.
                        SafeNavigation.navigateBack(navController);
                    } else {
                        MessageDispatcher.showError(dispatcher, "Gagal menghapus pelanggan");
                    }
                    return unit;
                }
            case 3:
                {
                    // Kind 3 clears the boolean in first before it reports the Exception in
                    // second, so the flag is reset even if showing the message fails.
                    ResultKt.throwOnFailure(result);
                    ((MutableState) first).setValue(Boolean.FALSE);
                    MessageDispatcher dispatcher = (MessageDispatcher) this.captured;
                    // Shows the exception message with the prefix "Error: ". How a null message is
                    // handled is up to MessageHelpers.showPrefixedError.
                    MessageHelpers.showPrefixedError("Error: ", ((Exception) second).getMessage(), dispatcher);
                    return unit;
                }
            case 4:
                {
                    ResultKt.throwOnFailure(result);
                    OperationMessage message = (OperationMessage) ((MutableState) first).getValue();
                    if (message != null) {
                        MessageDispatcher dispatcher = (MessageDispatcher) this.captured;
                        OperationViewModel viewModel = (OperationViewModel) second;
                        if (message instanceof OperationSuccess) {
                            MessageDispatcher.showSuccess(dispatcher, ((OperationSuccess) message).message);
                        } else {
                            if (!(message instanceof OperationError)) {
                                NoWhenBranch.raise();
                                return null;
                            }
                            MessageDispatcher.showError(dispatcher, ((OperationError) message).message);
                        }
                        viewModel.messageState.i(null);
                    }
                    return unit;
                }
            // Kind 5 reacts to an ActionEvent in first, using captured as the ActionSink and
            // second as a boolean pending flag.
            case 5:
                {
                    ResultKt.throwOnFailure(result);
                    ActionEvent event = (ActionEvent) ((MutableState) first).getValue();
                    if (event != null) {
                        ActionSink sink = (ActionSink) this.captured;
                        MutableState pending = (MutableState) second;
                        // Acts only when the event is ActionFinished and the flag is TRUE, so any
                        // other event, or a flag already at FALSE, does nothing.
                        if (event instanceof ActionFinished && (Boolean) pending.getValue()) {
                            // The flag is cleared before finish is called, so a later run that
                            // sees the same ActionFinished event does not call finish a second
                            // time.
                            pending.setValue(Boolean.FALSE);
                            sink.finish();
                        }
                    }
                    return unit;
                }
            // Kind 6 sets first to whether the string in captured differs from "main" and then
            // sets second to TRUE. Example: "main" gives FALSE and any other string gives TRUE.
            case 6:
                ResultKt.throwOnFailure(result);
                ((MutableState) first).setValue(!((String) this.captured).equals("main"));
                ((MutableState) second).setValue(Boolean.TRUE);
                return unit;
            // Kind 7 checks the network with the Context in captured while the holder in first
            // shows TRUE.
            case 7:
                {
                    ResultKt.throwOnFailure(result);
                    MutableState checking = (MutableState) first;
                    Boolean flag = Boolean.TRUE;
                    checking.setValue(flag);
                    Context context = (Context) this.captured;
                    // The holder in second is only ever set to TRUE here. A later check that finds
                    // the network available does not set it back.
                    if (!NetworkHelper.isNetworkAvailable(context)) {
                        ((MutableState) second).setValue(flag);
                    }
                    // Resets the checking flag on every path, including when no network is found.
                    checking.setValue(Boolean.FALSE);
                    return unit;
                }
            // Kind 8 goes through the entry set in first, with captured as the navigator and
            // second as an in-progress collection.
            case 8:
                {
                    ResultKt.throwOnFailure(result);
                    Iterable entries = (Iterable) (Set) ((MutableState) first).getValue();
                    dz5 navigator = (be3) this.captured;
                    j38 inProgress = (j38) second;
                    for (gx5 entry : (Iterable<gx5>) entries) {
                        // An entry is passed on only when it is missing from both the list read
                        // through navigator.b().e.c and inProgress. Entries found in either are
                        // skipped.
                        if (!((List) navigator.b().e.c.getValue()).contains(entry) && !inProgress.contains(entry)) {
                            navigator.b().c(entry);
                        }
                    }
                    return unit;
                }
            // Kind 9 follows the same success or error pattern as kind 1, but for a
            // PaymentMessage. It clears through messageState.k on the PaymentController in second.
            case 9:
                {
                    ResultKt.throwOnFailure(result);
                    PaymentMessage message = (PaymentMessage) ((MutableState) first).getValue();
                    if (message != null) {
                        MessageDispatcher dispatcher = (MessageDispatcher) this.captured;
                        PaymentController controller = (PaymentController) second;
                        if (message instanceof PaymentSuccess) {
                            MessageDispatcher.showSuccess(dispatcher, ((PaymentSuccess) message).message);
                        } else {
                            if (!(message instanceof PaymentError)) {
                                NoWhenBranch.raise();
                                return null;
                            }
                            MessageDispatcher.showError(dispatcher, ((PaymentError) message).message);
                        }
                        controller.messageState.k(null);
                    }
                    return unit;
                }
            // Kind 10 confirms an added product variant. Example: product "Oli" with variant "1L"
            // gives "Oli - 1L ditambahkan".
            case 10:
                ResultKt.throwOnFailure(result);
                MessageDispatcher.showSuccess((MessageDispatcher) this.captured, ((Product) first).getName() + " - " + ((ProductVariant) second).getName() + " ditambahkan");
                return unit;
            // Kind 11 confirms an added product unit, with the unit in parentheses. Example:
            // product "Oli" with unit "Botol" gives "Oli (Botol) ditambahkan".
            case 11:
                ResultKt.throwOnFailure(result);
                MessageDispatcher.showSuccess((MessageDispatcher) this.captured, ((Product) first).getName() + " (" + ((ProductUnit) second).getName() + ") ditambahkan");
                return unit;
            // Kind 12 does no work beyond rethrowing a failed result.
            case 12:
                ResultKt.throwOnFailure(result);
                return unit;
            // Kind 13 starts two ConfigRequestCoroutine jobs over the same RequestData and
            // ConfigData in the scope stored in captured by i.
            case 13:
                {
                    ResultKt.throwOnFailure(result);
                    CoroutineScope scope = (CoroutineScope) this.captured;
                    RequestData request = (RequestData) first;
                    ConfigData config = (ConfigData) second;
                    // The final argument, 1 here and 2 below, is the only difference between the
                    // two jobs.
                    ConfigRequestCoroutine firstJob = new ConfigRequestCoroutine(request, config, null, 1);
                    // UNDISPATCHED makes kotlinx coroutines run each started body in the calling
                    // thread until its first suspension, so the first job's opening steps run
                    // before the second job is created.
                    CoroutineStart start = CoroutineStart.UNDISPATCHED;
                    aba.d(scope, null, start, firstJob, 1);
                    // Only the second aba.d result is returned; the first is dropped.
                    return aba.d(scope, null, start, new ConfigRequestCoroutine(request, config, null, 2), 1);
                }
            // Kind 14 fills an empty variant selection in first from the list in captured. It does
            // so only when second, a ProductVariant, is null.
            case 14:
                {
                    List variants = (List) this.captured;
                    ResultKt.throwOnFailure(result);
                    MutableState selected = (MutableState) first;
                    // All three conditions must hold. An existing selection, an empty list or a
                    // non-null variant in second leaves the holder unchanged.
                    if ((ProductVariant) selected.getValue() == null && !variants.isEmpty() && (ProductVariant) second == null) {
                        selected.setValue((ProductVariant) g62.J(variants));
                    }
                    return unit;
                }
            // Kind 15 picks a default payment method from the list in captured. It uses the
            // Context in second to read the last saved choice.
            case 15:
                {
                    MutableState selected = (MutableState) first;
                    ResultKt.throwOnFailure(result);
                    Iterable methods = (List) this.captured;
                    ArrayList available = new ArrayList<>();
                    for (Object item : methods) {
                        PaymentMethod method = (PaymentMethod) item;
                        // Only active methods whose name is not exactly "Piutang" may be chosen,
                        // so that method is never picked automatically.
                        if (method.isActive() && !Intrinsics.areEqual(method.getName(), "Piutang")) {
                            available.add(item);
                        }
                    }
                    // Nothing happens when no method qualifies or when one is already selected, so
                    // a user's choice is never overwritten.
                    if (!available.isEmpty() && (PaymentMethod) selected.getValue() == null) {
                        // Mode 0 is Context.MODE_PRIVATE. The default of -1 means no saved id, and
                        // it matches no method unless one really has id -1.
                        long lastId = ((Context) second).getSharedPreferences("kasir_prefs", 0)
                                .getLong("last_payment_method_id", -1L);
                        // Prefer the last used method, then the default one, then the first available
                        PaymentMethod method = null;
                        // Example: for Tunai with id 1 marked default and Transfer with id 4, a
                        // saved id of 4 selects Transfer, while a saved id of -1 falls through to
                        // Tunai.
                        for (Object item : available) {
                            if (((PaymentMethod) item).getId() == lastId) {
                                method = (PaymentMethod) item;
                                break;
                            }
                        }
                        if (method == null) {
                            for (Object item : available) {
                                if (((PaymentMethod) item).isDefault()) {
                                    method = (PaymentMethod) item;
                                    break;
                                }
                            }
                            if (method == null) {
                                // Reached only when no available method is marked default. The
                                // list is known to be non-empty at this point, so get(0) cannot
                                // fail.
                                method = (PaymentMethod) available.get(0);
                            }
                        }
                        selected.setValue(method);
                        return unit;
                    }
                    return unit;
                }
            // Kind 16 confirms which printer was saved for which job. first is the PrinterSetting
            // and second the PrinterType.
            case 16:
                {
                    ResultKt.throwOnFailure(result);
                    MessageDispatcher dispatcher = (MessageDispatcher) this.captured;
                    String printerName = ((PrinterSetting) first).name;
                    PrinterType type = (PrinterType) second;
                    String label;
                    // STRUK and STIKER are the only types mapped to a label. Any other value
                    // reaches NoWhenBranch.raise, and the branch returns null without showing a
                    // message.
                    switch (type) {
                        case STRUK:
                            label = "Struk";
                            break;
                        case STIKER:
                            label = "Stiker";
                            break;
                        default:
                            NoWhenBranch.raise();
                            return null;
                    }
                    // Example: a printer named "Kasir" saved as STRUK gives "Kasir disimpan
                    // sebagai printer Struk".
                    MessageDispatcher.showSuccess(dispatcher, printerName + " disimpan sebagai printer " + label);
                    return unit;
                }
            // Kind 17 reports a payment method id through the Callback in second. It does so only
            // when no id is set yet in captured.
            case 17:
                {
                    List methods = (List) first;
                    ResultKt.throwOnFailure(result);
                    // A non-null id in captured or an empty list in first skips the callback
                    // entirely.
                    if ((Long) this.captured == null && !methods.isEmpty()) {
                        Callback callback = (Callback) second;
                        long methodId = ((PaymentMethod) g62.I(methods)).getId();
                        // The id is boxed into a new Long because onSelected takes an object.
                        callback.onSelected(new Long(methodId));
                    }
                    return unit;
                }
            // Kind 18 adds a redemption product, passed as an encoded string in first, to the item
            // list in second. captured holds a saved state that may be null.
            case 18:
                {
                    ql7 savedState = (ql7) this.captured;
                    MutableState items = (MutableState) second;
                    ResultKt.throwOnFailure(result);
                    State encoded = (MutableState) first;
                    // Runs only when an encoded value is present; null leaves the list as it is.
                    if ((String) encoded.getValue() != null) {
                        try {
                            // Uri.decode reverses percent-encoding, which gives the JSON text that
                            // Gson reads next.
                            String json = Uri.decode((String) encoded.getValue());
                            // The payload fields a to f feed both the duplicate check and the new
                            // RedemptionItem below.
                            RedemptionProductPayload payload = (RedemptionProductPayload) new com.google.gson.Gson().e(RedemptionProductPayload.class, json);
                            List current = (List) items.getValue();
                            // Add the product only if no item with the same product and variant is listed yet
                            boolean alreadyAdded = false;
                            if (current == null || !current.isEmpty()) {
                                for (Object item : current) {
                                    RedemptionItem existing = (RedemptionItem) item;
                                    // Intrinsics.areEqual is null-safe, so two items whose variant
                                    // names are both null count as the same variant.
                                    if (existing.productId == payload.a && Intrinsics.areEqual(existing.variantName, payload.d)) {
                                        alreadyAdded = true;
                                        break;
                                    }
                                }
                            }
                            if (!alreadyAdded) {
                                // The new item's eighth argument is half of payload.f. Example:
                                // payload.f of 20000 gives 10000. The new list from g62.W is
                                // handed to RedemptionItemUpdater together with the saved state.
                                RedemptionItemUpdater.setItems(savedState, items,
                                        g62.W((List) items.getValue(),
                                        new RedemptionItem(0L, payload.a, payload.b, payload.c, payload.d, payload.e, payload.f, payload.f * 0.5, 1)));
                            }
                            // Reads the "redemption_product" entry from the saved state through c
                            // once the list is handled; a null saved state skips this.
                            if (savedState != null) {
                                String consumed = (String) savedState.c("redemption_product");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    return unit;
                }
            // Kind 19 follows the same success or error pattern for a RedemptionMessage. It clears
            // through messageState.i on the RedemptionPromoViewModel in second.
            case 19:
                {
                    ResultKt.throwOnFailure(result);
                    RedemptionMessage message = (RedemptionMessage) ((MutableState) first).getValue();
                    if (message != null) {
                        MessageDispatcher dispatcher = (MessageDispatcher) this.captured;
                        RedemptionPromoViewModel viewModel = (RedemptionPromoViewModel) second;
                        if (message instanceof RedemptionSuccess) {
                            MessageDispatcher.showSuccess(dispatcher, ((RedemptionSuccess) message).message);
                        } else {
                            if (!(message instanceof RedemptionError)) {
                                NoWhenBranch.raise();
                                return null;
                            }
                            MessageDispatcher.showError(dispatcher, ((RedemptionError) message).message);
                        }
                        viewModel.messageState.i(null);
                    }
                    return unit;
                }
            // Kind 20 follows the same pattern for a ValidationMessage. It clears through
            // messageState.k on the ValidationState in second.
            case 20:
                {
                    ResultKt.throwOnFailure(result);
                    State messageHolder = (MutableState) first;
                    int stable = ValidationConstants.stable;
                    ValidationMessage message = (ValidationMessage) messageHolder.getValue();
                    if (message != null) {
                        MessageDispatcher dispatcher = (MessageDispatcher) this.captured;
                        ValidationState state = (ValidationState) second;
                        if (message instanceof ValidationSuccess) {
                            MessageDispatcher.showSuccess(dispatcher, ((ValidationSuccess) message).message);
                        } else {
                            if (!(message instanceof ValidationError)) {
                                NoWhenBranch.raise();
                                return null;
                            }
                            MessageDispatcher.showError(dispatcher, ((ValidationError) message).message);
                        }
                        state.messageState.k(null);
                    }
                    return unit;
                }
            // Kind 21 keeps a batch selection in second in step with the variant in first and the
            // batch list in captured.
            case 21:
                {
                    MutableState selectedBatch = (MutableState) second;
                    List batches = (List) this.captured;
                    ResultKt.throwOnFailure(result);
                    // A batch is chosen through g62.J only when a variant is selected and batches
                    // exist. Example: with no variant selected, the batch holder is cleared even
                    // if batches are listed.
                    if ((ProductVariant) ((MutableState) first).getValue() != null && !batches.isEmpty()) {
                        selectedBatch.setValue((ProductBatch) g62.J(batches));
                    } else {
                        selectedBatch.setValue(null);
                    }
                    return unit;
                }
            // Kind 22 shows a stock adjustment success text held in the state in captured, which
            // may itself be null.
            case 22:
                {
                    ResultKt.throwOnFailure(result);
                    State successMessage = (State) this.captured;
                    String message;
                    // A null state holder is treated the same as a null message, so both skip the
                    // success message.
                    if (successMessage != null) {
                        message = (String) successMessage.getValue();
                    } else {
                        message = null;
                    }
                    // A non-null message is also skipped when w98.G returns true for it.
                    if (message != null && !w98.G(message)) {
                        MessageDispatcher.showSuccess((MessageDispatcher) first, message);
                        ql7 savedState = (ql7) second;
                        if (savedState != null) {
                            // Passes null with the key "stock_adjustment_success" to the saved
                            // state, but only after a message was shown and only if a saved state
                            // exists.
                            savedState.d(null, "stock_adjustment_success");
                        }
                    }
                    return unit;
                }
            // Kind 23 clears the flag in first before it shows the error text in second, so the
            // flag is reset even if showing the message fails.
            case 23:
                ResultKt.throwOnFailure(result);
                StateHelpers.setFlag((MutableState) first, false);
                MessageDispatcher.showError((MessageDispatcher) this.captured, (String) second);
                return unit;
            // Kind 24 writes a supplier debt report to a new workbook. It takes the report list
            // from first, the total outstanding from second and the Context from captured.
            case 24:
                {
                    ResultKt.throwOnFailure(result);
                    Context context = (Context) this.captured;
                    List reports = (List) ((MutableState) first).getValue();
                    // The total may be any Number, and it is read as a double before formatting.
                    double totalOutstanding = ((Number) ((State) second).getValue()).doubleValue();
                    XSSFWorkbook workbook = new XSSFWorkbook();
                    XSSFSheet sheet = workbook.createSheet("Hutang Supplier");
                    CellStyle titleStyle = ExcelExporter.createTitleStyle(workbook);
                    CellStyle headerStyle = ExcelExporter.createHeaderStyle(workbook);
                    CellStyle textStyle = ExcelExporter.createCellStyle(workbook);
                    CellStyle amountStyle = ExcelExporter.createCellStyle(workbook);
                    HorizontalAlignment alignment = HorizontalAlignment.RIGHT;
                    // numberStyle is built from amountStyle with right alignment. The row numbers
                    // and debt counts use it, while the money columns use amountStyle directly.
                    CellStyle numberStyle = ExcelCellHelper.withAlignment(amountStyle, alignment, workbook, alignment);
                    // Dates use the Indonesian locale, so month names come out in Indonesian, for
                    // example "05 Agu 2024 14:30".
                    SimpleDateFormat format = new SimpleDateFormat("dd MMM yyyy HH:mm", Locale.forLanguageTag("id-ID"));
                    XSSFCell titleCell = sheet.createRow(0).createCell(0);
                    titleCell.setCellValue("LAPORAN HUTANG SUPPLIER");
                    titleCell.setCellStyle(titleStyle);
                    // The title in row 0 is merged across columns 0 to 5, the same six columns as
                    // the table headers.
                    ExcelSheetHelper.mergeRegion(0, 0, 0, 5, sheet);
                    // Row 1 holds the creation time, and row 2 stays empty as a spacer.
                    sheet.createRow(1).createCell(0).setCellValue("Dibuat: " + ExcelCellHelper.formatNow(format));
                    ExcelSheetHelper.mergeRegion(1, 1, 0, 5, sheet);
                    XSSFRow totalRow = sheet.createRow(3);
                    totalRow.createCell(0).setCellValue("Total Hutang Outstanding");
                    CellBase totalCell = totalRow.createCell(1);
                    // The total is stored as formatted text from CurrencyFormatter, not as a
                    // number, so spreadsheet formulas cannot add it up.
                    totalCell.setCellValue(CurrencyFormatter.format(totalOutstanding));
                    XSSFRow countRow = sheet.createRow(4);
                    countRow.createCell(0).setCellValue("Jumlah Supplier dengan Hutang");
                    // Counts every report in the list, whatever its debt amounts.
                    countRow.createCell(1).setCellValue(reports.size());
                    // Row 5 stays empty, the headers go in row 6 and data starts in row 7.
                    XSSFRow headerRow = sheet.createRow(6);
                    String[] headers = {"No", "Nama Supplier", "No. Telepon", "Jumlah Hutang", "Total Outstanding",
                            "Total Dibayar"};
                    // The loop bound of 6 must match the length of headers; adding a column means
                    // changing both, and the merge ranges above.
                    for (int column = 0; column < 6; column++) {
                        XSSFCell headerCell = headerRow.createCell(column);
                        headerCell.setCellValue(headers[column]);
                        headerCell.setCellStyle(headerStyle);
                    }
                    // Example: the first report goes to row 7 with number 1, and the nth report
                    // goes to row 6 plus n with number n.
                    int rowIndex = 7;
                    int index = 0;
                    for (Object item : reports) {
                        int number = index + 1;
                        // index can only go negative if the int counter wraps after more than
                        // Integer.MAX_VALUE reports, and that branch ends in a throw.
                        if (index < 0) {
                            h62.s();
                            throw null;
                        }
                        SupplierDebtReport report = (SupplierDebtReport) item;
                        XSSFRow row = sheet.createRow(rowIndex);
                        XSSFCell numberCell = row.createCell(0);
                        numberCell.setCellValue(number);
                        numberCell.setCellStyle(numberStyle);
                        XSSFCell nameCell = row.createCell(1);
                        nameCell.setCellValue(report.getSupplierName());
                        nameCell.setCellStyle(textStyle);
                        XSSFCell phoneCell = row.createCell(2);
                        String phone = report.getPhone();
                        // A missing phone number is written as "-" so the cell is never left
                        // empty.
                        if (phone == null) {
                            phone = "-";
                        }
                        // Writes the phone text into column 2. The cell it returns receives the
                        // debt count and numberStyle, so it stands for column 3.
                        XSSFCell debtCountCell = ExcelSheetHelper.setTextAndCreateNext(phoneCell, phone, textStyle, row, 3);
                        debtCountCell.setCellValue(report.getDebtCount());
                        debtCountCell.setCellStyle(numberStyle);
                        XSSFCell outstandingCell = row.createCell(4);
                        // The outstanding amount goes through ExcelCellHelper with the currency
                        // formatter and amountStyle, while the paid amount below is set directly
                        // as formatted text.
                        ExcelCellHelper.setCurrencyValue(CurrencyFormatter.INSTANCE, report.getTotalOutstanding(), outstandingCell, amountStyle);
                        XSSFCell paidCell = row.createCell(5);
                        paidCell.setCellValue(CurrencyFormatter.format(report.getTotalPaid()));
                        paidCell.setCellStyle(amountStyle);
                        // rowIndex and index advance together, so row numbers and sheet rows stay
                        // one apart from the offset of 7.
                        rowIndex++;
                        index = number;
                    }
                    // Column widths are in 1/256 of a character: 2048 is 8 characters, 6400 is 25,
                    // 4608 is 18, 3840 is 15 and 5120 is 20.
                    sheet.setColumnWidth(0, 2048);
                    sheet.setColumnWidth(1, 6400);
                    sheet.setColumnWidth(2, 4608);
                    sheet.setColumnWidth(3, 3840);
                    sheet.setColumnWidth(4, 5120);
                    sheet.setColumnWidth(5, 5120);
                    // The save result is returned, and invoke returns it too for kind 24.
                    return ExcelExporter.saveWorkbook(context, workbook, "Hutang_Supplier");
                }
            // Kind 25 copies the hour and minute from second into the TimePicker in first.
            // captured holds a DatePickerState whose ready flag tracks earlier runs.
            case 25:
                {
                    ks8 time = (ks8) second;
                    TimePicker picker = (TimePicker) first;
                    ResultKt.throwOnFailure(result);
                    DatePickerState state = (DatePickerState) this.captured;
                    // ready is a boxed Boolean that may be null. areEqual treats null like FALSE,
                    // so the picker is left alone until ready has been set once.
                    Boolean ready = state.ready;
                    Boolean flag = Boolean.TRUE;
                    // The first run only marks the state as ready
                    if (Intrinsics.areEqual(ready, flag)) {
                        picker.setHour(time.getHour());
                        picker.setMinute(time.getMinute());
                    }
                    // Set on every run, so the second and later runs update the picker.
                    state.ready = flag;
                    return unit;
                }
            // Kind 26 deactivates the User in first through the UserRepository in captured and
            // reports to the dispatcher in second.
            case 26:
                {
                    MessageDispatcher dispatcher = (MessageDispatcher) second;
                    User user = (User) first;
                    ResultKt.throwOnFailure(result);
                    try {
                        UserRepository viewModel = (UserRepository) this.captured;
                        long userId = user.getId();
                        // Passes false as the active value for this user's id to
                        // SetUserActiveCoroutine, and hands it to aba.d in the view model's scope.
                        aba.d(ViewModelKt.getViewModelScope(viewModel), null, null, new SetUserActiveCoroutine(viewModel, userId, false, null, 2), 3);
                        // Example: username "budi" gives "User budi berhasil dinonaktifkan".
                        MessageDispatcher.showSuccess(dispatcher, "User " + user.getUsername() + " berhasil dinonaktifkan");
                    } catch (Exception e) {
                        String message = e.getMessage();
                        // An exception with no message is reported as "Unknown error" after the
                        // fixed prefix.
                        MessageDispatcher.showError(dispatcher, "Gagal menonaktifkan user: ".concat(message == null ? "Unknown error" : message));
                    }
                    return unit;
                }
            // Kind 27 follows the same success or error pattern for a WorkMessage. It clears
            // through messageState.k on the WorkState in second.
            case 27:
                {
                    ResultKt.throwOnFailure(result);
                    State messageHolder = (MutableState) first;
                    int stable = WorkConstants.stable;
                    WorkMessage message = (WorkMessage) messageHolder.getValue();
                    if (message != null) {
                        MessageDispatcher dispatcher = (MessageDispatcher) this.captured;
                        WorkState state = (WorkState) second;
                        if (message instanceof WorkSuccess) {
                            MessageDispatcher.showSuccess(dispatcher, ((WorkSuccess) message).message);
                        } else {
                            if (!(message instanceof WorkError)) {
                                NoWhenBranch.raise();
                                return null;
                            }
                            MessageDispatcher.showError(dispatcher, ((WorkError) message).message);
                        }
                        state.messageState.k(null);
                    }
                    return unit;
                }
            // Kind 28 recomputes the totals of the WorkOrder in first from the item list in
            // second, and only while the order is editable.
            case 28:
                {
                    ResultKt.throwOnFailure(result);
                    WorkOrder order = (WorkOrder) ((MutableState) first).getValue();
                    // A null or non-editable order is skipped, so closed orders keep their saved
                    // totals.
                    if (order != null && order.isEditable()) {
                        double subtotal = 0.0;
                        // The subtotal is the sum of item subtotals; an empty list gives 0.0.
                        for (Object item : (List) ((MutableState) second).getValue()) {
                            subtotal += ((WorkOrderItem) item).getSubtotal();
                        }
                        // Discount, tax and additional cost are fixed amounts, not rates. Example:
                        // items of 100000 and 50000 give 150000, less a discount of 10000 gives
                        // 140000.
                        double afterDiscount = subtotal - order.getDiscount();
                        // Continuing the example, a tax of 14000 gives 154000.
                        double withTax = order.getTax() + afterDiscount;
                        // An additional cost of 6000 then gives a total of 160000.
                        double total = order.getAdditionalCost() + withTax;
                        // Store the recalculated totals only when they differ from the saved ones
                        if (subtotal != order.getSubtotal() || total != order.getTotal()) {
                            // The doubles are compared exactly, so any difference in the last
                            // digit triggers an update.
                            WorkOrderViewModel viewModel = (WorkOrderViewModel) this.captured;
                            long orderId = order.getId();
                            double discount = order.getDiscount();
                            double tax = order.getTax();
                            double additionalCost = order.getAdditionalCost();
                            CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                            // The new totals, together with the order's unchanged discount, tax
                            // and additional cost, go to UpdateWorkOrderTotalsCoroutine. It is
                            // handed to aba.d with the IO dispatcher in the view model's scope.
                            aba.d(scope, Dispatchers.getIO(), null, new UpdateWorkOrderTotalsCoroutine(viewModel, orderId, subtotal, discount, tax, additionalCost, total, null), 2);
                        }
                    }
                    return unit;
                }
            // Kind 29 selects a vehicle automatically for the Customer in captured when there is
            // exactly one to choose.
            default:
                {
                    State vehicles = (MutableState) second;
                    MutableState selectedVehicleId = (MutableState) first;
                    ResultKt.throwOnFailure(result);
                    // All three conditions must hold. Example: a customer with two vehicles, or a
                    // vehicle already chosen, leaves the selection unchanged.
                    if ((Customer) this.captured != null && (Long) selectedVehicleId.getValue() == null && ((List) vehicles.getValue()).size() == 1) {
                        // With exactly one vehicle in the list, its id becomes the selection,
                        // boxed into a new Long.
                        long vehicleId = ((Vehicle) g62.I((List) vehicles.getValue())).getId();
                        selectedVehicleId.setValue(new Long(vehicleId));
                    }
                    return unit;
                }
        }
    }

    /**
     * Used only by i for kind 13. It leaves captured empty so that i can fill it with the invoke
     * receiver right after construction.
     */
    public ActionCoroutine(RequestData requestData, ConfigData configData, Continuation continuation) {
        super(2, continuation);
        this.kind = 13;
        this.first = requestData;
        this.second = configData;
    }

    /**
     * Puts the state holder in first and the middle argument in second. i uses it for kinds 3, 12,
     * 14, 15 and 23, whose last argument is typed as MutableState.
     */
    public ActionCoroutine(Object value, Object extra, MutableState state, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.captured = value;
        this.second = extra;
        this.first = state;
    }

    /**
     * Stores the arguments in the same order as the slots, captured, first and second. Overload
     * resolution lands here when neither typed constructor fits, as in kinds 0, 2, 6, 10 and 24.
     */
    public ActionCoroutine(Object value, Object firstArg, Object secondArg, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.captured = value;
        this.first = firstArg;
        this.second = secondArg;
    }
}
