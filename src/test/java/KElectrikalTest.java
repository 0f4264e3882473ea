/*
 * Runs the KElectrikal MIDlet in a headless MicroEmulator and checks each calculator form against
 * worked values. A menu entry is chosen and Go pressed, then the form's editable TextFields are
 * filled in order, each edit followed by notifyStateChanged so the MIDlet recomputes. Results are
 * then read back from the form by item index. The midlet and display fields are shared by every
 * helper, and the running MIDlet carries over between tests. So startOnMenu first brings the
 * screen back to the main List before each test.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextField;
import org.junit.Before;
import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Drives KElectrikal inside MicroEmulator, headless, as the phone does: commands go through
 * commandAction and every edit through notifyStateChanged, which reaches itemStateChanged.
 */
public class KElectrikalTest {

    /**
     * The running instance taken from MIDletBridge; private Command fields are read from it by
     * reflection in press.
     */
    private KElectrikal midlet;
    private Display display;

    @Before
    public void startOnMenu() throws Exception {
        // Launches the emulator only when the current MIDlet is not a KElectrikal, so tests
        // normally reuse one instance rather than starting a new one each time.
        if (!(MIDletBridge.getCurrentMIDlet() instanceof KElectrikal)) {
            Headless.main(new String[] {"--appclassloader", "system", "KElectrikal"});
        }
        midlet = (KElectrikal) MIDletBridge.getCurrentMIDlet();
        display = Display.getDisplay(midlet);
        // Waiting from null just blocks until some screen is shown, for up to about 5 seconds.
        waitFor(null);
        // A previous test may have left a calculator Form showing; one back press returns from a
        // form to the menu.
        if (!(display.getCurrent() instanceof List)) {
            back();
        }
    }

    /**
     * Returns whatever is current once the screen differs from before and is not null. On timeout
     * it still returns, so a caller's cast or assertion is where a stuck screen shows up.
     */
    private Displayable waitFor(Displayable before) throws InterruptedException {
        // 500 polls of 10 ms bound the wait at about 5 seconds.
        for (int k = 0; k < 500 && (display.getCurrent() == before || display.getCurrent() == null); k++) {
            Thread.sleep(10);
        }
        return display.getCurrent();
    }

    private void press(String command) throws Exception {
        // The argument must name a declared Command field of KElectrikal (go, back, exit, change,
        // calculate); any other name throws NoSuchFieldException and fails the test.
        java.lang.reflect.Field field = KElectrikal.class.getDeclaredField(command);
        field.setAccessible(true);
        // Passing the current screen as the Displayable matches what the platform hands to
        // commandAction when a soft key is pressed.
        midlet.commandAction((Command) field.get(midlet), display.getCurrent());
    }

    private Displayable back() throws Exception {
        // The screen is captured before pressing so waitFor can detect the switch away from it.
        Displayable form = display.getCurrent();
        press("back");
        return waitFor(form);
    }

    /** Picks the entry on the main menu, presses Go and types values into the editable fields in order. */
    private Form open(String entry, String... values) throws Exception {
        // Assumes the menu List is current, which startOnMenu and back arrange.
        List menu = (List) display.getCurrent();
        for (int k = 0; k < menu.size(); k++) {
            // Exact text match; if nothing matches, the previous selection stays and Go opens that
            // entry instead.
            if (menu.getString(k).equals(entry)) {
                menu.setSelectedIndex(k, true);
            }
        }
        press("go");
        // The cast fails if the selected entry shows something other than a Form.
        Form form = (Form) waitFor(menu);
        type(form, values);
        return form;
    }

    /**
     * Values map onto editable fields in form order, skipping labels and read-only results. For
     * Ohm's Law Power, "10", "2" fill the first two inputs. Missing values leave fields untouched
     * and extra values are ignored.
     */
    private void type(Form form, String... values) {
        int v = 0;
        for (int k = 0; k < form.size() && v < values.length; k++) {
            if (editable(form.get(k))) {
                ((TextField) form.get(k)).setString(values[v++]);
                // setString alone does not reach itemStateChanged; this notification does, so the
                // result is recomputed after every single field.
                form.get(k).notifyStateChanged();
            }
        }
    }

