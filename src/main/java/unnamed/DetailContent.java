/*
 * Draws list rows, a user info header and a work order subtotal block into a Composer, or places
 * one measured child, with the branch chosen by kind and colors and extra lines switched by
 * selected. invoke receives three untyped arguments and casts them per branch. The drawing
 * branches take a Composer and an Integer change mask; the layout branch takes a LayoutScope, a
 * Measurable and LayoutConstraints. Every drawing branch builds nodes with one fixed sequence:
 * start the node, create it or reuse it, then write measure policy, locals, key hash and modifier.
 * Each node is closed by endGroup(true), and each conditional group is closed by endGroup(false).
 * All three fields are final and are set once by either constructor, so an instance always draws
 * the same subject the same way.
 */
package unnamed;

import id.selberel.bengkel.data.entity.Customer;
import id.selberel.bengkel.data.entity.Employee;
import id.selberel.bengkel.data.entity.Supplier;
import id.selberel.bengkel.data.entity.WorkOrderItem;
import id.selberel.bengkel.sync.client.SyncApiClient;
import id.selberel.bengkel.util.CurrencyFormatter;
import kotlin.Unit;
import unnamed.detail.LayoutConstraints;
import unnamed.detail.WorkOrderStatus;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Composable content shared by several screens; {@link #kind} selects what is drawn:
 * 0 customer row, 1 employee row, 2 layout placement, 3 supplier row, 4 user info header,
 * anything else the work order item subtotal.
 */
public final class DetailContent implements ComposeLambda {
   /**
    * Picks the branch in invoke; only 0 through 4 are matched explicitly, so any other int,
    * negative ones included, falls through to the subtotal branch.
    */
   public final int kind;
   /**
    * Untyped; each branch casts it to what it needs: Customer, Employee, ReadOnlyValue, Supplier,
    * SyncApiClient.UserInfo or a List of WorkOrderItem. A subject that does not match kind fails
    * with ClassCastException at that cast.
    */
   public final Object subject;
   /**
    * Read by every branch: it switches theme colors, adds the trailing check icon for customers
    * and suppliers, shows commission for employees, changes the subtotal label and adds its note,
    * and is passed on to the placement action in kind 2.
    */
   public final boolean selected;

   /**
    * Takes subject, selected, kind in that order; the other constructor takes selected first, and
    * both fill the same three fields, so either overload builds an equal object.
    */
   public DetailContent(Object subject, boolean selected, int kind) {
      this.kind = kind;
      this.subject = subject;
      this.selected = selected;
   }

   /**
    * Builds a centered column: an 80-unit circular avatar box, the name, the username, and a
    * rounded card whose content lambda is UserInfoCardContent. The arguments arrive untyped from
    * invoke; scope is not read here.
    */
   private final Object renderUserInfo(Object scope, Object composerArg, Object changedArg) {
      SyncApiClient.UserInfo user = (SyncApiClient.UserInfo) this.subject;
      Composer composer = (Composer) composerArg;
      int changed = (Integer) changedArg;
      // The second argument is false exactly when bit 4 of changed is set and bit 0 is clear:
      // changed = 16 gives 16 & 0x11 = 16, so false, while 17 gives 17, so true. If shouldExecute
      // declines, only skipToGroupEnd runs and Unit is still returned.
      if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
         Colors base = Colors.EMPTY;
         Modifier columnModifier = PaddingModifiers.padding(Dimens.fillWidth(base, 1.0F), 16.0F);
         HorizontalAlignment centerHorizontally = Alignment.centerHorizontally;
         RenderView columnPolicy = RememberHelper.columnPolicy(new BorderStroke(12.0F, true, new CoroutineChecksKt(10)), centerHorizontally, composer, 54);
         // Hash, locals and materialized modifier are all read before startNode and written into
         // the node after it, in this order: measure policy, locals, hash plus applyKeyHash,
         // modifier. Every later node in this class repeats the sequence.
         int hashCode = Long.hashCode(composer.compoundKeyHash);
         Placeable locals = composer.currentLocals();
         Modifier columnMaterialized = SpacerModifiers.materialize(composer, columnModifier);
         NodeConstructor constructor = TextStyleKeys.constructor;
         composer.startNode();
         // While inserting, a fresh node is built from constructor; otherwise the node already at
         // this position is reused. The property writes after this run in both cases, so a reused
         // node also gets current values.
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }
         KeyHolder setMeasurePolicy = TextStyleKeys.setMeasurePolicy;
         KeyAccess.set(setMeasurePolicy, composer, columnPolicy);
         KeyHolder setLocals = TextStyleKeys.setLocals;
         KeyAccess.set(setLocals, composer, locals);
         Integer boxedHash = hashCode;
         KeyHolder setHash = TextStyleKeys.setCompositeKeyHash;
         KeyAccess.set(setHash, composer, boxedHash);
         CompositeKeySetter applyHash = TextStyleKeys.applyKeyHash;
         KeyAccess.apply(composer, applyHash);
         KeyHolder setModifier = TextStyleKeys.setModifier;
         KeyAccess.set(setModifier, composer, columnMaterialized);
         Modifier avatarSize = Dimens.size(base, 80.0F);
         CornerSize circle = CornerSizes.circle;
         Modifier avatarClip = ClipModifiers.clip(avatarSize, circle);
         // Copied once because three separate branches below read it: avatar background,
         // placeholder tint and card color.
         boolean selected = this.selected;
         long avatarBackground;
         if (selected) {
            // Each side of a selected test opens its own replace group with a distinct key and
            // closes it with endGroup(false), so the two paths never share a group key.
            composer.startReplaceGroup(-1721300319);
            avatarBackground = ThemeAccess.colors(composer).primaryContainer;
            composer.endGroup(false);
         } else {
            composer.startReplaceGroup(-1721297117);
            avatarBackground = ThemeAccess.colors(composer).surfaceVariant;
            composer.endGroup(false);
         }
         Modifier avatarModifier = ComposeUtils.background(avatarClip, avatarBackground, Shapes.rectangle);
         MeasurePolicy boxPolicy = BoxKt.boxPolicy(Alignment.center, false);
         int boxHash = Long.hashCode(composer.compoundKeyHash);
         Placeable boxLocals = composer.currentLocals();
         Modifier boxMaterialized = SpacerModifiers.materialize(composer, avatarModifier);
         composer.startNode();
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }
         KeyAccess.set(setMeasurePolicy, composer, boxPolicy);
         KeyAccess.set(setLocals, composer, boxLocals);
         // For nested nodes the hash write and key apply go through
         // MessageFormatter.setHashAndApply rather than the two explicit calls used for the outer
         // column.
         MessageFormatter.setHashAndApply(boxHash, composer, setHash, composer, applyHash);
         KeyAccess.set(setModifier, composer, boxMaterialized);
         // With a URL the image fills the same 80-unit circle the box uses, scaled with cover;
         // without one a 48-unit placeholder icon sits centered in the tinted box.
         if (user.getAvatarUrl() != null) {
            composer.startReplaceGroup(1820145750);
            WindowKt.loadImage(user.getAvatarUrl(), ClipModifiers.clip(Dimens.size(base, 80.0F), circle), ContentScales.cover, 0, composer, 384, 8);
            composer.endGroup(false);
         } else {
            composer.startReplaceGroup(1820474598);
            Scope placeholderIcon = AvatarIcons.placeholder();
            Modifier iconSize = Dimens.size(base, 48.0F);
            long iconTint;
            if (selected) {
               // Placeholder tint follows the avatar background: onPrimaryContainer on
               // primaryContainer when selected, onSurfaceVariant on surfaceVariant otherwise.
               composer.startReplaceGroup(1167112893);
               iconTint = ThemeAccess.colors(composer).onPrimaryContainer;
               composer.endGroup(false);
            } else {
               composer.startReplaceGroup(1167116159);
               iconTint = ThemeAccess.colors(composer).onSurfaceVariant;
               composer.endGroup(false);
            }
            ActionButton.show(placeholderIcon, "User avatar", iconSize, iconTint, composer, 432, 0);
            // Closes the replace group of the placeholder branch; the endGroup(true) after it
            // closes the avatar box node.
            composer.endGroup(false);
         }
         // Within this class endGroup(true) pairs with startNode and endGroup(false) pairs with
         // startReplaceGroup; adding a node or a conditional needs its matching close, or the rest
         // of the tree nests wrongly.
         composer.endGroup(true);
         // Name and username are plain children of the outer column, drawn below the avatar box
         // once it is closed.
         String name = user.getName();
         TextStyle2 headingStyle = ThemeAccess.typography(composer).headingStyle;
         ColorValue bold = ColorValue.bold;
         TextField.text(name, null, ThemeAccess.colors(composer).onSurface, 0L, bold, null, 0L, null, null, 0L, 2, false, 1, 0, headingStyle, composer, 1572864, 24960,
               110522);
         // The username goes to MessageFormatter.prefixed together with "@", and the result is
         // shown in muted color with the body style.
         String username = MessageFormatter.prefixed("@", user.getUsername());
         TextStyle2 bodyStyle = ThemeAccess.typography(composer).bodyStyle;
         TextField.text(username, null, ThemeAccess.colors(composer).mutedText, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, bodyStyle, composer, 0, 24960, 110586);
         CornerSize rounded = CornerSizes.rounded(12.0F);
         long cardColor;
         // The card color is primary when selected and secondary otherwise; the card's content
         // lambda also receives selected so it can draw to match.
         if (selected) {
            composer.startReplaceGroup(-1721239304);
            cardColor = ThemeAccess.colors(composer).primary;
            composer.endGroup(false);
         } else {
            composer.startReplaceGroup(-1721236902);
            cardColor = ThemeAccess.colors(composer).secondary;
            composer.endGroup(false);
         }
         SurfaceKt.surface(null, rounded, cardColor, 0L, 0.0F, 0.0F, null, ComposableLambdaFactory.create(1626364662, new UserInfoCardContent(user, selected, 5), composer), composer, 12582912, 121);
         // Closes the outer column node opened at the start of this method.
         composer.endGroup(true);
      } else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }

   /**
    * Dispatches on kind. For kinds 0, 1, 3, 4 and the default, first is unused except as scope,
    * second is the Composer and third the boxed Integer change mask. For kind 2, first is a
    * LayoutScope, second a Measurable and third LayoutConstraints. Returns Unit.INSTANCE, or the
    * layout result for kind 2.
    */
   @Override
   public final Object invoke(Object first, Object second, Object third) {
      // Shared values are hoisted above the switch for use by several branches; total is used only
      // by the default branch and starts at 0.0 on every call.
      VerticalArrangement top = Arrangement.top;
      HorizontalArrangement start = Arrangement.start;
      Unit unit = Unit.INSTANCE;
      Colors base = Colors.EMPTY;
      double total = 0.0;
      Object subject = this.subject;
      boolean selected = this.selected;
      switch (this.kind) {
         case 0: {
            Customer customer = (Customer) subject;
            Composer composer = (Composer) second;
            int changed = (Integer) third;
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               // Full-width row padded 16 on all sides, children packed from the start and
               // centered vertically.
               Modifier rowModifier = PaddingModifiers.padding(Dimens.fillWidth(base, 1.0F), 16.0F);
               VerticalAlignment centerVertically = Alignment.centerVertically;
               Path rowPolicy = ShapeFactory.rowPolicy(start, centerVertically, composer, 48);
               int hashCode = Long.hashCode(composer.compoundKeyHash);
               Placeable locals = composer.currentLocals();
               Modifier rowMaterialized = SpacerModifiers.materialize(composer, rowModifier);
               NodeConstructor constructor = TextStyleKeys.constructor;
               composer.startNode();
               if (composer.inserting) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }
               KeyHolder setMeasurePolicy = TextStyleKeys.setMeasurePolicy;
               KeyAccess.set(setMeasurePolicy, composer, rowPolicy);
               KeyHolder setLocals = TextStyleKeys.setLocals;
               KeyAccess.set(setLocals, composer, locals);
               Integer boxedHash = hashCode;
               KeyHolder setHash = TextStyleKeys.setCompositeKeyHash;
               KeyAccess.set(setHash, composer, boxedHash);
               CompositeKeySetter applyHash = TextStyleKeys.applyKeyHash;
               KeyAccess.apply(composer, applyHash);
               KeyHolder setModifier = TextStyleKeys.setModifier;
               KeyAccess.set(setModifier, composer, rowMaterialized);
               Modifier avatarSize = Dimens.size(base, 48.0F);
               long avatarColor;
               // Selected customers get a full primary avatar; unselected ones get
               // primaryContainer at half alpha.
               if (selected) {
                  composer.startReplaceGroup(1677410894);
                  avatarColor = ThemeAccess.colors(composer).primary;
                  composer.endGroup(false);
               } else {
                  composer.startReplaceGroup(1677414361);
                  avatarColor = Sizes.withAlpha(0.5F, ThemeAccess.colors(composer).primaryContainer);
                  composer.endGroup(false);
               }
               Modifier avatarModifier = ComposeUtils.background(avatarSize, avatarColor, CornerSizes.circle);
               MeasurePolicy boxPolicy = BoxKt.boxPolicy(Alignment.center, false);
               int boxHash = Long.hashCode(composer.compoundKeyHash);
               Placeable boxLocals = composer.currentLocals();
               Modifier boxMaterialized = SpacerModifiers.materialize(composer, avatarModifier);
               composer.startNode();
               if (composer.inserting) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }
               KeyAccess.set(setMeasurePolicy, composer, boxPolicy);
               KeyAccess.set(setLocals, composer, boxLocals);
               MessageFormatter.setHashAndApply(boxHash, composer, setHash, composer, applyHash);
               KeyAccess.set(setModifier, composer, boxMaterialized);
               // Only the first character of the name, uppercased with Locale.ROOT so the device
               // locale cannot change the mapping: "budi" shows "B".
               String initial = StringHelper.take(1, customer.getName()).toUpperCase(Locale.ROOT);
               TextStyle2 headingStyle = ThemeAccess.typography(composer).headingStyle;
               ColorValue bold = ColorValue.bold;
               long initialColor;
               if (selected) {
                  // The group is closed before the color is set because Sizes.contrast is a
                  // constant and needs no theme read inside the group.
                  composer.startReplaceGroup(1878446866);
                  composer.endGroup(false);
                  initialColor = Sizes.contrast;
               } else {
                  composer.startReplaceGroup(1878448052);
                  initialColor = ThemeAccess.colors(composer).primary;
                  composer.endGroup(false);
               }
               TextField.text(initial, null, initialColor, 0L, bold, null, 0L, null, null, 0L, 0, false, 0, 0, headingStyle, composer, 1572864, 0, 131002);
               composer.endGroup(true);
               // A fixed 16-unit gap separates the avatar from the text column.
               Spacers.spacer(composer, Dimens.width(base, 16.0F));
               // Weight 1 makes the text column take the remaining width, which keeps the optional
               // check icon at the far end of the row.
               FillWidth weight = new FillWidth(1.0F, true);
               RenderView columnPolicy = RememberHelper.columnPolicy(top, Alignment.start, composer, 0);
               int columnHash = Long.hashCode(composer.compoundKeyHash);
               Placeable columnLocals = composer.currentLocals();
               Modifier columnMaterialized = SpacerModifiers.materialize(composer, weight);
               composer.startNode();
               if (composer.inserting) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }
               KeyAccess.set(setMeasurePolicy, composer, columnPolicy);
               KeyAccess.set(setLocals, composer, columnLocals);
               MessageFormatter.setHashAndApply(columnHash, composer, setHash, composer, applyHash);
               KeyAccess.set(setModifier, composer, columnMaterialized);
               String name = customer.getName();
               TextStyle2 titleStyle = ThemeAccess.typography(composer).titleStyle;
               TextField.text(name, null, 0L, 0L, ColorValue.semiBold, null, 0L, null, null, 0L, 2, false, 1, 0, titleStyle, composer, 1572864,
                     24960, 110526);
               // The phone is shown whenever it is non-null, even if blank; the employee branch
               // also hides blank phones.
               if (customer.getPhone() != null) {
                  composer.startReplaceGroup(-1439821556);
                  String phone = customer.getPhone();
                  TextStyle2 captionStyle = ThemeAccess.typography(composer).captionStyle;
                  TextField.text(phone, null, ThemeAccess.colors(composer).mutedText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, captionStyle, composer, 0,
                        0, 131066);
                  composer.endGroup(false);
               } else {
                  // The empty group keeps both outcomes balanced, so each one opens and closes
                  // exactly one group at this point.
                  composer.startReplaceGroup(-1439595163);
                  composer.endGroup(false);
               }
               // The receivable line appears when hasReceivable is true; its amount is formatted
               // by CurrencyFormatter after the "Piutang: " label, beside a 14-unit warning icon
               // in the same fixed color.
               if (customer.hasReceivable()) {
                  composer.startReplaceGroup(-1439492987);
                  Spacers.spacer(composer, Dimens.height(base, 4.0F));
                  Path badgePolicy = ShapeFactory.rowPolicy(new BorderStroke(4.0F, true, new CoroutineChecksKt(10)), centerVertically, composer, 54);
                  int badgeHash = Long.hashCode(composer.compoundKeyHash);
                  Placeable badgeLocals = composer.currentLocals();
                  Modifier badgeMaterialized = SpacerModifiers.materialize(composer, base);
                  composer.startNode();
                  if (composer.inserting) {
                     composer.createNode(constructor);
                  } else {
                     composer.useNode();
                  }
                  KeyAccess.set(setMeasurePolicy, composer, badgePolicy);
                  KeyAccess.set(setLocals, composer, badgeLocals);
                  MessageFormatter.setHashAndApply(badgeHash, composer, setHash, composer, applyHash);
                  KeyAccess.set(setModifier, composer, badgeMaterialized);
                  ActionButton.show(ErrorLabels.icon(), null, Dimens.size(base, 14.0F), ColorFactory.fromArgb(4294929259L), composer, 3504, 0);
                  double receivable = customer.getReceivable();
                  String receivableText = "Piutang: ".concat(CurrencyFormatter.format(receivable));
                  TextStyle2 smallStyle = ThemeAccess.typography(composer).smallStyle;
                  TextField.text(receivableText, null, ColorFactory.fromArgb(4294929259L), 0L, ColorValue.medium, null, 0L, null, null, 0L, 0, false, 0, 0, smallStyle,
                        composer, 1573248, 0, 131002);
                  // Closes the receivable row node, then its replace group.
                  composer.endGroup(true);
                  composer.endGroup(false);
               } else {
                  composer.startReplaceGroup(-1438601179);
                  composer.endGroup(false);
               }
               // Credit info shows only for a limit strictly above zero; a limit of 0.0 or below
               // draws nothing here.
               if (customer.getCreditLimit() > 0.0) {
                  // No startReplaceGroup precedes this branch's closing endGroup(false); this call
                  // receives the group key together with the 2.0F spacing.
                  ErrorReporter.startSpacedGroup(composer, -1438496213, base, 2.0F, composer);
                  double remaining = customer.getRemainingCredit();
                  double usage = customer.getCreditUsage();
                  // Remaining credit is formatted through CurrencyFormatter with the "Sisa kredit:
                  // " label.
                  String creditText = ErrorReporter.formatAmount(CurrencyFormatter.INSTANCE, remaining, "Sisa kredit: ");
                  TextStyle2 smallStyle = ThemeAccess.typography(composer).smallStyle;
                  long creditColor;
                  // usage above 80 is highlighted
                  if (usage > 80.0) {
                     creditColor = ErrorReporter.groupColor(composer, -1431862962, false, 4294940672L);
                  } else {
                     composer.startReplaceGroup(-1431860849);
                     creditColor = Sizes.withAlpha(0.7F, ThemeAccess.colors(composer).mutedText);
                     composer.endGroup(false);
                  }
                  // Weight follows the same strict test as color: usage 85 gives the highlight
                  // color with medium weight, while exactly 80 gives muted text at 0.7 alpha with
                  // normal weight.
                  TextField.text(creditText, null, creditColor, 0L, usage > 80.0 ? ColorValue.medium : ColorValue.normal, null, 0L, null, null, 0L, 0, false, 0, 0,
                        smallStyle, composer, 0, 0, 131002);
                  composer.endGroup(false);
               } else {
                  composer.startReplaceGroup(-1437856187);
                  composer.endGroup(false);
               }
               // Points show only when strictly positive; zero hides the line.
               if (customer.getPoints() > 0L) {
                  composer.startReplaceGroup(-1437739379);
                  Spacers.spacer(composer, Dimens.height(base, 2.0F));
                  Path pointsPolicy = ShapeFactory.rowPolicy(new BorderStroke(4.0F, true, new CoroutineChecksKt(10)), centerVertically, composer, 54);
                  int pointsHash = Long.hashCode(composer.compoundKeyHash);
                  Placeable pointsLocals = composer.currentLocals();
                  Modifier pointsMaterialized = SpacerModifiers.materialize(composer, base);
                  composer.startNode();
                  if (composer.inserting) {
                     composer.createNode(constructor);
                  } else {
                     composer.useNode();
                  }
                  KeyAccess.set(setMeasurePolicy, composer, pointsPolicy);
                  KeyAccess.set(setLocals, composer, pointsLocals);
                  MessageFormatter.setHashAndApply(pointsHash, composer, setHash, composer, applyHash);
                  KeyAccess.set(setModifier, composer, pointsMaterialized);
                  ActionButton.show(WorkOrderStatus.icon(), null, Dimens.size(base, 14.0F), ColorFactory.fromArgb(4294940672L), composer, 3504, 0);
                  // "%,d" groups digits by the default locale, so 12345 reads "12,345 poin" under
                  // an English locale; Arrays.copyOf only yields the same one-element argument
                  // array.
                  String pointsText = String.format("%,d", Arrays.copyOf(new Object[]{Long.valueOf(customer.getPoints())}, 1))
                        .concat(" poin");
                  TextStyle2 smallStyle = ThemeAccess.typography(composer).smallStyle;
                  TextField.text(pointsText, null, ColorFactory.fromArgb(4294940672L), 0L, ColorValue.medium, null, 0L, null, null, 0L, 0, false, 0, 0, smallStyle,
                        composer, 1573248, 0, 131002);
                  composer.endGroup(true);
                  composer.endGroup(false);
               } else {
                  composer.startReplaceGroup(-1436855259);
                  composer.endGroup(false);
               }
               // Closes the text column; the optional check icon follows as a direct child of the
               // row.
               composer.endGroup(true);
               // The trailing 28-unit check icon, described as "Dipilih", exists only for the
               // selected row, in primary color.
               if (selected) {
                  composer.startReplaceGroup(464280289);
                  Scope selectedIcon = ColorPalette.icon();
                  long iconTint = ThemeAccess.colors(composer).primary;
                  ActionButton.show(selectedIcon, "Dipilih", Dimens.size(base, 28.0F), iconTint, composer, 432, 0);
                  composer.endGroup(false);
               } else {
                  composer.startReplaceGroup(464534427);
                  composer.endGroup(false);
               }
               // Closes the row node opened at the top of this branch.
               composer.endGroup(true);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 1: {
            Employee employee = (Employee) subject;
            Composer composer = (Composer) second;
            int changed = (Integer) third;
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               // Full-width row padded 12, with a 12-unit rowSpacing between avatar, text column
               // and trailing icon.
               Modifier rowModifier = PaddingModifiers.padding(Dimens.fillWidth(base, 1.0F), 12.0F);
               BorderStroke rowSpacing = new BorderStroke(12.0F, true, new CoroutineChecksKt(10));
               VerticalAlignment centerVertically = Alignment.centerVertically;
               Path rowPolicy = ShapeFactory.rowPolicy(rowSpacing, centerVertically, composer, 54);
               int hashCode = Long.hashCode(composer.compoundKeyHash);
               Placeable locals = composer.currentLocals();
               Modifier rowMaterialized = SpacerModifiers.materialize(composer, rowModifier);
               NodeConstructor constructor = TextStyleKeys.constructor;
               composer.startNode();
               if (composer.inserting) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }
               KeyHolder setMeasurePolicy = TextStyleKeys.setMeasurePolicy;
               KeyAccess.set(setMeasurePolicy, composer, rowPolicy);
               KeyHolder setLocals = TextStyleKeys.setLocals;
               KeyAccess.set(setLocals, composer, locals);
               Integer boxedHash = hashCode;
               KeyHolder setHash = TextStyleKeys.setCompositeKeyHash;
               KeyAccess.set(setHash, composer, boxedHash);
               CompositeKeySetter applyHash = TextStyleKeys.applyKeyHash;
               KeyAccess.apply(composer, applyHash);
               KeyHolder setModifier = TextStyleKeys.setModifier;
               KeyAccess.set(setModifier, composer, rowMaterialized);
               Modifier avatarSize = Dimens.size(base, 48.0F);
               CornerSize avatarShape = CornerSizes.rounded(12.0F);
               long avatarColor;
               // Active employees get a color from ErrorReporter.groupColor at 0.15 alpha, with
               // the group key handed to the helper. Inactive ones use neutralContainer read from
               // the scheme via consume.
               if (employee.isActive()) {
                  avatarColor = Sizes.withAlpha(0.15F, ErrorReporter.groupColor(composer, 569538807, false, 4294940672L));
               } else {
                  composer.startReplaceGroup(569540946);
                  avatarColor = ((OrderState) composer.consume(StateKey.scheme)).neutralContainer;
                  composer.endGroup(false);
               }
               // The avatar is a 48-unit surface rounded by 12, whose content lambda
               // EmployeeAvatarContent receives the employee.
               SurfaceKt.surface(avatarSize, avatarShape, avatarColor, 0L, 0.0F, 0.0F, null, ComposableLambdaFactory.create(-2128543681, new EmployeeAvatarContent(21, employee), composer), composer,
                     12582918, 120);
               if (!(1.0F > 0.0)) {
                  Requirements.fail("invalid weight; must be greater than zero");
               }
               FillWidth weight = new FillWidth(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
               // The column holds a name row and a detail row, then the commission line when
               // selected; weight 1 lets it fill the width left by avatar and trailing icon.
               RenderView columnPolicy = RememberHelper.columnPolicy(top, Alignment.start, composer, 0);
               int columnHash = Long.hashCode(composer.compoundKeyHash);
               Placeable columnLocals = composer.currentLocals();
               Modifier columnMaterialized = SpacerModifiers.materialize(composer, weight);
               composer.startNode();
               if (composer.inserting) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }
               KeyAccess.set(setMeasurePolicy, composer, columnPolicy);
               KeyAccess.set(setLocals, composer, columnLocals);
               MessageFormatter.setHashAndApply(columnHash, composer, setHash, composer, applyHash);
               KeyAccess.set(setModifier, composer, columnMaterialized);
               // Name row, spaced 8: the name with weight 1 (fill false), then the inactive badge
               // when it applies.
               Path nameRowPolicy = ShapeFactory.rowPolicy(new BorderStroke(8.0F, true, new CoroutineChecksKt(10)), centerVertically, composer, 54);
               int nameRowHash = Long.hashCode(composer.compoundKeyHash);
               Placeable nameRowLocals = composer.currentLocals();
               Modifier nameRowMaterialized = SpacerModifiers.materialize(composer, base);
               composer.startNode();
               if (composer.inserting) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }
               KeyAccess.set(setMeasurePolicy, composer, nameRowPolicy);
               KeyAccess.set(setLocals, composer, nameRowLocals);
               MessageFormatter.setHashAndApply(nameRowHash, composer, setHash, composer, applyHash);
               KeyAccess.set(setModifier, composer, nameRowMaterialized);
               String name = employee.getName();
               CompositionKey typographyKey = LocalConfiguration.typography;
               TextStyle2 labelStyle = ((LocalThemeConfig) composer.consume(typographyKey)).labelStyle;
               ColorValue semiBold = ColorValue.semiBold;
               if (!(1.0F > 0.0)) {
                  Requirements.fail("invalid weight; must be greater than zero");
               }
               TextField.text(name, new FillWidth(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, false), 0L, 0L, semiBold, null, 0L,
                     null, null, 0L, 2, false, 1, 0, labelStyle, composer, 1572864, 24960, 110524);
               // Inactive employees get a small badge rounded by 4 on a 0.1-alpha tint, with the
               // fixed BadgeContents.inactive content.
               if (!employee.isActive()) {
                  composer.startReplaceGroup(-1357443917);
                  SurfaceKt.surface(null, CornerSizes.rounded(4.0F), Sizes.withAlpha(0.1F, ColorFactory.fromArgb(4294924066L)), 0L, 0.0F, 0.0F, null, BadgeContents.inactive, composer,
                        12583296, 121);
                  composer.endGroup(false);
               } else {
                  composer.startReplaceGroup(-1356874044);
                  composer.endGroup(false);
               }
               composer.endGroup(true);
               // Detail row, spaced 6: role badge followed by the phone.
               Path detailRowPolicy = ShapeFactory.rowPolicy(new BorderStroke(6.0F, true, new CoroutineChecksKt(10)), centerVertically, composer, 54);
               int detailRowHash = Long.hashCode(composer.compoundKeyHash);
               Placeable detailRowLocals = composer.currentLocals();
               Modifier detailRowMaterialized = SpacerModifiers.materialize(composer, base);
               composer.startNode();
               if (composer.inserting) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }
               KeyAccess.set(setMeasurePolicy, composer, detailRowPolicy);
               KeyAccess.set(setLocals, composer, detailRowLocals);
               MessageFormatter.setHashAndApply(detailRowHash, composer, setHash, composer, applyHash);
               KeyAccess.set(setModifier, composer, detailRowMaterialized);
               // The role maps to a label and color: "SERVICE_ADVISOR" gives "SA", "MECHANIC"
               // gives "Mekanik", and any other value gives "SA + Mekanik". CountAndTotal carries
               // the label in first and the Sizes-wrapped color in second.
               String role = employee.getRole();
               CountAndTotal roleBadge;
               if (Equality.equal(role, "SERVICE_ADVISOR")) {
                  long roleColor = ColorFactory.fromArgb(4279858898L);
                  Sizes color = new Sizes(roleColor);
                  roleBadge = new CountAndTotal("SA", color);
               } else if (Equality.equal(role, "MECHANIC")) {
                  long roleColor = ColorFactory.fromArgb(4281896508L);
                  Sizes color = new Sizes(roleColor);
                  roleBadge = new CountAndTotal("Mekanik", color);
               } else {
                  long roleColor = ColorFactory.fromArgb(4286259106L);
                  Sizes color = new Sizes(roleColor);
                  roleBadge = new CountAndTotal("SA + Mekanik", color);
               }
               String roleLabel = (String) roleBadge.first;
               long roleColor = ((Sizes) roleBadge.second).value;
               // The badge background is the role color at 0.12 alpha, while UserAccount receives
               // the label and the full color for its content.
               SurfaceKt.surface(null, CornerSizes.rounded(4.0F), Sizes.withAlpha(0.12F, roleColor), 0L, 0.0F, 0.0F, null,
                     ComposableLambdaFactory.create(1071015760, new UserAccount(roleLabel, roleColor, 9), composer), composer, 12582912, 121);
               String phone = employee.getPhone();
               // A phone that is null or blank, such as "   ", is skipped entirely.
               if (phone != null && !StringHelper.isBlank(phone)) {
                  composer.startReplaceGroup(-1102468828);
                  String phoneText = employee.getPhone();
                  TextStyle2 captionStyle = ((LocalThemeConfig) composer.consume(typographyKey)).captionStyle;
                  TextField.text(phoneText, null, ((OrderState) composer.consume(StateKey.scheme)).mutedText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        captionStyle, composer, 0, 0, 131066);
                  composer.endGroup(false);
               } else {
                  composer.startReplaceGroup(-1102223091);
                  composer.endGroup(false);
               }
               composer.endGroup(true);
               // Commission is shown only for the selected employee.
               if (selected) {
                  composer.startReplaceGroup(652704828);
                  String commissionText;
                  // For "PERCENT" the value is cast to int, truncating toward zero, so 12.75
                  // becomes 12 before MessageFormatter.wrap adds the label and "%". Any other type
                  // is currency-formatted and joined with "Komisi: " and "/item".
                  if (Equality.equal(employee.getCommissionType(), "PERCENT")) {
                     commissionText = MessageFormatter.wrap((int) employee.getCommissionValue(), "Komisi: ", "%");
                  } else {
                     double commission = employee.getCommissionValue();
                     commissionText = ErrorReporter.join("Komisi: ", CurrencyFormatter.format(commission), "/item");
                  }
                  TextStyle2 captionStyle = ((LocalThemeConfig) composer.consume(typographyKey)).captionStyle;
                  TextField.text(commissionText, null, ColorFactory.fromArgb(4294940672L), 0L, ColorValue.medium, null, 0L, null, null, 0L, 0, false, 0, 0, captionStyle,
                        composer, 1573248, 0, 131002);
                  composer.endGroup(false);
               } else {
                  composer.startReplaceGroup(653269896);
                  composer.endGroup(false);
               }
               // Closes the text column; the trailing icon then sits in the row at half-alpha
               // muted color, with no size modifier passed.
               composer.endGroup(true);
               ActionButton.show(TrailingIcons.icon(), null, null, Sizes.withAlpha(0.5F, ((OrderState) composer.consume(StateKey.scheme)).mutedText), composer, 48, 4);
               // Closes the employee row node.
               composer.endGroup(true);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 2: {
            ReadOnlyValue value = (ReadOnlyValue) subject;
            LayoutScope layoutScope = (LayoutScope) first;
            // The child is measured once with the constraints in LayoutConstraints.value, and the
            // layout reports exactly its measured width and height, so this wrapper neither grows
            // nor shrinks it.
            MeasuredItem measured = ((Measurable) second).measure(((LayoutConstraints) third).value);
            int width = measured.width;
            int height = measured.height;
            // The placement action captures value, selected and the measured child, so placement
            // can depend on the same flag that drives the drawing branches.
            PlacementAction placement = new PlacementAction(value, selected, measured, 4);
            // Unlike the other branches, this returns the layout scope's result instead of Unit.
            return layoutScope.layout(width, height, EmptyResult.EMPTY, placement);
         }
         case 3: {
            Supplier supplier = (Supplier) subject;
            Composer composer = (Composer) second;
            int changed = (Integer) third;
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               // Same row frame as the customer branch: full width, padded 16, start arrangement,
               // vertically centered.
               Modifier rowModifier = PaddingModifiers.padding(Dimens.fillWidth(base, 1.0F), 16.0F);
               VerticalAlignment centerVertically = Alignment.centerVertically;
               Path rowPolicy = ShapeFactory.rowPolicy(start, centerVertically, composer, 48);
               int hashCode = Long.hashCode(composer.compoundKeyHash);
               Placeable locals = composer.currentLocals();
               Modifier rowMaterialized = SpacerModifiers.materialize(composer, rowModifier);
               NodeConstructor constructor = TextStyleKeys.constructor;
               composer.startNode();
               if (composer.inserting) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }
               KeyHolder setMeasurePolicy = TextStyleKeys.setMeasurePolicy;
               KeyAccess.set(setMeasurePolicy, composer, rowPolicy);
               KeyHolder setLocals = TextStyleKeys.setLocals;
               KeyAccess.set(setLocals, composer, locals);
               Integer boxedHash = hashCode;
               KeyHolder setHash = TextStyleKeys.setCompositeKeyHash;
               KeyAccess.set(setHash, composer, boxedHash);
               CompositeKeySetter applyHash = TextStyleKeys.applyKeyHash;
               KeyAccess.apply(composer, applyHash);
               KeyHolder setModifier = TextStyleKeys.setModifier;
               KeyAccess.set(setModifier, composer, rowMaterialized);
               Modifier avatarSize = Dimens.size(base, 48.0F);
               long avatarColor;
               // The supplier avatar uses one fixed color, full strength when selected and at 0.3
               // alpha otherwise; no theme is read, so no replace group is opened.
               if (selected) {
                  avatarColor = ColorFactory.fromArgb(4286141768L);
               } else {
                  avatarColor = Sizes.withAlpha(0.3F, ColorFactory.fromArgb(4286141768L));
               }
               Modifier avatarModifier = ComposeUtils.background(avatarSize, avatarColor, CornerSizes.circle);
               MeasurePolicy boxPolicy = BoxKt.boxPolicy(Alignment.center, false);
               int boxHash = Long.hashCode(composer.compoundKeyHash);
               Placeable boxLocals = composer.currentLocals();
               Modifier boxMaterialized = SpacerModifiers.materialize(composer, avatarModifier);
               composer.startNode();
               if (composer.inserting) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }
               KeyAccess.set(setMeasurePolicy, composer, boxPolicy);
               KeyAccess.set(setLocals, composer, boxLocals);
               MessageFormatter.setHashAndApply(boxHash, composer, setHash, composer, applyHash);
               KeyAccess.set(setModifier, composer, boxMaterialized);
               // First character uppercased with Locale.ROOT, as in the customer row; its color is
               // Sizes.contrast when selected and the avatar's fixed color otherwise.
               String initial = StringHelper.take(1, supplier.getName()).toUpperCase(Locale.ROOT);
               TextStyle2 headingStyle = ThemeAccess.typography(composer).headingStyle;
               ColorValue bold = ColorValue.bold;
               TextField.text(initial, null, selected ? Sizes.contrast : ColorFactory.fromArgb(4286141768L), 0L, bold, null, 0L, null, null, 0L, 0, false, 0, 0,
                     headingStyle, composer, 1572864, 0, 131002);
               composer.endGroup(true);
               Spacers.spacer(composer, Dimens.width(base, 16.0F));
               FillWidth weight = new FillWidth(1.0F, true);
               RenderView columnPolicy = RememberHelper.columnPolicy(top, Alignment.start, composer, 0);
               int columnHash = Long.hashCode(composer.compoundKeyHash);
               Placeable columnLocals = composer.currentLocals();
               Modifier columnMaterialized = SpacerModifiers.materialize(composer, weight);
               composer.startNode();
               if (composer.inserting) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }
               KeyAccess.set(setMeasurePolicy, composer, columnPolicy);
               KeyAccess.set(setLocals, composer, columnLocals);
               MessageFormatter.setHashAndApply(columnHash, composer, setHash, composer, applyHash);
               KeyAccess.set(setModifier, composer, columnMaterialized);
               String name = supplier.getName();
               TextStyle2 titleStyle = ThemeAccess.typography(composer).titleStyle;
               TextField.text(name, null, 0L, 0L, ColorValue.semiBold, null, 0L, null, null, 0L, 2, false, 1, 0, titleStyle, composer, 1572864,
                     24960, 110526);
               // The contact name is shown whenever it is non-null, with no blank check.
               if (supplier.getContactName() != null) {
                  composer.startReplaceGroup(621198614);
                  String contactName = supplier.getContactName();
                  TextStyle2 captionStyle = ThemeAccess.typography(composer).captionStyle;
                  TextField.text(contactName, null, ThemeAccess.colors(composer).mutedText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, captionStyle, composer, 0,
                        0, 131066);
                  composer.endGroup(false);
               } else {
                  composer.startReplaceGroup(621432695);
                  composer.endGroup(false);
               }
               // The phone row pairs a 12-unit contact icon with the number, both in muted color,
               // spaced 4.
               if (supplier.getPhone() != null) {
                  composer.startReplaceGroup(621523990);
                  Path phonePolicy = ShapeFactory.rowPolicy(new BorderStroke(4.0F, true, new CoroutineChecksKt(10)), centerVertically, composer, 54);
                  int phoneHash = Long.hashCode(composer.compoundKeyHash);
                  Placeable phoneLocals = composer.currentLocals();
                  Modifier phoneMaterialized = SpacerModifiers.materialize(composer, base);
                  composer.startNode();
                  if (composer.inserting) {
                     composer.createNode(constructor);
                  } else {
                     composer.useNode();
                  }
                  KeyAccess.set(setMeasurePolicy, composer, phonePolicy);
                  KeyAccess.set(setLocals, composer, phoneLocals);
                  MessageFormatter.setHashAndApply(phoneHash, composer, setHash, composer, applyHash);
                  KeyAccess.set(setModifier, composer, phoneMaterialized);
                  ActionButton.show(ContactIcons.icon(), null, Dimens.size(base, 12.0F), ThemeAccess.colors(composer).mutedText, composer, 432, 0);
                  String phone = supplier.getPhone();
                  TextStyle2 smallStyle = ThemeAccess.typography(composer).smallStyle;
                  TextField.text(phone, null, ThemeAccess.colors(composer).mutedText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, smallStyle, composer, 0,
                        0, 131066);
                  composer.endGroup(true);
                  composer.endGroup(false);
               } else {
                  composer.startReplaceGroup(622280855);
                  composer.endGroup(false);
               }
               // Debt shows only when strictly above zero, as "Hutang: " plus the
               // CurrencyFormatter text beside the warning icon.
               if (supplier.getDebt() > 0.0) {
                  composer.startReplaceGroup(622388952);
                  Spacers.spacer(composer, Dimens.height(base, 4.0F));
                  Path debtPolicy = ShapeFactory.rowPolicy(new BorderStroke(4.0F, true, new CoroutineChecksKt(10)), centerVertically, composer, 54);
                  int debtHash = Long.hashCode(composer.compoundKeyHash);
                  Placeable debtLocals = composer.currentLocals();
                  Modifier debtMaterialized = SpacerModifiers.materialize(composer, base);
                  composer.startNode();
                  if (composer.inserting) {
                     composer.createNode(constructor);
                  } else {
                     composer.useNode();
                  }
                  KeyAccess.set(setMeasurePolicy, composer, debtPolicy);
                  KeyAccess.set(setLocals, composer, debtLocals);
                  MessageFormatter.setHashAndApply(debtHash, composer, setHash, composer, applyHash);
                  KeyAccess.set(setModifier, composer, debtMaterialized);
                  ActionButton.show(ErrorLabels.icon(), null, Dimens.size(base, 14.0F), ColorFactory.fromArgb(4294929259L), composer, 3504, 0);
                  double debt = supplier.getDebt();
                  String debtText = "Hutang: ".concat(CurrencyFormatter.format(debt));
                  TextStyle2 smallStyle = ThemeAccess.typography(composer).smallStyle;
                  TextField.text(debtText, null, ColorFactory.fromArgb(4294929259L), 0L, ColorValue.medium, null, 0L, null, null, 0L, 0, false, 0, 0, smallStyle,
                        composer, 1573248, 0, 131002);
                  composer.endGroup(true);
                  composer.endGroup(false);
               } else {
                  composer.startReplaceGroup(623279799);
                  composer.endGroup(false);
               }
               composer.endGroup(true);
               // The check icon here is tinted with the supplier's fixed color instead of the
               // theme primary used for customers.
               if (selected) {
                  composer.startReplaceGroup(-1770608989);
                  Scope selectedIcon = ColorPalette.icon();
                  long iconTint = ColorFactory.fromArgb(4286141768L);
                  ActionButton.show(selectedIcon, "Dipilih", Dimens.size(base, 28.0F), iconTint, composer, 3504, 0);
                  composer.endGroup(false);
               } else {
                  composer.startReplaceGroup(-1770370227);
                  composer.endGroup(false);
               }
               // Closes the supplier row node.
               composer.endGroup(true);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 4:
            // Kind 4 delegates whole to renderUserInfo, which does its own shouldExecute check.
            return this.renderUserInfo(first, second, third);
         default: {
            // The list is cast to Iterable here; its elements are cast to WorkOrderItem only as
            // the sum loop reads them.
            Iterable iterable = (List) subject;
            Composer composer = (Composer) second;
            int changed = (Integer) third;
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               // Column padded 12, children spaced 4: a label-and-total row, then the note when
               // selected.
               Modifier columnModifier = PaddingModifiers.padding(Dimens.fillWidth(base, 1.0F), 12.0F);
               RenderView columnPolicy = RememberHelper.columnPolicy(new BorderStroke(4.0F, true, new CoroutineChecksKt(10)), Alignment.start, composer, 6);
               int hashCode = Long.hashCode(composer.compoundKeyHash);
               Placeable locals = composer.currentLocals();
               Modifier columnMaterialized = SpacerModifiers.materialize(composer, columnModifier);
               NodeConstructor constructor = TextStyleKeys.constructor;
               composer.startNode();
               if (composer.inserting) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }
               KeyHolder setMeasurePolicy = TextStyleKeys.setMeasurePolicy;
               KeyAccess.set(setMeasurePolicy, composer, columnPolicy);
               KeyHolder setLocals = TextStyleKeys.setLocals;
               KeyAccess.set(setLocals, composer, locals);
               Integer boxedHash = hashCode;
               KeyHolder setHash = TextStyleKeys.setCompositeKeyHash;
               KeyAccess.set(setHash, composer, boxedHash);
               CompositeKeySetter applyHash = TextStyleKeys.applyKeyHash;
               KeyAccess.apply(composer, applyHash);
               KeyHolder setModifier = TextStyleKeys.setModifier;
               KeyAccess.set(setModifier, composer, columnMaterialized);
               Path rowPolicy = ShapeFactory.rowPolicy(start, Alignment.centerVertically, composer, 48);
               int rowHash = Long.hashCode(composer.compoundKeyHash);
               Placeable rowLocals = composer.currentLocals();
               Modifier rowMaterialized = SpacerModifiers.materialize(composer, base);
               composer.startNode();
               if (composer.inserting) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }
               KeyAccess.set(setMeasurePolicy, composer, rowPolicy);
               KeyAccess.set(setLocals, composer, rowLocals);
               MessageFormatter.setHashAndApply(rowHash, composer, setHash, composer, applyHash);
               KeyAccess.set(setModifier, composer, rowMaterialized);
               // The label reflects selected: "Estimasi Subtotal" when true, "Subtotal Item" when
               // false; weight 1 pushes the amount to the row end.
               String label = selected ? "Estimasi Subtotal" : "Subtotal Item";
               TextStyle2 subtitleStyle = ((LocalThemeConfig) composer.consume(LocalConfiguration.typography)).subtitleStyle;
               ColorValue semiBold = ColorValue.semiBold;
               TextField.text(label, new FillWidth(1.0F, true), 0L, 0L, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, subtitleStyle, composer,
                     1572864, 0, 131004);
               // Sums item subtotals as doubles; an empty list leaves 0.0, which is still
               // formatted and shown. Subtotals 150000.0 and 25000.5 give 175000.5. An element
               // that is not a WorkOrderItem throws ClassCastException.
               for (WorkOrderItem item : (Iterable<WorkOrderItem>) iterable) {
                  total = item.getSubtotal() + total;
               }
               String totalText = CurrencyFormatter.format(total);
               CompositionKey typographyKey = LocalConfiguration.typography;
               TextStyle2 titleStyle = ((LocalThemeConfig) composer.consume(typographyKey)).titleStyle;
               ColorValue bold = ColorValue.bold;
               // The total is drawn bold in the title style with AccentColors.accent.
               TextField.text(totalText, null, AccentColors.accent, 0L, bold, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0,
                     131002);
               composer.endGroup(true);
               // The note that discounts, tax and extra fees are not yet included appears only
               // when selected, in muted small text.
               if (selected) {
                  composer.startReplaceGroup(1310171361);
                  TextStyle2 smallStyle = ((LocalThemeConfig) composer.consume(typographyKey)).smallStyle;
                  TextField.text("Belum termasuk diskon/PPN/biaya tambahan. Total final ditetapkan saat customer menyetujui estimasi.",
                        null, ((OrderState) composer.consume(StateKey.scheme)).mutedText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, smallStyle,
                        composer, 6, 0, 131066);
                  composer.endGroup(false);
               } else {
                  composer.startReplaceGroup(1310533627);
                  composer.endGroup(false);
               }
               // Closes the outer column node of the subtotal block.
               composer.endGroup(true);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
      }
   }

   /**
    * Same fields as the first constructor, with selected as the first argument instead of subject.
    */
   public DetailContent(boolean selected, Object subject, int kind) {
      this.kind = kind;
      this.selected = selected;
      this.subject = subject;
   }
}
