package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;
import android.view.autofill.AutofillValue;

import id.selberel.bengkel.data.entity.Product;
import id.selberel.bengkel.data.entity.WorkOrderItem;
import id.selberel.bengkel.data.entity.WorkOrderItemMechanic;

import java.util.ArrayList;
import java.util.List;

/**
 * A static holder with no instance state; its five static fields are built once, in the static
 * initializer.
 */
public abstract class WorkOrderItemEditorKt {
    /**
     * Built once in the static initializer from a factory and a fixed integer key.
     */
    public static final ca2 sheetLambdaTen;
    public static final ca2 sheetLambdaEleven;
    public static final ca2 sheetLambdaTwenty;
    public static final int[] appCompatThemeAttrs;
    /**
     * Checked against "Theme.MaterialComponents", but only when the component's styled attributes
     * ask for that check.
     */
    public static final int[] materialThemeAttrs;

    static {
        LambdaFactoryC factory10 = new LambdaFactoryC(10);
        sheetLambdaTen = new ca2(factory10, false, 1769471001);
        LambdaFactoryC factory11 = new LambdaFactoryC(11);
        sheetLambdaEleven = new ca2(factory11, false, -714334343);
        LambdaFactory factory20 = new LambdaFactory(20);
        sheetLambdaTwenty = new ca2(factory20, false, -1995382920);
        appCompatThemeAttrs = new int[]{2130968837};
        materialThemeAttrs = new int[]{2130968844};
    }