    private static boolean editable(Item item) {
        // Result fields carry the UNEDITABLE bit, so masking it separates outputs from inputs.
        return item instanceof TextField && (((TextField) item).getConstraints() & TextField.UNEDITABLE) == 0;
    }

    /**
     * Selects and notifies, the same way a user's choice reaches itemStateChanged.
     */
    private static void pick(Form form, int item, int index) {
        ((ChoiceGroup) form.get(item)).setSelectedIndex(index, true);
        form.get(item).notifyStateChanged();
    }

    private static String text(Form form, int item) {
        // Any item that is neither a TextField nor a StringItem throws ClassCastException here.
        return form.get(item) instanceof TextField ? ((TextField) form.get(item)).getString() : ((StringItem) form.get(item)).getText();
    }

    private static void assertResult(double expected, Form form, int item) {
        // The tolerance is relative, 1e-4 of the expected value, so an expected 0 must match
        // exactly.
        assertEquals(expected, Double.parseDouble(text(form, item)), Math.abs(expected) * 1e-4);
    }

    private static String units(Form form, int item) {
        // Renders a choice list as its entries joined by commas, then "@" and the selected index,
        // e.g. "Watts,KiloWatts@1".
        ChoiceGroup units = (ChoiceGroup) form.get(item);
        String all = "";
        for (int k = 0; k < units.size(); k++) {
            all += (k == 0 ? "" : ",") + units.getString(k);
        }
        return all + "@" + units.getSelectedIndex();
    }

    @Test
    public void menuOpensAFormBackReturnsAndExitEnds() throws Exception {
        List menu = (List) display.getCurrent();
        assertEquals("KElectrikal", menu.getTitle());
        // The expected order fixes every menu index; index 16 below is "Inductor Sizing Equation".
        String[] entries = {"Ohm'sLaw Power", "Ohm'sLaw Voltage", "Ohm'sLaw Current", "Ohm'sLaw Resistance", "Power Calculator", "Current Calculator", "HorsePower Calculator", "HP Current Calculator", "Efficiency Calculator", "Power Factor Calculator", "Light Calculation", "Energy Storage", "Star-Delta Conversion", "Inductive Reactance", "Capacitive Reactance", "Resonant Frequency", "Inductor Sizing Equation", "Capacitor Sizing Equation"};
        assertEquals(entries.length, menu.size());
        for (int k = 0; k < entries.length; k++) {
            assertEquals(entries[k], menu.getString(k));
        }
        menu.setSelectedIndex(16, true);
        // SELECT_COMMAND opens the entry just as Go does.
        midlet.commandAction(List.SELECT_COMMAND, menu);
        assertEquals("Inductor Sizing Equation", waitFor(menu).getTitle());
        assertSame(menu, back());
        press("exit");
        // After exit the bridge no longer returns this instance.
        assertNotSame(midlet, MIDletBridge.getCurrentMIDlet());
    }

    @Test
    public void ohmsLawPower() throws Exception {
        Form f = open("Ohm'sLaw Power", "10", "2");
        // 10 × 2 = 20.
        assertResult(20, f, 7);
        pick(f, 3, 1);
        type(f, "10", "5");
        assertResult(20, f, 7);
        // Unit choice at item 8 scales the result by 1/1000: 20 becomes 0.02.
        pick(f, 8, 1);
        assertResult(0.02, f, 7);
        type(f, "1", "7");
        assertResult(1.4285714285714287E-4, f, 7);
        // A lone "-" gives a result of 0 rather than an error.
        type(f, "-", "7");
        assertResult(0, f, 7);
    }

    @Test
    public void ohmsLawVoltage() throws Exception {
        Form f = open("Ohm'sLaw Voltage", "2", "20");
        assertResult(10, f, 7);
        // Index 1 of item 2 divides the entered value by 1000, so 2000 gives the same 10 as 2.
        pick(f, 2, 1);
        type(f, "2000");
        assertResult(10, f, 7);
        pick(f, 2, 0);
        pick(f, 3, 1);
        type(f, "2", "5");
        assertResult(10, f, 7);
    }

