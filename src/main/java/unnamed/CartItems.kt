/*
 * Shows a cart in a modal bottom sheet with three dialogs layered over it, and provides helpers
 * that animate a lazy list or grid to a target item. CartSection sums quantity and price, keeps
 * its dialog flags in remembered state, and draws each dialog only while its flag (and, where
 * needed, its item) is set. Each dialog's callbacks forward to the caller and then clear those
 * flags again. animateScrollToItem scrolls in bounded steps until its loop is stopped or the
 * target is found, then runs a final animation to the item and snaps onto it.
 */
package unnamed

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import id.selberel.bengkel.data.model.CartItem
import kotlin.math.abs
import kotlin.math.max

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CartSection(items: List<CartItem>, showLicenseNotice: Boolean, selectedId: Long?, content: @androidx.compose.runtime.Composable () -> Unit, onItemClick: (CartItem) -> Unit, onQuantityChange: () -> Unit, onRemove: () -> Unit, onEdit: () -> Unit, onClose: () -> Unit, header: (CartItem, Double, Double) -> Unit, extraItems: List<CartItem>, onExtra: (CartItem, CartItem) -> Unit, title: String, isEnabled: Boolean) {
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Service items count once; other items count by quantity, at least one each
    var totalQty: Int = items.sumOf { if (it.type.isService) 1 else it.quantity.toInt().coerceAtLeast(minimumValue = 1) }
    // Neither total is remembered, so both are recomputed from items on every recomposition; an
    // empty list gives 0 and 0.0.
    var totalPrice: Double = items.sumOf { it.subtotal }
    // These flags sit in remember so they survive recomposition, and all of them are handed to
    // CartSheetContent, which can therefore open the dialogs drawn below the sheet.
    var showConflictDialog: MutableState<Boolean> = remember { mutableStateOf(value = false) }
    var conflictingItem: MutableState<CartItem?> = remember { mutableStateOf(value = null) }
    var showAddDiscountDialog: MutableState<Boolean> = remember { mutableStateOf(value = false) }
    var showFranchiseIOUDetailDialog: MutableState<Boolean> = remember { mutableStateOf(value = false) }
    var showBadgeDetailDialog: MutableState<CartItem?> = remember { mutableStateOf(null) }
    ModalBottomSheet(onDismissRequest = onRemove, sheetState = sheetState, containerColor = AppColors.sheetBackground) {
        CartSheetContent(items, extraItems, content, onItemClick, totalQty, onRemove, showAddDiscountDialog, conflictingItem, showConflictDialog, showBadgeDetailDialog, showFranchiseIOUDetailDialog, totalPrice, isEnabled, onEdit, onClose, title)
    }
    // The edit dialog needs both a raised flag and a stored item; if either is missing, nothing is
    // drawn.
    if (showConflictDialog.value && conflictingItem.value != null) {
        val item: CartItem = conflictingItem.value!!
        val onDismiss: () -> Unit = remember {
            {
                showConflictDialog.value = false
                conflictingItem.value = null
            }
        }
        // Keyed on header and item so that a new item or callback rebuilds the lambda instead of
        // confirming against a stale item; onDismiss needs no key because it only clears state.
        val onConfirm: (Double, Double) -> Unit = remember(header, item) {
            { quantity: Double, discount: Double ->
                header(item, quantity, discount)
                showConflictDialog.value = false
                conflictingItem.value = null
            }
        }
        // The second argument is quantity times unit price, for example 2 × 15000.0 gives 30000.0,
        // rather than the item's stored subtotal.
        EditCartItemDialog(item.name, item.quantity * item.price, item.quantity, item.notes, item.discount, onDismiss, onConfirm)
    }
    if (showFranchiseIOUDetailDialog.value && showBadgeDetailDialog.value != null) {
        val item: CartItem = showBadgeDetailDialog.value!!
        // Reads the item from state at click time instead of capturing item, so the lambda stays
        // correct though keyed only on onExtra; it forwards the stored item and the chosen extra,
        // then closes the dialog.
        val onSelect: (CartItem) -> Unit = remember(onExtra) {
            { selected: CartItem ->
                showBadgeDetailDialog.value?.let { onExtra(it, selected) }
                showBadgeDetailDialog.value = null
                showFranchiseIOUDetailDialog.value = false
            }
        }
        val onDismiss: () -> Unit = remember {
            {
                showFranchiseIOUDetailDialog.value = false
                showBadgeDetailDialog.value = null
            }
        }
        CartItemOptionsDialog(item, extraItems, onSelect, onDismiss)
    }
    if (showAddDiscountDialog.value) {
        val onDismiss: () -> Unit = remember { { showAddDiscountDialog.value = false } }
        // Both buttons receive the flag itself so they can close the dialog; only the confirm
        // button also gets onQuantityChange.
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { ConfirmDialogButton(onQuantityChange, showAddDiscountDialog) },
            dismissButton = { DismissDialogButton(showAddDiscountDialog) },
            title = CartDialogTexts.title,
            text = CartDialogTexts.message
        )
    }
}