    /**
     * flags packs change bits for each argument, three bits per argument from bit 1 up: itemId at
     * bits 1-3, item 4-6, task 7-9, content 10-12, typeName 13-15 and list 16-18. In flags1, 0x10
     * and 0x20 mark typeName and list as defaulted. A null item means a new item is being added,
     * and typeName then picks the starting type.
     */
    public static final void EditItemSheet(long itemId, WorkOrderItem item, n94 task, da4 content, String typeName, List list, nb4 composer, int flags, int flags1) {
        List list1 = list;
        // getClass() throws NullPointerException on null, so a null task or content fails here
        // before the composer is touched.
        task.getClass();
        content.getClass();
        composer.g0(1188969929);
        int changed;
        // When the caller supplied no bits for itemId, the composer is asked whether it changed: 4
        // means changed and 2 means unchanged. The same pattern repeats for every argument below,
        // and the caller's bits are used as they are whenever present.
        if ((flags & 6) == 0) {
            changed = (composer.f(itemId) ? 4 : 2) | flags;
        } else {
            changed = flags;
        }
        if ((flags & 0x30) == 0) {
            // Bit 0x40 chooses which of the two comparisons, g or i, checks item; the result lands
            // as 32 when changed and 16 when unchanged.
            changed |= ((flags & 0x40) == 0 ? composer.g(item) : composer.i(item)) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            changed |= composer.i(task) ? 256 : 128;
        }
        if ((flags & 0xc00) == 0) {
            changed |= composer.i(content) ? 2048 : 1024;
        }
        int defaultTypeName = flags1 & 0x10;
        String typeName1;
        // A defaulted typeName gets both bits of 0x6000, so it never forces the body to run; the
        // raw value is kept until the body swaps it for null.
        if (defaultTypeName != 0) {
            changed |= 0x6000;
            typeName1 = typeName;
        } else if ((flags & 0x6000) == 0) {
            typeName1 = typeName;
            changed |= composer.g(typeName) ? 16384 : 8192;
        } else {
            typeName1 = typeName;
        }
        int defaultList = flags1 & 0x20;
        // 196608 is 0x30000, the same both-bits mark, here used for a defaulted list.
        int listBits = 196608;
        if (defaultList == 0) {
            if ((flags & 0x30000) == 0) {
                listBits = ((flags & 0x40000) == 0 ? composer.g(list) : composer.i(list)) ? 131072 : 65536;
                changed |= listBits;
            }
        } else {
            changed |= listBits;
        }
        // Skipping is possible only when bit 0 is clear and every argument's slot holds its
        // "unchanged" value: 2 + 16 + 128 + 1024 + 8192 + 65536 = 74898, which is what the mask
        // then leaves. If item changed, its slot holds 32, so bit 4 is clear and the masked value
        // is 74882. The comparison is then true and the body runs.
        if (composer.V(changed & 1, (changed & 0x12493) != 74898)) {
            // Defaults are applied only inside the body, so on a skipped pass the restart holder
            // at the end captures the caller's raw typeName and list.
            if (defaultTypeName != 0) {
                typeName1 = null;
            }
            // vp3.c serves as the default mechanics list and as the starting value of the
            // collected products and mechanic options.
            List emptyList = vp3.c;
            if (defaultList != 0) {
                list1 = emptyList;
            }
            // Each of the three lookups repeats one pattern: find the owner, fetch its extras,
            // then get the object keyed by class. A missing owner reports through
            // CoroutineStateChecks.v and returns, which also leaves no restart holder registered.
            da9 owner1 = ld5.a(composer);
            if (owner1 == null) {
                CoroutineStateChecks.v("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            ro2 extras1 = lr5.f(owner1);
            PaymentServices services = (PaymentServices) yk5.l(ic7.a(PaymentServices.class), owner1, null, extras1, composer);
            da9 owner2 = ld5.a(composer);
            if (owner2 == null) {
                CoroutineStateChecks.v("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            ro2 extras2 = lr5.f(owner2);
            PaymentController payment = (PaymentController) yk5.l(ic7.a(PaymentController.class), owner2, null, extras2, composer);
            da9 owner3 = ld5.a(composer);
            if (owner3 == null) {
                CoroutineStateChecks.v("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            ro2 extras3 = lr5.f(owner3);
            ProductVariantSource variantSource = (ProductVariantSource) yk5.l(ic7.a(ProductVariantSource.class), owner3, null, extras3, composer);
            // This is the remembered-slot pattern used throughout. S() reads the next slot, the
            // marker qe2.a means the slot was never filled, and o0 stores the new value. Blocks
            // are read in a fixed sequence, so their order matters.
            Object rememberedScope = composer.S();
            mr5 marker = qe2.a;
            if (rememberedScope == marker) {
                rememberedScope = hka.i(sp3.c, composer);
                composer.o0(rememberedScope);
            }
            nm2 scope = (nm2) rememberedScope;
            // Products come from PaymentServices and mechanic options from PaymentController; both
            // start as the empty list.
            nv5 productsState = cja.e(services.products, emptyList, composer, 48);
            z68 mechanicOptionsState = cja.e(payment.mechanics, emptyList, composer, 48);
            int itemBits = changed & 0x70;
            // The type holder is rebuilt when typeName's slot reads changed (16384) or when item
            // changed. Item counts as changed through its 32 bit or, under the 0x40 comparison
            // mode, a fresh composer.g check. Otherwise the chosen type survives repeated calls.
            int typeKeysChanged = ((changed & 0xe000) == 16384 ? 1 : 0) | (itemBits != 32 && ((changed & 0x40) == 0 || !composer.g(item)) ? 0 : 1);
            Object rememberedType = composer.S();
            if (typeKeysChanged != 0 || rememberedType == marker) {
                String initialType;
                // The starting type is the item's own type, then typeName, then "SERVICE". A new
                // item with typeName "PART" starts as "PART". An item with a null type and no
                // typeName starts as "SERVICE".
                if (item == null || (initialType = item.getType()) == null) {
                    if (typeName1 == null) {
                        initialType = "SERVICE";
                    } else {
                        initialType = typeName1;
                    }
                }
                rememberedType = jha.c(initialType);
                composer.o0(rememberedType);
            }
            nv5 typeState = (nv5) rememberedType;
            // The product, variant, variant-list and variant-picker holders have no keys, so they
            // persist for the life of this call site. Only the selection effect and the pickers,
            // which receive them, change their values.
            Object rememberedProduct = composer.S();
            if (rememberedProduct == marker) {
                rememberedProduct = jha.c(null);
                composer.o0(rememberedProduct);
            }
            nv5 selectedProductState = (nv5) rememberedProduct;
            Object rememberedVariant = composer.S();
            if (rememberedVariant == marker) {
                rememberedVariant = jha.c(null);
                composer.o0(rememberedVariant);
            }
            nv5 selectedVariantState = (nv5) rememberedVariant;
            Object rememberedVariants = composer.S();
            if (rememberedVariants == marker) {
                rememberedVariants = jha.c(emptyList);
                composer.o0(rememberedVariants);
            }
            nv5 variantsState = (nv5) rememberedVariants;
            Object rememberedShowVariants = composer.S();
            if (rememberedShowVariants == marker) {
                rememberedShowVariants = jha.c(Boolean.FALSE);
                composer.o0(rememberedShowVariants);
            }
            nv5 showVariantPickerState = (nv5) rememberedShowVariants;
            // The text fields below are keyed on item alone. Switching to another item reseeds
            // them, while edits to the same item are kept.
            int nameKeysChanged = itemBits != 32 && ((changed & 0x40) == 0 || !composer.g(item)) ? 0 : 1;
            Object rememberedName = composer.S();
            if (nameKeysChanged != 0 || rememberedName == marker) {
                String initialName;
                if (item == null || (initialName = item.getName()) == null) {
                    initialName = "";
                }
                rememberedName = jha.c(initialName);
                composer.o0(rememberedName);
            }
            nv5 nameState = (nv5) rememberedName;
            int priceKeysChanged = itemBits != 32 && ((changed & 0x40) == 0 || !composer.g(item)) ? 0 : 1;
            Object rememberedPrice = composer.S();
            if (priceKeysChanged != 0 || rememberedPrice == marker) {
                String initialPrice;
                // The price becomes whole-number text through a long conversion; when there is no
                // item the field starts empty.
                if (item == null || (initialPrice = String.valueOf((long) item.getPrice())) == null) {
                    initialPrice = "";
                }
                rememberedPrice = jha.c(initialPrice);
                composer.o0(rememberedPrice);
            }
            nv5 priceState = (nv5) rememberedPrice;
            int quantityKeysChanged = itemBits != 32 && ((changed & 0x40) == 0 || !composer.g(item)) ? 0 : 1;
            Object rememberedQuantity = composer.S();
            if (quantityKeysChanged != 0 || rememberedQuantity == marker) {
                String initialQuantity;
                if (item != null) {
                    double quantity = item.getQuantity();
                    // Whole quantities drop their decimal part in the text: 3.0 becomes "3" and
                    // 2.5 stays "2.5". A new item starts at "1".
                    if (quantity % 1.0 == 0.0) {
                        initialQuantity = String.valueOf((int) quantity);
                    } else {
                        initialQuantity = String.valueOf(quantity);
                    }
                    if (initialQuantity == null) {
                        initialQuantity = "1";
                    }
                } else {
                    initialQuantity = "1";
                }
                rememberedQuantity = jha.c(initialQuantity);
                composer.o0(rememberedQuantity);
            }
            nv5 quantityState = (nv5) rememberedQuantity;
            int purchasePriceKeysChanged = itemBits != 32 && ((changed & 0x40) == 0 || !composer.g(item)) ? 0 : 1;
            Object rememberedPurchasePrice = composer.S();
            if (purchasePriceKeysChanged != 0 || rememberedPurchasePrice == marker) {
                String initialPurchasePrice;
                if (item == null || (initialPurchasePrice = String.valueOf((long) item.getPurchasePrice())) == null) {
                    initialPurchasePrice = "";
                }
                rememberedPurchasePrice = jha.c(initialPurchasePrice);
                composer.o0(rememberedPurchasePrice);
            }
            nv5 purchasePriceState = (nv5) rememberedPurchasePrice;
            int notesKeysChanged = itemBits != 32 && ((changed & 0x40) == 0 || !composer.g(item)) ? 0 : 1;
            Object rememberedNotes = composer.S();
            if (notesKeysChanged != 0 || rememberedNotes == marker) {
                String initialNotes;
                if (item == null || (initialNotes = item.getNotes()) == null) {
                    initialNotes = "";
                }
                rememberedNotes = jha.c(initialNotes);
                composer.o0(rememberedNotes);
            }
            nv5 notesState = (nv5) rememberedNotes;
            int workDetailsKeysChanged = itemBits != 32 && ((changed & 0x40) == 0 || !composer.g(item)) ? 0 : 1;
            Object rememberedWorkDetails = composer.S();
            if (workDetailsKeysChanged != 0 || rememberedWorkDetails == marker) {
                String initialWorkDetails;
                if (item == null || (initialWorkDetails = item.getWorkDetails()) == null) {
                    initialWorkDetails = "";
                }
                rememberedWorkDetails = jha.c(initialWorkDetails);
                composer.o0(rememberedWorkDetails);
            }
            nv5 workDetailsState = (nv5) rememberedWorkDetails;
            // Mechanics are also keyed on list1, so a caller passing a changed mechanic list
            // replaces the current selection.
            int mechanicsKeysChanged = (itemBits != 32 && ((changed & 0x40) == 0 || !composer.g(item)) ? 0 : 1)
                    | ((changed & 0x70000) != 131072 && ((changed & 0x40000) == 0 || !composer.g(list1)) ? 0 : 1);
            Object rememberedMechanics = composer.S();
            if (mechanicsKeysChanged != 0 || rememberedMechanics == marker) {
                if (list1.isEmpty()) {
                    // Without explicit mechanics, fall back to the single mechanic stored on the item.
                    if (item != null) {
                        Number mechanicId = item.getMechanicId();
                        if (mechanicId != null) {
                            long mechanicIdValue = mechanicId.longValue();
                            // Only the item id, the mechanic id and the mechanic name come from
                            // the item; every other constructor argument is a fixed constant.
                            emptyList = h62.m(new WorkOrderItemMechanic(0L, item.getId(), mechanicIdValue, item.getMechanicName(), null, 0.0, 0L, 113,
                                    null));
                        }
                    }
                } else {
                    emptyList = list1;
                }
                // If list1 is empty and the item has no mechanic id, emptyList is still vp3.c, so
                // the selection starts empty.
                rememberedMechanics = jha.c(emptyList);
                composer.o0(rememberedMechanics);
            }
            nv5 mechanicsState = (nv5) rememberedMechanics;
            Object rememberedShowProducts = composer.S();
            if (rememberedShowProducts == marker) {
                rememberedShowProducts = jha.c(Boolean.FALSE);
                composer.o0(rememberedShowProducts);
            }
            nv5 showProductPickerState = (nv5) rememberedShowProducts;
            Object rememberedShowMechanics = composer.S();
            if (rememberedShowMechanics == marker) {
                rememberedShowMechanics = jha.c(Boolean.FALSE);
                composer.o0(rememberedShowMechanics);
            }
            nv5 showMechanicPickerState = (nv5) rememberedShowMechanics;
            // A non-null message opens the error dialog at the end; clearing it is left to that
            // dialog's lambdas, which hold this holder.
            Object rememberedError = composer.S();
            if (rememberedError == marker) {
                rememberedError = jha.c(null);
                composer.o0(rememberedError);
            }
            nv5 errorState = (nv5) rememberedError;
            List products = (List) productsState.getValue();
            // The selection effect is rebuilt when item, the products holder or the variant source
            // changes. It is handed the product, variant and variant-list holders. hka.e then
            // receives it together with item and the current product list.
            boolean effectKeysChanged = (itemBits == 32 || (changed & 0x40) != 0 && composer.i(item)) | composer.g(productsState) | composer.i(variantSource);
            Object rememberedEffect = composer.S();
            z68 productsStateRef;
            ProductVariantSource variantSource1;
            if (!effectKeysChanged && rememberedEffect != marker) {
                productsStateRef = productsState;
                variantSource1 = variantSource;
            } else {
                nv5 productsHolder;
                s80 selectionEffect = new s80(item, variantSource1 = variantSource, selectedProductState, productsHolder = productsState, variantsState, selectedVariantState, null);
                productsStateRef = productsHolder;
                composer.o0(selectionEffect);
                rememberedEffect = selectionEffect;
            }
            da4 effect = (da4) rememberedEffect;
            WorkOrderItem.Companion companion = WorkOrderItem.Companion;
            hka.e(item, products, effect, composer);
            Product selectedProduct = (Product) selectedProductState.getValue();
            String priceText = (String) priceState.getValue();
            String quantityText = (String) quantityState.getValue();
            // Commission is recomputed only when the selected product, the price text or the
            // quantity text differs from the last pass. The result is remembered as a boxed
            // Double.
            boolean commissionKeysChanged = composer.g(selectedProduct) | composer.g(priceText) | composer.g(quantityText);
            Object rememberedCommission = composer.S();
            if (commissionKeysChanged || rememberedCommission == marker) {
                Product product1 = (Product) selectedProductState.getValue();
                // Comma decimals are accepted: "2,5" becomes "2.5" before parsing. A quantity or
                // price that fails to parse counts as 0, which makes the commission 0.
                Double parsedQuantity = ca8.h(da8.n((String) quantityState.getValue(), ",", "."));
                double quantityValue;
                if (parsedQuantity != null) {
                    quantityValue = parsedQuantity;
                } else {
                    quantityValue = 0.0;
                }
                Long parsedPrice = da8.s((String) priceState.getValue());
                double priceValue = parsedPrice != null ? parsedPrice.longValue() : 0.0;
                String commissionType;
                if (product1 != null) {
                    commissionType = product1.getCommissionType();
                } else {
                    commissionType = null;
                }
                Double commissionValue;
                if (product1 != null) {
                    commissionValue = product1.getCommissionValue();
                } else {
                    commissionValue = null;
                }
                // PERCENT takes a share of price x quantity; FIXED pays the value per unit.
                double commission;
                // With price "50000" and quantity "2", PERCENT with value 10 gives 10 × (50000 ×
                // 2) / 100 = 10000. FIXED with value 1500 gives 2 × 1500 = 3000. Any other type,
                // or a missing product, type or value, gives 0.
                if (product1 != null && commissionType != null && commissionValue != null) {
                    if (commissionType.equals("PERCENT")) {
                        commission = commissionValue * (priceValue * quantityValue) / 100.0;
                    } else if (commissionType.equals("FIXED")) {
                        commission = quantityValue * commissionValue;
                    } else {
                        commission = 0.0;
                    }
                } else {
                    commission = 0.0;
                }
                rememberedCommission = commission;
                composer.o0(rememberedCommission);
            }
            double commissionAmount = ((Number) rememberedCommission).doubleValue();
            // isService is true only when dt4.h matches the type against "SERVICE"; every other
            // type takes the part labels in the title and the picker.
            boolean isService = dt4.h((String) typeState.getValue(), "SERVICE");
            // Editing a service gives "Edit Jasa"; adding any other type gives "Tambah Sparepart".
            String title = (item != null ? "Edit " : "Tambah ").concat(isService ? "Jasa" : "Sparepart");
            // sg9 gets itemId, content, every field holder and item; w49 gets task; wb8 gets the
            // title; tg9 gets the commission and the holders, including the three picker flags.
            // The expression changed >> 6 & 0xe moves task's bits 7-9 down to bits 1-3, passing
            // its change state on as the first argument's slot.
            x1a.a(task, dla.g(237080193, new sg9(itemId, content, quantityState, priceState, nameState, typeState, mechanicsState, purchasePriceState, notesState, workDetailsState, errorState, selectedProductState, selectedVariantState, item),
                    composer), null, dla.g(-452751297, new w49(9, task), composer), null, dla.g(-1142582787, new wb8(title, 20), composer),
                    dla.g(-1487498532,
                    new tg9(commissionAmount, workDetailsState, notesState, selectedProductState, showProductPickerState, nameState, selectedVariantState, showVariantPickerState, quantityState, priceState, typeState, mechanicsState, showMechanicPickerState), composer), null,
                    0L, 0L, 0L, 0L, 0.0F, null, composer, changed >> 6 & 0xe | 0x1b0c30, 0, 16276);
            // Each dialog branch opens a group under its own key and closes it. This keeps the
            // remembered slots inside a shown dialog apart from the branch where it is hidden.
            if ((Boolean) showProductPickerState.getValue()) {
                composer.e0(24482341);
                String catalogType;
                // The catalog type follows the sheet type: "SERVICE" stays as it is, and
                // everything else maps to "PART".
                if (dt4.h((String) typeState.getValue(), "SERVICE")) {
                    catalogType = "SERVICE";
                } else {
                    catalogType = "PART";
                }
                // The filtered catalog is recomputed when the product list or the catalog type
                // changes. It keeps only active products whose type matches, so an inactive
                // service never appears.
                boolean catalogKeysChanged = composer.g((List) productsStateRef.getValue()) | composer.g(catalogType);
                Object rememberedCatalog = composer.S();
                if (catalogKeysChanged || rememberedCatalog == marker) {
                    Iterable allProducts = (List) productsStateRef.getValue();
                    ArrayList filtered = new ArrayList<>();
                    for (Object element : allProducts) {
                        Object candidate;
                        Object kept = candidate = element;
                        Product product = (Product) candidate;
                        if (dt4.h(product.getType(), catalogType) && product.isActive()) {
                            filtered.add(kept);
                        }
                    }
                    composer.o0(filtered);
                    rememberedCatalog = filtered;
                }
                List catalogProducts = (List) rememberedCatalog;
                String pickTitle = isService ? "Pilih Jasa" : "Pilih Sparepart";
                String countText = CellFormatter.d(catalogProducts.size(), " item tersedia di katalog");
                String emptyText = isService ? "Belum ada jasa di katalog" : "Belum ada sparepart di katalog";
                Object rememberedLabel = composer.S();
                if (rememberedLabel == marker) {
                    // The label and matcher lambdas capture nothing, so they are created once; the
                    // detail lambda is rebuilt only when isService flips.
                    rememberedLabel = new wd9(26);
                    composer.o0(rememberedLabel);
                }
                p94 labelOf = (p94) rememberedLabel;
                boolean serviceChanged = composer.h(isService);
                Object rememberedDetail = composer.S();
                if (serviceChanged || rememberedDetail == marker) {
                    rememberedDetail = new xr8(isService, 1);
                    composer.o0(rememberedDetail);
                }
                p94 detailOf = (p94) rememberedDetail;
                Object rememberedDismiss = composer.S();
                nv5 showProductPickerRef;
                if (rememberedDismiss == marker) {
                    // Dismiss captures only the picker-flag holder, which is remembered without
                    // keys, so it is created once.
                    rememberedDismiss = new lg9(8, showProductPickerRef = showProductPickerState);
                    composer.o0(rememberedDismiss);
                } else {
                    showProductPickerRef = showProductPickerState;
                }
                n94 onDismiss = (n94) rememberedDismiss;
                // onPicked captures the scope and the variant source, plus the product, variant,
                // name, price, purchase-price, picker-flag, variant-list and variant-picker
                // holders. It is rebuilt when the name, price or purchase-price holder, the scope
                // or the variant source changes.
                boolean pickKeysChanged = composer.g(nameState) | composer.g(priceState) | composer.g(purchasePriceState) | composer.i(scope) | composer.i(variantSource1);
                Object rememberedPick = composer.S();
                if (pickKeysChanged || rememberedPick == marker) {
                    nv5 priceRef;
                    nv5 purchasePriceRef;
                    rememberedPick = new w(scope, selectedProductState, selectedVariantState, nameState, priceRef = priceState, purchasePriceRef = purchasePriceState, showProductPickerRef, variantSource1, variantsState, showVariantPickerState);
                    // These reassignments point priceState and purchasePriceState back at the same
                    // holders; the temporaries exist only to pass them into the constructor.
                    priceState = priceRef;
                    purchasePriceState = purchasePriceRef;
                    composer.o0(rememberedPick);
                }
                p94 onPicked = (p94) rememberedPick;
                Object rememberedMatcher = composer.S();
                if (rememberedMatcher == marker) {
                    rememberedMatcher = new uq8(10);
                    composer.o0(rememberedMatcher);
                }
                PickerDialogKt.PickerDialog(pickTitle, catalogProducts, labelOf, detailOf, onDismiss, onPicked, (da4) rememberedMatcher, countText, emptyText, "Cari nama / barcode...", null, null, composer, 806904192,
                        0, 3072);
                composer.q(false);
            } else {
                composer.e0(26992473);
                composer.q(false);
            }
            if ((Boolean) showVariantPickerState.getValue()) {
                composer.e0(27052489);
                // With no selected product the name is empty; the name fills the slot that the
                // catalog picker uses for its count text.
                Product product = (Product) selectedProductState.getValue();
                String productName;
                if (product == null || (productName = product.getName()) == null) {
                    productName = "";
                }
                List variants = (List) variantsState.getValue();
                Object rememberedLabel = composer.S();
                if (rememberedLabel == marker) {
                    rememberedLabel = new wd9(27);
                    composer.o0(rememberedLabel);
                }
                p94 labelOf = (p94) rememberedLabel;
                // fk5 captures the selected product, so it is rebuilt whenever a different product
                // object is selected.
                boolean productChanged = composer.i(product);
                Object rememberedDetail = composer.S();
                if (productChanged || rememberedDetail == marker) {
                    rememberedDetail = new fk5(28, product);
                    composer.o0(rememberedDetail);
                }
                p94 detailOf = (p94) rememberedDetail;
                Object rememberedDismiss = composer.S();
                nv5 showVariantPickerRef;
                if (rememberedDismiss == marker) {
                    rememberedDismiss = new lg9(4, showVariantPickerRef = showVariantPickerState);
                    composer.o0(rememberedDismiss);
                } else {
                    showVariantPickerRef = showVariantPickerState;
                }
                n94 onDismiss = (n94) rememberedDismiss;
                boolean variantKeysChanged = composer.g(priceState) | composer.g(purchasePriceState);
                Object rememberedPick = composer.S();
                if (variantKeysChanged || rememberedPick == marker) {
                    // ig9 captures the variant, price, purchase-price and picker-flag holders; it
                    // is rebuilt when the price or purchase-price holder changes.
                    rememberedPick = new ig9(selectedVariantState, priceState, purchasePriceState, showVariantPickerRef, 1);
                    composer.o0(rememberedPick);
                }
                p94 onPicked = (p94) rememberedPick;
                Object rememberedMatcher = composer.S();
                if (rememberedMatcher == marker) {
                    rememberedMatcher = new uq8(9);
                    composer.o0(rememberedMatcher);
                }
                PickerDialogKt.PickerDialog("Pilih Varian", variants, labelOf, detailOf, onDismiss, onPicked, (da4) rememberedMatcher, productName, "Produk ini belum punya varian aktif",
                        "Cari varian / SKU / barcode...", null, null, composer, 907567494, 0, 3072);
                composer.q(false);
            } else {
                composer.e0(28021177);
                composer.q(false);
            }
            if ((Boolean) showMechanicPickerState.getValue()) {
                composer.e0(28071118);
                // The mechanic dialog gets the latest options, the current selection and the same
                // commissionAmount that the sheet shows.
                List mechanicOptions = (List) mechanicOptionsState.getValue();
                List selectedMechanics = (List) mechanicsState.getValue();
                boolean mechanicsChanged = composer.g(mechanicsState);
                Object rememberedConfirm = composer.S();
                nv5 showMechanicPickerRef;
                if (!mechanicsChanged && rememberedConfirm != marker) {
                    showMechanicPickerRef = showMechanicPickerState;
                } else {
                    // onConfirm captures the mechanics and picker-flag holders and is rebuilt when
                    // the mechanics holder changes; the dismiss lambda is built once.
                    rememberedConfirm = new nv8(mechanicsState, showMechanicPickerRef = showMechanicPickerState, 6);
                    composer.o0(rememberedConfirm);
                }
                p94 onConfirm = (p94) rememberedConfirm;
                Object rememberedDismiss = composer.S();
                if (rememberedDismiss == marker) {
                    rememberedDismiss = new lg9(5, showMechanicPickerRef);
                    composer.o0(rememberedDismiss);
                }
                h62.a(mechanicOptions, commissionAmount, selectedMechanics, onConfirm, (n94) rememberedDismiss, composer, 24576);
                composer.q(false);
            } else {
                composer.e0(28395161);
                composer.q(false);
            }
            // A non-null message shows an alert whose dismiss and confirm lambdas both capture
            // errorState; its title is the shared DialogSingletons.errorTitle.
            String errorMessage = (String) errorState.getValue();
            if (errorMessage == null) {
                composer.e0(28425726);
                composer.q(false);
            } else {
                composer.e0(28425727);
                Object rememberedDismiss = composer.S();
                nv5 errorRef;
                if (rememberedDismiss == marker) {
                    rememberedDismiss = new lg9(6, errorRef = errorState);
                    composer.o0(rememberedDismiss);
                } else {
                    errorRef = errorState;
                }
                n94 onDismiss = (n94) rememberedDismiss;
                ca2 confirmButton = dla.g(331763731, new d59(21, errorRef), composer);
                ca2 messageText = dla.g(124898968, new wb8(errorMessage, 19), composer);
                x1a.a(onDismiss, confirmButton, null, null, null, DialogSingletons.errorTitle, messageText, null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1769526, 0, 16284);
                composer.q(false);
            }
        } else {
            // When skipping is allowed and nothing changed, the body's remembered slots are reused
            // untouched.
            composer.Y();
        }
        // When the composer returns a restart handle, its d field gets a vs2 built from every
        // argument and both flag words, so the same call can be replayed.
        ja7 restart = composer.u();
        if (restart != null) {
            restart.d = new vs2(itemId, item, task, content, typeName1, list1, flags, flags1);
        }
    }

    /**
     * Index 1 of the component's styled attributes is a flag that asks for the Material check. The
     * AppCompat attribute is checked afterwards in every case.
     */
    public static void checkThemeAttrs(Context context, AttributeSet set, int defStyleAttr, int defStyleRes) {
        TypedArray array = context.obtainStyledAttributes(set, k67.o, defStyleAttr, defStyleRes);
        boolean enforceMaterialTheme = array.getBoolean(1, false);
        // The array is recycled before any theme lookup, so it is released whatever the later
        // checks do.
        array.recycle();
        if (enforceMaterialTheme) {
            TypedValue value = new TypedValue();
            // The Material check runs when the theme attribute is missing or resolves to a boolean
            // false, meaning type 18 (TypedValue.TYPE_INT_BOOLEAN) with data 0. Any other resolved
            // value skips the check.
            if (!context.getTheme().resolveAttribute(2130969150, value, true) || value.type == 18 && value.data == 0) {
                checkStyleAttrs(context, materialThemeAttrs, "Theme.MaterialComponents");
            }
        }
        checkStyleAttrs(context, appCompatThemeAttrs, "Theme.AppCompat");
    }

    /**
     * Text appearances are validated only when index 2 of k67.o is true. When indices are given,
     * each must hold a resource id in attrs; when none are given, index 0 of k67.o must hold one.
     * With indices {3, 5} and index 5 unset, the lookup yields -1, ok stays 0, and the requirement
     * is reported.
     */
    public static void checkTextAppearance(Context context, AttributeSet set, int[] attrs, int defStyleAttr, int defStyleRes, int... textAppearanceIndices) {
        TypedArray array = context.obtainStyledAttributes(set, k67.o, defStyleAttr, defStyleRes);
        int ok = 0;
        if (!array.getBoolean(2, false)) {
            array.recycle();
            return;
        }
        // The labelled block lets the loop stop at the first missing id, after recycling
        // attrsArray, without setting ok.
        check: {
            if (textAppearanceIndices.length != 0) {
                TypedArray attrsArray = context.obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes);
                for (int index : textAppearanceIndices) {
                    if (attrsArray.getResourceId(index, -1) == -1) {
                        attrsArray.recycle();
                        break check;
                    }
                }
                attrsArray.recycle();
                ok = 1;
            } else if (array.getResourceId(0, -1) != -1) {
                ok = 1;
            }
        }
        // Every path recycles its arrays before reporting, and so does the early return above.
        array.recycle();
        if (ok != 0) {
            return;
        }
        CoroutineStateChecks.s("This component requires that you specify a valid TextAppearance attribute. Update your app theme to inherit from Theme.MaterialComponents (or a descendant).");
    }

    /**
     * Reads themeAttrs from the context's theme. The first missing value stops the scan and
     * reports one message naming themeName; an empty themeAttrs always passes.
     */
    public static void checkStyleAttrs(Context context, int[] themeAttrs, String themeName) {
        TypedArray array = context.obtainStyledAttributes(themeAttrs);
        for (int i = 0; i < themeAttrs.length; i++) {
            if (!array.hasValue(i)) {
                // The array is recycled before reporting, so it is released whatever the report
                // does.
                array.recycle();
                CoroutineStateChecks.s(ErrorReporter.A("The style on this component requires your app theme to be ", themeName, " (or a descendant)."));
                return;
            }
        }
        array.recycle();
    }

    /**
     * Drops the decimal part only for whole values: 12.0 gives "12" and 12.5 gives "12.5",
     * matching the quantity text that EditItemSheet seeds.
     */
    public static final String formatNumber(double value) {
        if (value % 1.0 == 0.0) {
            return String.valueOf((int) value);
        }
        return String.valueOf(value);
    }

    /**
     * Acts only when the y0 flag on the node's c is set; otherwise the call does nothing.
     */
    public static final void requestInitialFocus(qj3 node) {
        if (((cq5) node).c.y0) {
            b56.l(node, 1).d1();
        }
    }

    /**
     * Works in three passes. It reads the node's own configuration into locals, then reads a
     * possibly merged configuration for enabled state and text. Finally it writes ids, autofill
     * type and value, hints, check state, sensitivity, visibility and class name. The hint array
     * from sk2.b must be non-empty, or the method ends in ErrorOps.f after writing only part of
     * the structure.
     */
    public static final void populateAutofillStructure(ViewStructure structure, h35 node, AutofillId autofillId, String packageName, va7 owner) {
        xr7 contentDescriptionKey = tr7.a;
        xr7 actionKey = ir7.a;
        jr7 config = node.w();
        boolean sensitiveData;
        di dataType;
        int editable;
        tk2 contentType;
        Boolean selected;
        int password;
        Number maxTextLength;
        dt8 toggleState;
        io editableText;
        zi autofillValue;
        di7 role;
        // A null configuration or an empty metadata array leaves every local at its default: not
        // editable, not a password, sensitive set to true, and everything else null.
        if (config != null) {
            gv5 map = config.c;
            Object[] keys = map.b;
            Object[] values = map.c;
            long[] metadata = map.a;
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
                sensitiveData = true;
                int group = 0;
                dataType = null;
                editable = 0;
                toggleState = null;
                editableText = null;
                autofillValue = null;
                contentType = null;
                selected = null;
                role = null;
                password = 0;
                maxTextLength = null;
                // Scan the hash map's metadata groups, visiting only occupied slots.
                while (true) {
                    long word = metadata[group];
                    // A word whose test equals the all-high-bits pattern is skipped whole.
                    // Otherwise its bytes are read from low to high, shifting by 8 each time. A
                    // visited slot's key and value sit at index group × 8 + slot; group 2, slot 3
                    // is index 19.
                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                        // The last group scans only 7 slots. With lastGroup 1, group 0 gives ~(−1)
                        // >>> 31 = 0 and 8 slots, while group 1 gives ~0 >>> 31 = 1 and 7 slots,
                        // after which the scan stops.
                        int slots = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < slots; slot++) {
                            if ((word & 0xffL) < 128L) {
                                int index = (group << 3) + slot;
                                Object key = keys[index];
                                Object value = values[index];
                                xr7 propertyKey = (xr7) key;
                                // Each known key either fills one local or sets one structure
                                // property at once, and unknown keys are ignored. From the
                                // description list, only the element g62.J returns is used.
                                if (dt4.h(propertyKey, tr7.s)) {
                                    value.getClass();
                                    dataType = (di) value;
                                } else if (dt4.h(propertyKey, tr7.a)) {
                                    value.getClass();
                                    String description = (String) g62.J((List) value);
                                    if (description != null) {
                                        structure.setContentDescription(description);
                                    }
                                } else if (dt4.h(propertyKey, tr7.r)) {
                                    value.getClass();
                                    contentType = (tk2) value;
                                } else if (dt4.h(propertyKey, tr7.t)) {
                                    value.getClass();
                                    autofillValue = (zi) value;
                                } else if (dt4.h(propertyKey, tr7.G)) {
                                    value.getClass();
                                    editableText = (io) value;
                                } else if (dt4.h(propertyKey, tr7.l)) {
                                    value.getClass();
                                    structure.setFocused((Boolean) value);
                                } else if (dt4.h(propertyKey, tr7.P)) {
                                    value.getClass();
                                    maxTextLength = (Integer) value;
                                } else if (dt4.h(propertyKey, tr7.L)) {
                                    // The value under this key is never read; the key's presence
                                    // alone marks the node as a password.
                                    password = 1;
                                } else if (dt4.h(propertyKey, tr7.o)) {
                                    value.getClass();
                                    sensitiveData = (Boolean) value;
                                } else if (dt4.h(propertyKey, tr7.z)) {
                                    value.getClass();
                                    role = (di7) value;
                                } else if (dt4.h(propertyKey, tr7.J)) {
                                    value.getClass();
                                    selected = (Boolean) value;
                                } else if (dt4.h(propertyKey, tr7.K)) {
                                    value.getClass();
                                    toggleState = (dt8) value;
                                } else if (dt4.h(propertyKey, ir7.b)) {
                                    // These action keys only need to be present to set clickable,
                                    // long-clickable or focusable; ir7.k marks the node as
                                    // editable.
                                    structure.setClickable(true);
                                } else if (dt4.h(propertyKey, ir7.c)) {
                                    structure.setLongClickable(true);
                                } else if (dt4.h(propertyKey, ir7.w)) {
                                    structure.setFocusable(true);
                                } else if (dt4.h(propertyKey, ir7.k)) {
                                    editable = 1;
                                }
                            }
                            word >>= 8;
                        }
                        if (slots != 8) {
                            break;
                        }
                    }
                    if (group == lastGroup) {
                        break;
                    }
                    group++;
                }
            } else {
                sensitiveData = true;
                dataType = null;
                editable = 0;
                toggleState = null;
                editableText = null;
                autofillValue = null;
                contentType = null;
                selected = null;
                role = null;
                password = 0;
                maxTextLength = null;
            }
        } else {
            sensitiveData = true;
            toggleState = null;
            editableText = null;
            autofillValue = null;
            role = null;
            dataType = null;
            editable = 0;
            contentType = null;
            selected = null;
            password = 0;
            maxTextLength = null;
        }
        jr7 mergedConfig = node.w();
        // Merging happens only when flag i is set and flag r is clear; otherwise the node's own
        // configuration serves the second pass.
        if (mergedConfig != null && mergedConfig.i && !mergedConfig.r) {
            // Merge the configurations of descendants that don't merge on their own.
            jr7 merged = new jr7();
            merged.i = mergedConfig.i;
            merged.r = mergedConfig.r;
            merged.c.k(mergedConfig.c);
            // A depth-first walk with an explicit stack, seeded with the node's children. A child
            // whose configuration has i clear is merged, and its own children are pushed only when
            // its r flag is also clear. Children with no configuration, or with i set, end their
            // branch.
            wu5 stack = new wu5(((sv5) ((uu5) node.n()).f).i);
            stack.c(node.n());
            while (stack.i()) {
                h35 child = (h35) stack.k(stack.b - 1);
                jr7 childConfig = child.w();
                if (childConfig != null && !childConfig.i) {
                    merged.f(childConfig);
                    if (!childConfig.r) {
                        stack.c(child.n());
                    }
                }
            }
            mergedConfig = merged;
        }
        List textList;
        collect: {
            if (mergedConfig != null) {
                gv5 map = mergedConfig.c;
                Object[] keys = map.b;
                Object[] values = map.c;
                long[] metadata = map.a;
                int lastGroup = metadata.length - 2;
                if (lastGroup >= 0) {
                    int group = 0;
                    textList = null;
                    while (true) {
                        long word = metadata[group];
                        if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                            int slots = 8 - (~(group - lastGroup) >>> 31);
                            for (int slot = 0; slot < slots; slot++) {
                                if ((word & 0xffL) < 128L) {
                                    int index = (group << 3) + slot;
                                    Object key = keys[index];
                                    Object value = values[index];
                                    xr7 propertyKey = (xr7) key;
                                    // In this pass the disabled key turns enabled off, and the
                                    // text key supplies the list that is later joined into the
                                    // structure's text.
                                    if (dt4.h(propertyKey, tr7.j)) {
                                        structure.setEnabled(false);
                                    } else if (dt4.h(propertyKey, tr7.C)) {
                                        value.getClass();
                                        textList = (List) value;
                                    }
                                }
                                word >>= 8;
                            }
                            if (slots != 8) {
                                break;
                            }
                        }
                        if (group == lastGroup) {
                            break;
                        }
                        group++;
                    }
                    break collect;
                }
            }
            textList = null;
        }
        // A node whose u() is null gets virtual id -1 instead of f.
        Integer semanticsId = node.f;
        if (node.u() == null) {
            semanticsId = null;
        }
        int virtualId;
        if (semanticsId != null) {
            virtualId = semanticsId;
        } else {
            virtualId = -1;
        }
        structure.setAutofillId(autofillId, virtualId);
        structure.setId(virtualId, packageName, null, null);
        Number autofillType;
        // The explicit data type decides first. Otherwise an editable node gets 1
        // (View.AUTOFILL_TYPE_TEXT) and a node with a toggle state gets 2
        // (View.AUTOFILL_TYPE_TOGGLE). With none of these the type is left unset.
        if (dataType != null) {
            autofillType = dataType.a;
        } else if (editable != 0) {
            autofillType = 1;
        } else if (toggleState != null) {
            autofillType = 2;
        } else {
            autofillType = null;
        }
        if (autofillType != null) {
            structure.setAutofillType(autofillType.intValue());
        }
        if (editableText != null) {
            String text = editableText.f;
            // Cap the text at 5000 chars without splitting a surrogate pair.
            if (text.length() >= 5000) {
                // A 6000-char text whose chars 4999 and 5000 form a pair is cut at 4999; any other
                // text of 5000 chars or more is cut at 5000.
                if (Character.isHighSurrogate(text.charAt(4999)) && Character.isLowSurrogate(text.charAt(5000))) {
                    text = w98.a0(4999, text);
                } else {
                    text = w98.a0(5000, text);
                }
            }
            structure.setAutofillValue(AutofillValue.forText(text));
        }
        // This is set after the text value, so an explicit autofill value wins over the editable
        // text.
        if (autofillValue != null) {
            structure.setAutofillValue(autofillValue.a);
        }
        if (contentType != null) {
            String[] hints = fma.c(contentType);
            if (hints != null) {
                structure.setAutofillHints(hints);
            }
        }
        // Hands structure, wrapped in zn6, to the owner's b under the node's id f.
        owner.b.t(node.f, new zn6(structure));
        if (selected != null) {
            structure.setSelected(selected);
        }
        int hiddenVisibility = 4;
        // A toggle state takes priority, and the node reads as checked only when the state is On.
        // Without one, a selected flag makes the node checkable unless its role value is 4.
        if (toggleState != null) {
            structure.setCheckable(true);
            structure.setChecked(toggleState == dt8.On);
        } else if (selected != null && (role == null || role.a != 4)) {
            structure.setCheckable(true);
            structure.setChecked(selected);
        }
        // Only the first hint for sk2.b is compared against the node's own hints.
        tk2.a.getClass();
        String[] passwordHints = fma.c(sk2.b);
        passwordHints.getClass();
        if (passwordHints.length != 0) {
            String passwordHint = passwordHints[0];
            String[] nodeHints;
            int hasPasswordHint;
            if (contentType != null && (nodeHints = fma.c(contentType)) != null && cu.f(nodeHints, passwordHint)) {
                hasPasswordHint = 1;
            } else {
                hasPasswordHint = 0;
            }
            int isPassword;
            // A node counts as a password when the password key was seen or its content-type hints
            // include that first hint. Either one marks the data as sensitive, and so does the
            // sensitive flag, which defaults to true.
            if (password == 0 && hasPasswordHint == 0) {
                isPassword = 0;
            } else {
                isPassword = 1;
            }
            structure.setDataIsSensitive(isPassword != 0 || sensitiveData);
            // Visibility is 0 (View.VISIBLE) unless e1() on the node's P0.e returns true, in which
            // case it is 4 (View.INVISIBLE).
            structure.setVisibility(!((s06) node.P0.e).e1() ? 0 : hiddenVisibility);
            // Text entries are joined with newlines, and the class becomes TextView.
            if (textList != null) {
                int size = textList.size();
                String joined = "";
                for (int i = 0; i < size; i++) {
                    io entry = (io) textList.get(i);
                    joined = StringBuilderFactoryKt.o(new StringBuilder(joined), entry.f, '\n');
                }
                structure.setText(joined);
                structure.setClassName("android.widget.TextView");
            }
            // A role class name applies only to nodes with no children, and it may replace
            // TextView.
            if (((uu5) node.n()).isEmpty() && role != null) {
                String className = kba.f(role.a);
                if (className != null) {
                    structure.setClassName(className);
                }
            }
            // Editable nodes end as EditText whatever class was set before. Max length needs API
            // 28, and 129 is TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_PASSWORD (1 | 128).
            if (editable != 0) {
                structure.setClassName("android.widget.EditText");
                if (Build.VERSION.SDK_INT >= 28 && maxTextLength != null) {
                    structure.setMaxTextLength(maxTextLength.intValue());
                }
                if (isPassword != 0) {
                    structure.setInputType(129);
                }
            }
            return;
        }
        // Reached only when the hint array for sk2.b is empty.
        ErrorOps.f("Array is empty.");
    }
}