    @Test
    public void ohmsLawCurrent() throws Exception {
        Form f = open("Ohm'sLaw Current", "10", "20");
        assertResult(2, f, 7);
        pick(f, 3, 1);
        type(f, "10", "5");
        assertResult(2, f, 7);
        pick(f, 8, 1);
        // Index 1 of the output unit multiplies by 1000: 2 becomes 2000.
        assertResult(2000, f, 7);
    }

    @Test
    public void ohmsLawResistance() throws Exception {
        Form f = open("Ohm'sLaw Resistance", "10", "20");
        assertResult(5, f, 7);
        pick(f, 3, 1);
        type(f, "10", "2");
        assertResult(5, f, 7);
        pick(f, 8, 1);
        assertResult(0.005, f, 7);
    }

    @Test
    public void ohmsLawQuantityChoiceRefillsItsUnitList() throws Exception {
        Form f = open("Ohm'sLaw Voltage", "2", "5");
        // Choosing a quantity refills the unit list at item 5 and resets its selection to the
        // first unit.
        pick(f, 5, 1);
        assertEquals("Watts,KiloWatts@1", units(f, 5));
        pick(f, 3, 1);
        assertEquals("Ohms,KiloOhms@0", units(f, 5));
        assertResult(10, f, 7);
        // Change repeats the refill and recomputes for a choice made without a notification.
        ((ChoiceGroup) f.get(3)).setSelectedIndex(0, true);
        press("change");
        assertEquals("Watts,KiloWatts@0", units(f, 5));
        // Back on the first quantity, 5 / 2 = 2.5.
        assertResult(2.5, f, 7);
    }

    @Test
    public void powerCalculator() throws Exception {
        Form f = open("Power Calculator", "230", "10", "0.8");
        // 230 × 10 × 0.8 = 1840.
        assertResult(1840, f, 6);
        pick(f, 0, 1);
        type(f, "400");
        // Index 1 applies the factor 1.732: 400 × 10 × 0.8 × 1.732 = 5542.4.
        assertResult(5542.4, f, 6);
        pick(f, 7, 1);
        assertResult(5.5424, f, 6);
    }

    @Test
    public void currentCalculator() throws Exception {
        Form f = open("Current Calculator", "1840", "230", "0.8");
        // 1840 / (230 × 0.8) = 10.
        assertResult(10, f, 6);
        pick(f, 7, 1);
        assertResult(10000, f, 6);
    }

    @Test
    public void horsePowerCalculator() throws Exception {
        Form f = open("HorsePower Calculator", "230", "10", "0.9", "0.8");
        assertResult(2.21984, f, 7);
        pick(f, 0, 2);
        // The three-phase choice sits at index 2 here, so the result is multiplied by 1.732.
        assertResult(2.21984 * 1.732, f, 7);
    }

    @Test
    public void hpCurrentCalculator() throws Exception {
        Form f = open("HP Current Calculator", "230", "2", "0.9", "0.8");
        assertResult(9.00966, f, 6);
        pick(f, 7, 1);
        assertResult(9009.66, f, 6);
    }

    @Test
    public void efficiencyCalculator() throws Exception {
        assertResult(0.810870, open("Efficiency Calculator", "230", "10", "2", "0.8"), 7);
    }

    @Test
    public void powerFactorCalculator() throws Exception {
        Form f = open("Power Factor Calculator", "1840", "230", "10");
        assertResult(0.8, f, 7);
        pick(f, 0, 1);
        assertResult(0.461894, f, 7);
    }

    @Test
    public void threePhaseFactorOnlyForThreePhase() throws Exception {
        // Index 1 leaves HP current unchanged and index 2 divides by 1.732, while in the Current
        // Calculator index 1 already divides. The position of the three-phase choice differs
        // between calculators.
        Form f = open("HP Current Calculator", "230", "2", "0.9", "0.8");
        pick(f, 0, 1);
        assertResult(9.00966, f, 6);
        pick(f, 0, 2);
        assertResult(9.00966 / 1.732, f, 6);
        back();
        f = open("Efficiency Calculator", "230", "10", "2", "0.8");
        pick(f, 0, 2);
        assertResult(0.810870 / 1.732, f, 7);
        back();
        f = open("Current Calculator", "1840", "230", "0.8");
        pick(f, 0, 1);
        assertResult(10 / 1.732, f, 6);
    }

