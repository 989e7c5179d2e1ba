/*
 * Writes an incoming value into one MutableState, with kind choosing how the value is cast and
 * shaped first. Most kinds store the String or WorkOrderItem as given. Some keep only digit
 * characters and cap the result through StringChecks.take, one upper-cases, two wrap the item in
 * an ItemSelection, and one flips a Boolean already in the state. Every call returns the shared
 * Unit instance.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import id.selberel.bengkel.data.entity.WorkOrderItem;

import java.util.Locale;

public final class InputValueSetter implements Callback {
    /**
     * Fixed at construction. Values 0 to 28 pick a case, and any other value runs the default
     * number filter.
     */
    public final int kind;
    /**
     * The state written by invoke. Its value type must match the case, for example a Boolean for
     * kinds 5 and 17.
     */
    public final MutableState state;

    public InputValueSetter(int i, MutableState cartGroup) {
        this.kind = i;
        this.state = cartGroup;
    }

    @Override
    public final Object invoke(Object obj) {
        // One counter serves every filtering case. Only one case runs per call, so starting it at
        // 0 once is enough.
        int i = 0;
        switch (this.kind) {
            case 0:
                // A wrong argument type throws ClassCastException at the cast. A null String
                // passes the cast and is stored as null in the plain cases.
                String str = (String) obj;
                this.state.setValue(str);
                return UnitValue.INSTANCE;
            case 1:
                String str2 = (String) obj;
                this.state.setValue(str2);
                return UnitValue.INSTANCE;
            case 2:
                String str3 = (String) obj;
                this.state.setValue(str3);
                return UnitValue.INSTANCE;
            case 3:
                String str4 = (String) obj;
                // Scans the input once and appends only the characters for which Character.isDigit
                // is true, in their original order; for "08-12 a3" it appends 0, 8, 1, 2 and 3. A
                // null input fails in this case.
                StringBuilder filtered = CellFormatter.newBuilder(str4);
                int length = str4.length();
                while (i < length) {
                    char ch = str4.charAt(i);
                    if (Character.isDigit(ch)) {
                        filtered.append(ch);
                    }
                    i++;
                }
                String string = filtered.toString();
                // The digit string is passed to StringChecks.take with 7. Kinds 27 and 28 use the
                // same filter and count; kind 9 uses 4.
                this.state.setValue(StringChecks.take(7, string));
                return UnitValue.INSTANCE;
            case 4:
                String str5 = (String) obj;
                this.state.setValue(str5);
                return UnitValue.INSTANCE;
            case 5:
                Boolean bool = (Boolean) obj;
                this.state.setValue(bool);
                return UnitValue.INSTANCE;
            case 6:
                String str6 = (String) obj;
                // Locale.ROOT keeps the result independent of the device locale, so 'i' maps to
                // 'I' even where the default locale is Turkish.
                String upperCase = str6.toUpperCase(Locale.ROOT);
                this.state.setValue(upperCase);
                return UnitValue.INSTANCE;
            case 7:
                String str7 = (String) obj;
                this.state.setValue(str7);
                return UnitValue.INSTANCE;
            case 8:
                String str8 = (String) obj;
                this.state.setValue(str8);
                return UnitValue.INSTANCE;
            case 9:
                String str9 = (String) obj;
                StringBuilder filtered2 = CellFormatter.newBuilder(str9);
                int length2 = str9.length();
                while (i < length2) {
                    char ch2 = str9.charAt(i);
                    if (Character.isDigit(ch2)) {
                        filtered2.append(ch2);
                    }
                    i++;
                }
                String string2 = filtered2.toString();
                this.state.setValue(StringChecks.take(4, string2));
                return UnitValue.INSTANCE;
            case 10:
                String str10 = (String) obj;
                this.state.setValue(str10);
                return UnitValue.INSTANCE;
            case 11:
                String str11 = (String) obj;
                this.state.setValue(str11);
                return UnitValue.INSTANCE;
            case 12:
                String str12 = (String) obj;
                this.state.setValue(str12);
                return UnitValue.INSTANCE;
            case 13:
                // A null WorkOrderItem passes the cast and is stored as null here and in the other
                // plain item cases.
                WorkOrderItem workOrderItem = (WorkOrderItem) obj;
                this.state.setValue(workOrderItem);
                return UnitValue.INSTANCE;
            case 14:
                WorkOrderItem workOrderItem2 = (WorkOrderItem) obj;
                // Kinds 14 and 16 store a new ItemSelection wrapping the item, so their state
                // holds the wrapper. Kinds 13, 15 and 18 to 21 store the item itself.
                this.state.setValue(new ItemSelection(workOrderItem2));
                return UnitValue.INSTANCE;
            case 15:
                WorkOrderItem workOrderItem3 = (WorkOrderItem) obj;
                this.state.setValue(workOrderItem3);
                return UnitValue.INSTANCE;
            case 16:
                WorkOrderItem workOrderItem4 = (WorkOrderItem) obj;
                this.state.setValue(new ItemSelection(workOrderItem4));
                return UnitValue.INSTANCE;
            case 17:
                // Toggles the stored flag, ignoring the incoming value.
                this.state.setValue(!((Boolean) this.state.getValue()).booleanValue());
                return UnitValue.INSTANCE;
            case 18:
                WorkOrderItem workOrderItem5 = (WorkOrderItem) obj;
                this.state.setValue(workOrderItem5);
                return UnitValue.INSTANCE;
            case 19:
                WorkOrderItem workOrderItem6 = (WorkOrderItem) obj;
                this.state.setValue(workOrderItem6);
                return UnitValue.INSTANCE;
            case 20:
                WorkOrderItem workOrderItem7 = (WorkOrderItem) obj;
                this.state.setValue(workOrderItem7);
                return UnitValue.INSTANCE;
            case 21:
                WorkOrderItem workOrderItem8 = (WorkOrderItem) obj;
                this.state.setValue(workOrderItem8);
                return UnitValue.INSTANCE;
            case 22:
                String str13 = (String) obj;
                this.state.setValue(str13);
                return UnitValue.INSTANCE;
            case 23:
                String str14 = (String) obj;
                this.state.setValue(str14);
                return UnitValue.INSTANCE;
            case 24:
                String str15 = (String) obj;
                this.state.setValue(str15);
                return UnitValue.INSTANCE;
            case 25:
                String str16 = (String) obj;
                this.state.setValue(str16);
                return UnitValue.INSTANCE;
            case 26:
                String str17 = (String) obj;
                this.state.setValue(str17);
                return UnitValue.INSTANCE;
            case 27:
                String str18 = (String) obj;
                StringBuilder filtered3 = CellFormatter.newBuilder(str18);
                int length3 = str18.length();
                while (i < length3) {
                    char ch3 = str18.charAt(i);
                    if (Character.isDigit(ch3)) {
                        filtered3.append(ch3);
                    }
                    i++;
                }
                String string3 = filtered3.toString();
                this.state.setValue(StringChecks.take(7, string3));
                return UnitValue.INSTANCE;
            case 28:
                String str19 = (String) obj;
                StringBuilder filtered4 = CellFormatter.newBuilder(str19);
                int length4 = str19.length();
                while (i < length4) {
                    char ch4 = str19.charAt(i);
                    if (Character.isDigit(ch4)) {
                        filtered4.append(ch4);
                    }
                    i++;
                }
                String string4 = filtered4.toString();
                this.state.setValue(StringChecks.take(7, string4));
                return UnitValue.INSTANCE;
            default:
                // The default keeps digits plus '.' and ',' and passes the result to
                // StringChecks.take with 6. For "12.5 kg" the kept characters are 1, 2, '.' and 5.
                String str20 = (String) obj;
                StringBuilder filtered5 = CellFormatter.newBuilder(str20);
                int length5 = str20.length();
                while (i < length5) {
                    char ch5 = str20.charAt(i);
                    if (Character.isDigit(ch5) || ch5 == '.' || ch5 == ',') {
                        filtered5.append(ch5);
                    }
                    i++;
                }
                String string5 = filtered5.toString();
                this.state.setValue(StringChecks.take(6, string5));
                return UnitValue.INSTANCE;
        }
    }
}