// True once the first visible item has moved past the target index in the scroll direction
fun isPastIndex(forward: Boolean, scope: LazyScrollScope, index: Int): Boolean {
    if (forward) {
        // Going forward to index 5: first visible 6 gives true; first visible 5 with offset 10
        // gives true; first visible 5 with offset 0 gives false. The backward branch mirrors this
        // with a negative offset.
        if (scope.firstVisibleIndex() > index || scope.firstVisibleIndex() == index && scope.firstVisibleOffset() > 0) {
            return true
        } else {
            return false
        }
    } else if (scope.firstVisibleIndex() < index || scope.firstVisibleIndex() == index && scope.firstVisibleOffset() < 0) {
        return true
    } else {
        return false
    }
}

fun isIndexVisible(scope: LazyScrollScope, index: Int): Boolean {
    val first: Int = scope.firstVisibleIndex()
    // Both bounds are inclusive, so an item showing only partly at either edge still counts as
    // visible.
    if (index <= scope.lastVisibleIndex() && first <= index) {
        return true
    } else {
        return false
    }
}

suspend fun animateScrollToItem(scope: LazyScrollScope, index: Int, scrollPosition: Int, density: PixelDensity) {
    if (index < 0) {
        Preconditions.illegalArgument("Index should be non-negative")
    }
    try {
        // Step sizes are converted from dp to pixels once. Each pass moves at most
        // maxScrollDistance and at least minScrollDistance, and boundDistance is passed on to the
        // frame handler.
        val maxScrollDistance: Float = density.dpToPx(2500.0f)
        val boundDistance: Float = density.dpToPx(1500.0f)
        val minScrollDistance: Float = density.dpToPx(50.0f)
        val loop = BoolBox()
        loop.value = true
        val animation = ValueBox<FloatAnimation>()
        animation.value = FloatAnimations.create(0.0f)
        if (isIndexVisible(scope, index)) {
            // Target already on screen: jump straight to the final animation, to its requested offset
            throw ItemFoundException(scope.distanceTo(index) + scrollPosition, animation.value)
        }
        // Direction is fixed once from the starting position and is not recomputed in later
        // passes.
        val forward: Boolean = index > scope.firstVisibleIndex()
        val loops = IntBox()
        loops.value = 1
        // The loop box is handed only to ScrollFrameHandler, so within this function only that
        // handler can clear it and end the loop.
        while (loop.value) {
            // Kind 0 reads the item count from list layout info; any other kind is cast to the
            // grid state.
            val itemCount: Int = when (scope.kind) {
                0 -> (scope.state as ListScrollState).layoutInfo().itemCount
                else -> (scope.state as GridScrollState).itemCount()
            }
            // An empty list ends the loop without reaching the catch block, so no final animation
            // or snap happens.
            if (itemCount <= 0) {
                break
            }
            val distance: Int = scope.distanceTo(index)
            var target: Float
            // With maxScrollDistance 5000 px and minScrollDistance 100 px: a distance of 30 gives
            // 100, a backward distance of -30 gives -100, and 8000 gives 5000.
            if (abs(distance) < maxScrollDistance) {
                target = max(abs(distance.toFloat()), minScrollDistance)
                if (!forward) {
                    target = -target
                }
            } else if (forward) {
                target = maxScrollDistance
            } else {
                target = -maxScrollDistance
            }
            val nextAnimation: FloatAnimation = FloatAnimations.copyOf(animation.value, 0.0f)
            animation.value = nextAnimation
            val previousValue = FloatBox()
            // Sequential is set only when the copied animation still carries velocity.
            val sequential: Boolean = (animation.value.velocity() as Number).toFloat() != 0.0f
            Animator.animateTo(nextAnimation, target, sequential = sequential, onFrame = ScrollFrameHandler(scope, index, target, previousValue, loop, forward, boundDistance, loops, scrollPosition, animation))
            // Counts passes starting at 1; the handler sees the current count on each pass.
            loops.value++
        }
    } catch (e: ItemFoundException) {
        // The final animation starts from the animation carried in the exception and runs to the
        // offset that was computed when it was thrown.
        val animation: FloatAnimation = FloatAnimations.copyOf(e.previousAnimation, 0.0f)
        val offset: Float = e.offset
        val previousValue = FloatBox()
        val sequential: Boolean = (animation.velocity() as Number).toFloat() != 0.0f
        Animator.animateTo(animation, offset, sequential = sequential, onFrame = ItemScrollHandler(offset, previousValue, scope, 1))
        // Snapping makes the scroll end exactly on the item at the requested offset, even if the
        // animated distance fell short.
        scope.snapToItem(index, scrollPosition)
    }
}