    @Test
    public void lightCalculation() throws Exception {
        Form f = open("Light Calculation", "1200", "4");
        // 1200 / 4 = 300.
        assertResult(300, f, 6);
        pick(f, 0, 1);
        // Each mode relabels the three fields, and the formula follows the labels: 300 × 4 = 1200,
        // then 1200 / 300 = 4.
        assertEquals("LI SA LF", text(f, 1) + " " + text(f, 3) + " " + text(f, 5));
        type(f, "300", "4");
        assertResult(1200, f, 6);
        pick(f, 0, 2);
        assertEquals("LF LI SA", text(f, 1) + " " + text(f, 3) + " " + text(f, 5));
        type(f, "1200", "300");
        assertResult(4, f, 6);
    }

    @Test
    public void energyStorage() throws Exception {
        Form f = open("Energy Storage", "10", "2", "5");
        // The three inputs 10, 2 and 5 give 200 at item 10.
        assertResult(200, f, 10);
        pick(f, 0, 1);
        assertEquals("Inductance", text(f, 1));
        type(f, "0.5", "2");
        assertResult(1, f, 8);
        pick(f, 0, 2);
        assertEquals("Capacitance", text(f, 1));
        pick(f, 3, 2);
        type(f, "100", "10");
        assertResult(0.005, f, 8);
    }

    @Test
    public void energyStorageUnitListsAndChange() throws Exception {
        Form f = open("Energy Storage", "10", "2", "5");
        assertEquals("Ohms,KiloOhms@0", units(f, 3));
        pick(f, 3, 1);
        // KiloOhms multiplies the first input by 1000: 200 becomes 200000.
        assertResult(200000, f, 10);
        pick(f, 3, 0);
        pick(f, 6, 1);
        // milliAmps at item 6 turns 2 into 0.002, so the result drops by 10^6 to 2.0E-4.
        assertResult(2.0E-4, f, 10);
        // Change rebuilds the chosen layout with the first units selected, and recomputes.
        press("change");
        assertEquals("Amps,milliAmps@0", units(f, 6));
        assertEquals("200.0", text(f, 10));
        // Typed values carry over a rebuild; the capacitance units keep pico before nano.
        pick(f, 0, 2);
        assertEquals("10 2", text(f, 2) + " " + text(f, 5));
        pick(f, 3, 4);
        // With 10 and 2 kept, index 4 gives 2e-8 and index 3 gives 1000 times less, 2e-11.
        assertResult(2e-8, f, 8);
        pick(f, 3, 3);
        assertResult(2e-11, f, 8);
    }

    @Test
    public void starDeltaConversion() throws Exception {
        Form f = open("Star-Delta Conversion", "1", "2", "3");
        // 1·2 + 2·3 + 1·3 = 11, divided by 3, 1 and 2 in turn gives 11/3, 11 and 5.5.
        assertResult(11.0 / 3, f, 8);
        assertResult(11, f, 10);
        assertResult(5.5, f, 12);
        pick(f, 0, 1);
        assertEquals("Ran Rbn Rcn", text(f, 7) + " " + text(f, 9) + " " + text(f, 11));
        // Each output is a product of two inputs over their sum 6: 1·3/6 = 0.5, 1·2/6 = 1/3, 2·3/6
        // = 1.
        assertResult(0.5, f, 8);
        assertResult(1.0 / 3, f, 10);
        assertResult(1, f, 12);
    }

    @Test
    public void changeRelabelsTheModeChosenWithoutNotification() throws Exception {
        Form f = open("Star-Delta Conversion", "1", "2", "3");
        ((ChoiceGroup) f.get(0)).setSelectedIndex(1, true);
        press("change");
        assertEquals("Rab Rbc Rac Ran Rbn Rcn", text(f, 1) + " " + text(f, 3) + " " + text(f, 5) + " " + text(f, 7) + " " + text(f, 9) + " " + text(f, 11));
        back();
        f = open("Light Calculation", "300", "4");
        ((ChoiceGroup) f.get(0)).setSelectedIndex(1, true);
        press("change");
        assertEquals("LI SA LF", text(f, 1) + " " + text(f, 3) + " " + text(f, 5));
        assertResult(1200, f, 6);
    }

    @Test
    public void inductiveReactance() throws Exception {
        Form f = open("Inductive Reactance", "50", "0.1");
        // 2 × 3.14 × 50 × 0.1 = 31.4, then index 1 at item 5 divides by 1000.
        assertResult(31.4, f, 4);
        pick(f, 5, 1);
        assertResult(0.0314, f, 4);
    }

    @Test
    public void capacitiveReactance() throws Exception {
        Form f = open("Capacitive Reactance", "50", "100");
        pick(f, 3, 2);
        // Index 2 gives 31.8471; index 3 multiplies it by 10^6 and index 4 by 10^3.
        assertResult(31.8471, f, 4);
        pick(f, 3, 3);
        assertResult(31.8471e6, f, 4);
        pick(f, 3, 4);
        assertResult(31.8471e3, f, 4);
    }

    @Test
    public void resonantFrequency() throws Exception {
        Form f = open("Resonant Frequency", "10", "100");
        pick(f, 1, 1);
        pick(f, 3, 2);
        assertResult(159.2357, f, 4);
        pick(f, 5, 1);
        // The output unit at item 5 divides 159.2357 by 1000.
        assertResult(0.1592357, f, 4);
    }

    @Test
    public void inductorSizing() throws Exception {
        Form f = open("Inductor Sizing Equation", "10", "2", "3", "4");
        assertResult(150, f, 4);
        pick(f, 5, 1);
        // Index 1 of item 5 multiplies 150 by 1000.
        assertResult(150000, f, 4);
    }

    @Test
    public void capacitorSizing() throws Exception {
        Form f = open("Capacitor Sizing Equation", "2", "3", "4");
        assertResult(1.5, f, 3);
        pick(f, 4, 1);
        assertResult(1500, f, 3);
        pick(f, 4, 3);
        // Index 1 multiplies 1.5 by 1000 and index 3 by 10^9.
        assertResult(1.5e9, f, 3);
    }

    @Test
    public void emptyFieldCountsAsZero() throws Exception {
        // Only the first field is typed, so untouched inputs act as 0 and the product is 0.0.
        assertEquals("0.0", text(open("Power Calculator", "230"), 6));
        back();
        // Dividing by the zero voltage gives Infinity, not an exception.
        assertEquals("Infinity", text(open("Current Calculator", "1840"), 6));
        back();
        // With both inputs zero the division gives NaN.
        assertEquals("NaN", text(open("Ohm'sLaw Resistance", ""), 7));
    }

    @Test
    public void calculateComputesEveryCalculatorWithoutAnEdit() throws Exception {
        List menu = (List) display.getCurrent();
        for (int k = 0; k < menu.size(); k++) {
            // No values are passed, so nothing is typed or notified on opening.
            Form f = open(menu.getString(k));
            String result = "";
            for (int item = 0; item < f.size(); item++) {
                if (editable(f.get(item))) {
                    ((TextField) f.get(item)).setString("2");
                } else if (f.get(item) instanceof TextField) {
                    result += ((TextField) f.get(item)).getString();
                }
            }
            // Any non-empty result field at this point means the form computed without being
            // asked.
            assertEquals(menu.getString(k), "", result);
            // Calculate must compute from the silently set inputs, filling every TextField.
            press("calculate");
            for (int item = 0; item < f.size(); item++) {
                if (f.get(item) instanceof TextField) {
                    assertFalse(menu.getString(k), ((TextField) f.get(item)).getString().equals(""));
                }
            }
            // Back must return to the same menu List so the loop can open the next entry.
            assertSame(menu, back());
        }
    }
}
