/*
 * Runs a MIDP phone app that offers eighteen electrical calculators from one scrolling list.
 * Choosing an entry makes openCalculator build a fresh Form and record which calculator it is in
 * index; for the four Ohm's law entries it also records the quantity being solved for in index1.
 * The form's items are stored in shared fields (one to six, first to sixth, List1 to List5), so
 * every Calculate method reads whichever components the latest openCalculator call created, and
 * their meanings differ per form. Any edit reaches itemStateChanged and recomputes at once;
 * Calculate recomputes the same way, and Change relabels or rebuilds parts of some forms. Text is
 * parsed as float, scaled by factors taken from the unit ChoiceGroups, and written back as double
 * text.
 */
import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.ItemStateListener;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextField;
import javax.microedition.midlet.MIDlet;

/**
 * Serves as its own command and item listener for every screen, so the methods below share one set
 * of fields and tell forms apart only through index.
 */
public class KElectrikal extends MIDlet implements CommandListener, ItemStateListener {

    /**
     * Back, Calculate and Change are attached to each calculator form; Exit and Go go only on the
     * main list.
     */
    private Command exit, go, back, calculate, change;
    private List list;
    /**
     * i is a shared loop counter used by the constructor, openCalculator and the energy-form
     * rebuilds; some loops declare a local i that hides it. index holds the calculator number set
     * by openCalculator, and index1 is read only by CalculateOhm.
     */
    int i, index, index1;
    /**
     * Caption items with empty labels whose text is the visible caption; Change and
     * itemStateChanged rewrite this text to relabel a form in place without rebuilding it.
     */
    private StringItem first, second, third, fourth, fifth, sixth;
    private Display display;
    /**
     * The calculator form on screen. openCalculator replaces it with a new Form on each selection,
     * and the energy rebuild edits it in place.
     */
    private Form f3;
    /**
     * Input and result fields. Result fields are created UNEDITABLE and filled with setString by
     * the Calculate methods. Which field holds which quantity depends on the form, so read the
     * matching openCalculator branch before changing a Calculate method.
     */
    private TextField one, two, three, four, five, six;
    /**
     * Popup choice groups. On most forms List1 selects a mode or phase and the others select
     * units, but on the reactance and resonant forms List1 is itself a unit list. Calculate
     * methods turn a selected index into a scale factor, so the order in which entries are
     * appended is part of the calculation.
     */
    private ChoiceGroup List1, List2, List3, List4, List5;
    /**
     * Unit name pairs: entry 0 is the base unit and entry 1 the scaled one, and the Calculate
     * methods map index 0 to a factor of 1. Loops copy exactly two entries from each.
     */
    String listV[] = {"Volts", "KiloVolts"};
    String listI[] = {"Amps", "milliAmps"};
    String listR[] = {"Ohms", "KiloOhms"};
    String listE[] = {"Watts", "KiloWatts"};
    /**
     * The menu text also serves as the key: openCalculator compares the selected string against
     * these exact literals, so renaming an entry here needs the same change there.
     */
    String mainlist[] = {"Ohm'sLaw Power", "Ohm'sLaw Voltage", "Ohm'sLaw Current", "Ohm'sLaw Resistance", "Power Calculator", "Current Calculator", "HorsePower Calculator", "HP Current Calculator", "Efficiency Calculator", "Power Factor Calculator", "Light Calculation", "Energy Storage", "Star-Delta Conversion", "Inductive Reactance", "Capacitive Reactance", "Resonant Frequency", "Inductor Sizing Equation", "Capacitor Sizing Equation"};

    /**
     * Builds the commands and the main list only; each calculator's Form is built later, when the
     * user selects it.
     */
    public KElectrikal() {
        display = Display.getDisplay(this);
        exit = new Command("Exit", Command.EXIT, 1);
        go = new Command("Go", Command.SCREEN, 2);
        back = new Command("Back", Command.BACK, 3);
        calculate = new Command("Calculate", Command.SCREEN, 1);
        // Change is added to every form, but commandAction acts on it only for the Ohm's law,
        // light, energy and star-delta calculators.
        change = new Command("Change", Command.SCREEN, 1);
        // IMPLICIT means choosing an entry fires List.SELECT_COMMAND, which commandAction handles
        // the same way as Go.
        list = new List("KElectrikal", List.IMPLICIT);
        for (i = 0; i < mainlist.length; i++) {
            list.append(mainlist[i], null);
        }
        list.addCommand(exit);
        list.addCommand(go);
        list.setCommandListener(this);
    }

    public void startApp() {
        // Runs each time the platform starts or resumes the MIDlet, so a resume returns to the
        // menu rather than to the last form.
        display.setCurrent(list);
    }

    public void pauseApp() {
    }

    public void destroyApp(boolean unconditional) {
    }

    /**
     * Handles commands from both the main list and the calculator form. Calculate and Change
     * dispatch on index, set by openCalculator when the current form was built.
     */
    public void commandAction(Command c, Displayable d) {
        // Exit exists only on the main list. destroyApp does nothing, and notifyDestroyed tells
        // the platform the MIDlet has finished.
        if (c == exit) {
            destroyApp(false);
            notifyDestroyed();
        } else if (c == go) {
            openCalculator();
        } else if (c == List.SELECT_COMMAND) {
            openCalculator();
        } else if (c == back) {
            // Back leaves f3 untouched; the next selection replaces it with a new Form, so typed
            // values are not kept.
            display.setCurrent(list);
        } else if (c == calculate) {
            // Each edit already runs the same method through itemStateChanged, so Calculate simply
            // recomputes from the current text and choices without any extra state.
            if (index == 1) {
                CalculateOhm();
            } else if (index == 2) {
                Calculatepower();
            } else if (index == 3) {
                Calculatecurrent();
            } else if (index == 4) {
                CalculateHP();
            } else if (index == 5) {
                CalculateHPC();
            } else if (index == 6) {
                CalculateHPE();
            } else if (index == 7) {
                CalculatePF();
            } else if (index == 8) {
                CalculateLight();
            } else if (index == 9) {
                CalculateEnergy();
            } else if (index == 10) {
                CalculateStar();
            } else if (index == 11) {
                CalculateInd();
            } else if (index == 12) {
                CalculateCap();
            } else if (index == 13) {
                CalculateResonant();
            } else if (index == 14) {
                CalculateIndsize();
            } else if (index == 15) {
                CalculateCapsize();
            }

        } else if (c == change) {
            // For Ohm's law, refills List4 with the units for the quantity now chosen in List3,
            // which is the same work itemStateChanged does on a List3 change, then recomputes.
            // After the refill the first unit is selected.
            if (index == 1) {
                String res1 = List3.getString(List3.getSelectedIndex());
                if (res1.equals("Power E")) {
                    List4.deleteAll();
                    for (int i = 0; i < 2; i++) {
                        List4.append(listE[i], null);
                    }

                } else if (res1.equals("Resistance R")) {
                    List4.deleteAll();
                    for (int i = 0; i < 2; i++) {
                        List4.append(listR[i], null);
                    }
                } else if (res1.equals("Current I")) {
                    List4.deleteAll();
                    for (int i = 0; i < 2; i++) {
                        List4.append(listI[i], null);
                    }
                }
                CalculateOhm();
            } else if (index == 8) {
                // For the light form, relabels the three captions to fit the quantity chosen in
                // List1 and recomputes. The mapping from index to captions matches
                // itemStateChanged and CalculateLight.
                int aa = List1.getSelectedIndex();
                if (aa == 0) {
                    first.setText("LF");
                    second.setText("SA");
                    third.setText("LI");

                } else if (aa == 1) {
                    first.setText("LI");
                    second.setText("SA");
                    third.setText("LF");

                } else {
                    first.setText("LF");
                    second.setText("LI");
                    third.setText("SA");
                }
                CalculateLight();

            } else if (index == 9) {
                // Performs the same rebuild as itemStateChanged does for a List1 change, so both
                // routes leave identical layouts. Kind 0 is resistance with current and time, 1 is
                // inductance with current, and any other value is capacitance with voltage.
                int aa = List1.getSelectedIndex();
                int sz;
                // Rebuild the form below the mode selector for the chosen energy type
                if (aa == 0) {
                    // Deleting from the last item down to index 1 keeps List1 at index 0. Working
                    // backward means each delete leaves the lower indexes still to be deleted
                    // unchanged.
                    sz = f3.size();
                    for (i = sz - 1; i > 0; i--) {
                        f3.delete(i);
                    }

                    // New ChoiceGroups replace the fields, so the earlier unit choices are dropped
                    // and the first unit is selected. CalculateEnergy sees the new groups because
                    // it reads the fields on each call.
                    List2 = new ChoiceGroup("", Choice.POPUP);

                    List3 = new ChoiceGroup("", Choice.POPUP);
                    for (i = 0; i < 2; i++) {
                        List2.append(listR[i], null);
                    }
                    for (i = 0; i < 2; i++) {
                        List3.append(listI[i], null);
                    }

                    // The caption items and text fields are reused, so values typed into one and
                    // two survive a switch of kind.
                    first.setText("Resistance");

                    second.setText("Current");
                    f3.append(first);
                    f3.append(one);
                    f3.append(List2);
                    f3.append(second);
                    f3.append(two);
                    f3.append(List3);

                    // Only the resistance kind shows the time row; CalculateEnergy reads three
                    // only when List1 is 0.
                    f3.append(third);
                    f3.append(three);
                    f3.append(fourth);
                    f3.append(four);
                    f3.append(fifth);

                } else if (aa == 1) {
                    sz = f3.size();
                    for (i = sz - 1; i > 0; i--) {
                        f3.delete(i);
                    }

                    List2 = new ChoiceGroup("", Choice.POPUP);

                    List3 = new ChoiceGroup("", Choice.POPUP);
                    List2.append("Henry", null);
                    List2.append("milliHenry", null);
                    for (i = 0; i < 2; i++) {
                        List3.append(listI[i], null);
                    }
                    first.setText("Inductance");

                    second.setText("Current");
                    f3.append(first);
                    f3.append(one);
                    f3.append(List2);
                    f3.append(second);
                    f3.append(two);
                    f3.append(List3);

                    // The time row is left out here. Its field keeps any text already typed, but
                    // this mode does not read it.
                    f3.append(fourth);
                    f3.append(four);
                    f3.append(fifth);

                } else {
                    sz = f3.size();
                    for (i = sz - 1; i > 0; i--) {
                        f3.delete(i);
                    }

                    List2 = new ChoiceGroup("", Choice.POPUP);

                    List3 = new ChoiceGroup("", Choice.POPUP);
                    // CalculateEnergy's switch maps these five units by position, with index 3 as
                    // 1e-12 and index 4 as 1e-9, so the order here and there must stay aligned.
                    List2.append("Farad", null);
                    List2.append("milliFarad", null);
                    List2.append("microFarad", null);
                    List2.append("picaFarad", null);
                    List2.append("nanoFarad", null);
                    for (i = 0; i < 2; i++) {
                        List3.append(listV[i], null);
                    }

                    first.setText("Capacitance");

                    second.setText("Voltage");
                    f3.append(first);
                    f3.append(one);
                    f3.append(List2);
                    f3.append(second);
                    f3.append(two);
                    f3.append(List3);

                    f3.append(fourth);
                    f3.append(four);
                    f3.append(fifth);

                }
                // Recomputes at once against the new layout and the default units.
                CalculateEnergy();

            } else if (index == 10) {
                // For star-delta, Change swaps the six captions between the two directions but
                // does not recompute; the outputs change on the next edit or Calculate.
                int aa = List1.getSelectedIndex();

                // Index 0 is star to delta, so the inputs are the star legs and the outputs the
                // delta sides; index 1 reverses the roles.
                if (aa == 0) {
                    first.setText("Ran");
                    second.setText("Rbn");
                    third.setText("Rcn");
                    fourth.setText("Rab");
                    fifth.setText("Rbc");
                    sixth.setText("Rca");

                } else {

                    first.setText("Rab");
                    second.setText("Rbc");
                    third.setText("Rac");
                    fourth.setText("Ran");
                    fifth.setText("Rbn");
                    sixth.setText("Rcn");

                }
            }
        }
    }

    /**
     * Called by f3 for each user edit of a field or choice, so results update while the user
     * types. For every calculator from 1 to 15 it ends by calling that calculator's method. Before
     * that, a change to the mode selector on the light, energy and star forms relabels or rebuilds
     * the form, and on Ohm's law a List3 change refits List4.
     */
    public void itemStateChanged(Item item) {
        int a, sz;
        if (index == 1) {
            if (item == List1) {
                a = List1.getSelectedIndex();
                if (a == 0) {

                    List2.deleteAll();
                    List3.deleteAll();
                    List4.deleteAll();
                    List5.deleteAll();

                    first.setText("Voltage V");

                    second.setText("Power E");

                    for (i = 0; i < 2; i++) {
                        List2.append(listV[i], null);
                    }

                    List3.append("Current I", null);
                    List3.append("Resistance R", null);

                    for (i = 0; i < 2; i++) {
                        List4.append(listI[i], null);
                    }

                    for (i = 0; i < 2; i++) {
                        List5.append(listE[i], null);
                    }

                } else if (a == 1) {

                    List2.deleteAll();
                    List3.deleteAll();
                    List4.deleteAll();

                    second.setText("Voltage V");
                    first.setText("Current I");
                    List5.deleteAll();

                    for (i = 0; i < 2; i++) {
                        List2.append(listI[i], null);
                    }

                    List3.append("Power E", null);
                    List3.append("Resistance R", null);

                    for (i = 0; i < 2; i++) {
                        List4.append(listE[i], null);
                    }

                    for (i = 0; i < 2; i++) {
                        List5.append(listV[i], null);
                    }

                } else if (a == 3) {

                    List2.deleteAll();
                    List3.deleteAll();
                    List4.deleteAll();
                    List5.deleteAll();

                    first.setText("Voltage V");

                    second.setText("Resistance R");

                    for (i = 0; i < 2; i++) {
                        List2.append(listV[i], null);
                    }

                    List3.append("Power E", null);
                    List3.append("Current I", null);

                    for (i = 0; i < 2; i++) {
                        List4.append(listE[i], null);
                    }

                    for (i = 0; i < 2; i++) {
                        List5.append(listR[i], null);
                    }

                } else if (a == 2) {
                    List2.deleteAll();
                    List3.deleteAll();
                    List4.deleteAll();
                    List5.deleteAll();

                    first.setText("Voltage V");

                    second.setText("Current I");

                    for (i = 0; i < 2; i++) {
                        List2.append(listV[i], null);
                    }

                    List3.append("Power E", null);
                    List3.append("Resistance R", null);

                    for (i = 0; i < 2; i++) {
                        List4.append(listE[i], null);
                    }

                    for (i = 0; i < 2; i++) {
                        List5.append(listI[i], null);
                    }

                }

            } else if (item == List3) {
                // Picking a quantity in List3 swaps List4 to the matching unit pair, so the List4
                // factor CalculateOhm reads fits that quantity. Example: choosing Resistance R
                // shows Ohms and KiloOhms, which map to 1 and 1000.
                String a1 = List3.getString(List3.getSelectedIndex());
                if (a1.equals("Power E")) {
                    List4.deleteAll();
                    for (int i = 0; i < 2; i++) {
                        List4.append(listE[i], null);
                    }
                } else if (a1.equals("Resistance R")) {
                    List4.deleteAll();
                    for (int i = 0; i < 2; i++) {
                        List4.append(listR[i], null);
                    }
                } else if (a1.equals("Current I")) {
                    List4.deleteAll();
                    for (int i = 0; i < 2; i++) {
                        List4.append(listI[i], null);
                    }
                }
            }
            // Runs after any Ohm's law edit, including plain typing in one or two, so the result
            // field follows the input.
            CalculateOhm();
        } else if (index == 2) {
            // These calculators have no layout changes, so any edit just recomputes.
            Calculatepower();
        } else if (index == 3) {
            Calculatecurrent();
        } else if (index == 4) {
            CalculateHP();
        } else if (index == 5) {
            CalculateHPC();

        } else if (index == 6) {
            CalculateHPE();
        } else if (index == 7) {
            CalculatePF();
        } else if (index == 8) {
            // Only a change of List1 relabels; edits to one or two go straight to the
            // recomputation.
            if (item == List1) {
                a = List1.getSelectedIndex();
                if (a == 0) {
                    first.setText("LF");
                    second.setText("SA");
                    third.setText("LI");

                } else if (a == 1) {
                    first.setText("LI");
                    second.setText("SA");
                    third.setText("LF");

                } else {
                    first.setText("LF");
                    second.setText("LI");
                    third.setText("SA");
                }

            }
            CalculateLight();
        } else if (index == 9) {
            // The layout is rebuilt only when the kind selector itself changes. Unit changes in
            // List2 or List3, and typing, only recompute.
            if (item == List1) {
                a = List1.getSelectedIndex();

                if (a == 0) {
                    sz = f3.size();
                    for (i = sz - 1; i > 0; i--) {
                        f3.delete(i);
                    }

                    // The new groups are appended to f3, which keeps its item listener, so later
                    // edits to them arrive here with item different from List1 and only recompute.
                    List2 = new ChoiceGroup("", Choice.POPUP);

                    List3 = new ChoiceGroup("", Choice.POPUP);
                    for (i = 0; i < 2; i++) {
                        List2.append(listR[i], null);
                    }
                    for (i = 0; i < 2; i++) {
                        List3.append(listI[i], null);
                    }

                    first.setText("Resistance");

                    second.setText("Current");
                    f3.append(first);
                    f3.append(one);
                    f3.append(List2);
                    f3.append(second);
                    f3.append(two);
                    f3.append(List3);

                    f3.append(third);
                    f3.append(three);
                    f3.append(fourth);
                    f3.append(four);
                    f3.append(fifth);

                } else if (a == 1) {
                    sz = f3.size();
                    for (i = sz - 1; i > 0; i--) {
                        f3.delete(i);
                    }

                    List2 = new ChoiceGroup("", Choice.POPUP);

                    List3 = new ChoiceGroup("", Choice.POPUP);
                    List2.append("Henry", null);
                    List2.append("milliHenry", null);
                    for (i = 0; i < 2; i++) {
                        List3.append(listI[i], null);
                    }
                    first.setText("Inductance");

                    second.setText("Current");
                    f3.append(first);
                    f3.append(one);
                    f3.append(List2);
                    f3.append(second);
                    f3.append(two);
                    f3.append(List3);

                    f3.append(fourth);
                    f3.append(four);
                    f3.append(fifth);

                } else {
                    sz = f3.size();
                    for (i = sz - 1; i > 0; i--) {
                        f3.delete(i);
                    }

                    List2 = new ChoiceGroup("", Choice.POPUP);

                    List3 = new ChoiceGroup("", Choice.POPUP);
                    List2.append("Farad", null);
                    List2.append("milliFarad", null);
                    List2.append("microFarad", null);
                    List2.append("picaFarad", null);
                    List2.append("nanoFarad", null);
                    for (i = 0; i < 2; i++) {
                        List3.append(listV[i], null);
                    }

                    first.setText("Capacitance");

                    second.setText("Voltage");
                    f3.append(first);
                    f3.append(one);
                    f3.append(List2);
                    f3.append(second);
                    f3.append(two);
                    f3.append(List3);

                    f3.append(fourth);
                    f3.append(four);
                    f3.append(fifth);

                }

            }
            CalculateEnergy();
        } else if (index == 10) {
            // Relabeling keeps the same six fields, so resistances already typed are reused in the
            // other direction.
            if (item == List1) {
                a = List1.getSelectedIndex();

                if (a == 0) {
                    first.setText("Ran");
                    second.setText("Rbn");
                    third.setText("Rcn");
                    fourth.setText("Rab");
                    fifth.setText("Rbc");
                    sixth.setText("Rca");
                } else {

                    first.setText("Rab");
                    second.setText("Rbc");
                    third.setText("Rac");
                    fourth.setText("Ran");
                    fifth.setText("Rbn");
                    sixth.setText("Rcn");
                }
            }
            // Unlike the Change command, an edit here recomputes after relabeling.
            CalculateStar();
        } else if (index == 11) {
            CalculateInd();
        } else if (index == 12) {
            CalculateCap();

        } else if (index == 13) {
            CalculateResonant();
        } else if (index == 14) {
            CalculateIndsize();
        } else if (index == 15) {
            CalculateCapsize();
        }
    }

    /**
     * Builds the form for the entry selected in the main list and makes it current. Each branch
     * sets index, plus index1 for Ohm's law, replaces the shared item fields with new components,
     * appends them in a fixed order, adds Back, Calculate and Change, and registers this object as
     * both listeners. Every selection therefore starts from empty fields.
     */
    public void openCalculator() {

        // If no branch matches the text, nothing is built and the main list stays on screen.
        String res = list.getString(list.getSelectedIndex());

        if (res.equals("Ohm'sLaw Power")) {
            index = 1;
            // index1 0 solves for power: field one takes voltage, and List3 chooses whether field
            // two is current or resistance.
            index1 = 0;
            f3 = new Form("Ohm's Law");

            first = new StringItem("", "Voltage V");
            second = new StringItem("", "Power E");
            // DECIMAL fields accept digits, a sign and a point, up to 30 characters. The result
            // field is UNEDITABLE, so only setString fills it.
            one = new TextField("", "", 30, TextField.DECIMAL);
            two = new TextField("", "", 30, TextField.DECIMAL);
            three = new TextField("", "", 30, TextField.UNEDITABLE);
            List2 = new ChoiceGroup("", Choice.POPUP);

            List3 = new ChoiceGroup("", Choice.POPUP);
            List4 = new ChoiceGroup("", Choice.POPUP);
            List5 = new ChoiceGroup("", Choice.POPUP);
            for (i = 0; i < 2; i++) {
                List2.append(listV[i], null);
            }

            List3.append("Current I", null);
            List3.append("Resistance R", null);

            for (i = 0; i < 2; i++) {
                List4.append(listI[i], null);
            }

            for (i = 0; i < 2; i++) {
                List5.append(listE[i], null);
            }

            // Screen order is caption, first value and its units, the quantity chooser, second
            // value and its units, result caption, result and its units. CalculateOhm relies on
            // List2, List4 and List5 holding the units of one, two and the result.
            f3.append(first);
            f3.append(one);
            f3.append(List2);
            f3.append(List3);

            f3.append(two);
            f3.append(List4);
            f3.append(second);
            f3.append(three);
            f3.append(List5);
            f3.addCommand(back);
            f3.addCommand(calculate);
            f3.addCommand(change);

            f3.setCommandListener(this);
            // Registering the item listener is what makes the result recompute on every edit.
            f3.setItemStateListener(this);
            display.setCurrent(f3);
        } else if (res.equals("Ohm'sLaw Voltage")) {
            index = 1;
            // index1 1 solves for voltage from a current and either power or resistance.
            index1 = 1;
            f3 = new Form("Ohm's Law");

            first = new StringItem("", "Current I");
            second = new StringItem("", "Voltage V");
            one = new TextField("", "", 30, TextField.DECIMAL);
            two = new TextField("", "", 30, TextField.DECIMAL);
            three = new TextField("", "", 30, TextField.UNEDITABLE);
            List2 = new ChoiceGroup("", Choice.POPUP);

            List3 = new ChoiceGroup("", Choice.POPUP);
            List4 = new ChoiceGroup("", Choice.POPUP);
            List5 = new ChoiceGroup("", Choice.POPUP);
            for (i = 0; i < 2; i++) {
                List2.append(listI[i], null);
            }

            List3.append("Power E", null);
            List3.append("Resistance R", null);

            for (i = 0; i < 2; i++) {
                List4.append(listE[i], null);
            }

            for (i = 0; i < 2; i++) {
                List5.append(listV[i], null);
            }

            f3.append(first);
            f3.append(one);
            f3.append(List2);
            f3.append(List3);

            f3.append(two);
            f3.append(List4);
            f3.append(second);
            f3.append(three);
            f3.append(List5);
            f3.addCommand(back);
            f3.addCommand(calculate);
            f3.addCommand(change);

            f3.setCommandListener(this);
            f3.setItemStateListener(this);
            display.setCurrent(f3);
        } else if (res.equals("Ohm'sLaw Resistance")) {
            index = 1;
            // index1 3 solves for resistance from a voltage and either power or current.
            index1 = 3;
            f3 = new Form("Ohm's Law");

            first = new StringItem("", "Voltage V");
            second = new StringItem("", "Resistance R");
            one = new TextField("", "", 30, TextField.DECIMAL);
            two = new TextField("", "", 30, TextField.DECIMAL);
            three = new TextField("", "", 30, TextField.UNEDITABLE);
            List2 = new ChoiceGroup("", Choice.POPUP);

            List3 = new ChoiceGroup("", Choice.POPUP);
            List4 = new ChoiceGroup("", Choice.POPUP);
            List5 = new ChoiceGroup("", Choice.POPUP);
            for (i = 0; i < 2; i++) {
                List2.append(listV[i], null);
            }

            List3.append("Power E", null);
            List3.append("Current I", null);

            for (i = 0; i < 2; i++) {
                List4.append(listE[i], null);
            }

            for (i = 0; i < 2; i++) {
                List5.append(listR[i], null);
            }

            f3.append(first);
            f3.append(one);
            f3.append(List2);
            f3.append(List3);

            f3.append(two);
            f3.append(List4);
            f3.append(second);
            f3.append(three);
            f3.append(List5);
            f3.addCommand(back);
            f3.addCommand(calculate);
            f3.addCommand(change);

            f3.setCommandListener(this);
            f3.setItemStateListener(this);
            display.setCurrent(f3);
        } else if (res.equals("Ohm'sLaw Current")) {
            index = 1;
            // index1 2 solves for current from a voltage and either power or resistance.
            index1 = 2;
            f3 = new Form("Ohm's Law");

            first = new StringItem("", "Voltage V");
            second = new StringItem("", "Current I");
            one = new TextField("", "", 30, TextField.DECIMAL);
            two = new TextField("", "", 30, TextField.DECIMAL);
            three = new TextField("", "", 30, TextField.UNEDITABLE);
            List2 = new ChoiceGroup("", Choice.POPUP);

            List3 = new ChoiceGroup("", Choice.POPUP);
            List4 = new ChoiceGroup("", Choice.POPUP);
            List5 = new ChoiceGroup("", Choice.POPUP);
            for (i = 0; i < 2; i++) {
                List2.append(listV[i], null);
            }

            List3.append("Power E", null);
            List3.append("Resistance R", null);

            for (i = 0; i < 2; i++) {
                List4.append(listE[i], null);
            }

            for (i = 0; i < 2; i++) {
                List5.append(listI[i], null);
            }

            f3.append(first);
            f3.append(one);
            f3.append(List2);
            f3.append(List3);

            f3.append(two);
            f3.append(List4);
            f3.append(second);
            f3.append(three);
            f3.append(List5);
            f3.addCommand(back);
            f3.addCommand(calculate);
            f3.addCommand(change);

            f3.setCommandListener(this);
            f3.setItemStateListener(this);
            display.setCurrent(f3);
        } else if (res.equals("Power Calculator")) {
            // Power form: List1 picks single or three phase, List2 the voltage units, List3 the
            // current units and List4 the units of the result in four.
            index = 2;

            f3 = new Form("Power Calculator");
            one = new TextField("Voltage ", "", 30, TextField.DECIMAL);
            two = new TextField("Current", "", 30, TextField.DECIMAL);
            three = new TextField("Power Factor ", "", 30, TextField.DECIMAL);
            four = new TextField("Power", "", 30, TextField.UNEDITABLE);
            List1 = new ChoiceGroup("", Choice.POPUP);

            List2 = new ChoiceGroup("", Choice.POPUP);
            List3 = new ChoiceGroup("", Choice.POPUP);
            List4 = new ChoiceGroup("", Choice.POPUP);
            List1.append("Single Phase", null);
            List1.append("Three Phase", null);
            for (i = 0; i < 2; i++) {
                List2.append(listV[i], null);
            }

            List3.append("Amps", null);
            List3.append("milli Amps", null);

            for (i = 0; i < 2; i++) {
                List4.append(listE[i], null);
            }

            f3.append(List1);
            f3.append(one);
            f3.append(List2);

            f3.append(two);
            f3.append(List3);

            f3.append(three);
            f3.append(four);
            f3.append(List4);

            f3.addCommand(back);
            f3.addCommand(calculate);
            f3.addCommand(change);

            f3.setCommandListener(this);
            f3.setItemStateListener(this);
            display.setCurrent(f3);
        } else if (res.equals("Current Calculator")) {

            // Current form: List2 holds power units, List3 voltage units and List4 the result's
            // current units.
            index = 3;
            f3 = new Form("Current Calculator");
            one = new TextField("Power ", "", 30, TextField.DECIMAL);
            two = new TextField("Voltage", "", 30, TextField.DECIMAL);
            three = new TextField("Power Factor ", "", 30, TextField.DECIMAL);
            four = new TextField("Current", "", 30, TextField.UNEDITABLE);
            List1 = new ChoiceGroup("", Choice.POPUP);

            List2 = new ChoiceGroup("", Choice.POPUP);
            List3 = new ChoiceGroup("", Choice.POPUP);
            List4 = new ChoiceGroup("", Choice.POPUP);
            List1.append("Single Phase", null);
            List1.append("Three Phase", null);
            for (i = 0; i < 2; i++) {
                List2.append(listE[i], null);
            }

            List4.append("Amps", null);
            List4.append("milli Amps", null);

            for (i = 0; i < 2; i++) {
                List3.append(listV[i], null);
            }

            f3.append(List1);
            f3.append(one);
            f3.append(List2);

            f3.append(two);
            f3.append(List3);

            f3.append(three);
            f3.append(four);
            f3.append(List4);

            f3.addCommand(back);
            f3.addCommand(calculate);
            f3.addCommand(change);

            f3.setCommandListener(this);
            f3.setItemStateListener(this);
            display.setCurrent(f3);

        } else if (res.equals("HorsePower Calculator")) {
            // HorsePower form: List1 has three entries, so three phase is index 2, and there is no
            // unit list for the result.
            index = 4;

            f3 = new Form("HorsePower Calculator");
            one = new TextField("Voltage ", "", 30, TextField.DECIMAL);
            two = new TextField("Current", "", 30, TextField.DECIMAL);
            three = new TextField("Efficiency", "", 30, TextField.DECIMAL);
            four = new TextField("Power Factor ", "", 30, TextField.DECIMAL);
            five = new TextField("HorsePower", "", 30, TextField.UNEDITABLE);
            List1 = new ChoiceGroup("", Choice.POPUP);

            List2 = new ChoiceGroup("", Choice.POPUP);
            List3 = new ChoiceGroup("", Choice.POPUP);

            List1.append("Direct Current", null);
            List1.append("Single Phase", null);
            List1.append("Three Phase", null);
            for (i = 0; i < 2; i++) {
                List2.append(listV[i], null);
            }

            List3.append("Amps", null);
            List3.append("milli Amps", null);

            f3.append(List1);
            f3.append(one);
            f3.append(List2);

            f3.append(two);
            f3.append(List3);

            f3.append(three);
            f3.append(four);
            f3.append(five);

            f3.addCommand(back);
            f3.addCommand(calculate);
            f3.addCommand(change);

            f3.setCommandListener(this);
            f3.setItemStateListener(this);
            display.setCurrent(f3);

        } else if (res.equals("HP Current Calculator")) {
            // List3 is appended after the result field, so here it picks the units of the computed
            // current, not of an input.
            index = 5;

            f3 = new Form("HP Current Calculator");
            one = new TextField("Voltage ", "", 30, TextField.DECIMAL);
            two = new TextField("HP", "", 30, TextField.DECIMAL);
            three = new TextField("Efficiency", "", 30, TextField.DECIMAL);
            four = new TextField("Power Factor ", "", 30, TextField.DECIMAL);
            five = new TextField("Current", "", 30, TextField.UNEDITABLE);
            List1 = new ChoiceGroup("", Choice.POPUP);

            List2 = new ChoiceGroup("", Choice.POPUP);
            List3 = new ChoiceGroup("", Choice.POPUP);

            List1.append("Direct Current", null);
            List1.append("Single Phase", null);
            List1.append("Three Phase", null);
            for (i = 0; i < 2; i++) {
                List2.append(listV[i], null);
            }

            List3.append("Amps", null);
            List3.append("milli Amps", null);

            f3.append(List1);
            f3.append(one);
            f3.append(List2);

            f3.append(two);
            f3.append(three);
            f3.append(four);
            f3.append(five);
            f3.append(List3);

            f3.addCommand(back);
            f3.addCommand(calculate);
            f3.addCommand(change);

            f3.setCommandListener(this);
            f3.setItemStateListener(this);
            display.setCurrent(f3);

        } else if (res.equals("Efficiency Calculator")) {
            // List3 sits right after field two and gives the units of the input current.
            index = 6;
            f3 = new Form("Efficiency Calculator");
            one = new TextField("Voltage ", "", 30, TextField.DECIMAL);
            two = new TextField("Current", "", 30, TextField.DECIMAL);
            three = new TextField("HorsePower", "", 30, TextField.DECIMAL);
            four = new TextField("Power Factor ", "", 30, TextField.DECIMAL);
            five = new TextField("Efficiency", "", 30, TextField.UNEDITABLE);
            List1 = new ChoiceGroup("", Choice.POPUP);

            List2 = new ChoiceGroup("", Choice.POPUP);
            List3 = new ChoiceGroup("", Choice.POPUP);

            List1.append("Direct Current", null);
            List1.append("Single Phase", null);
            List1.append("Three Phase", null);
            for (i = 0; i < 2; i++) {
                List2.append(listV[i], null);
            }

            List3.append("Amps", null);
            List3.append("milli Amps", null);

            f3.append(List1);
            f3.append(one);
            f3.append(List2);

            f3.append(two);
            f3.append(List3);

            f3.append(three);
            f3.append(four);
            f3.append(five);

            f3.addCommand(back);
            f3.addCommand(calculate);
            f3.addCommand(change);

            f3.setCommandListener(this);
            f3.setItemStateListener(this);
            display.setCurrent(f3);
        } else if (res.equals("Power Factor Calculator")) {
            // Power Factor form: List1 has two phase entries, so three phase is index 1 here,
            // unlike on the HorsePower forms.
            index = 7;

            f3 = new Form("Power Factor Calculator");
            one = new TextField("Power", "", 30, TextField.DECIMAL);
            two = new TextField("Voltage ", "", 30, TextField.DECIMAL);
            three = new TextField("Current", "", 30, TextField.DECIMAL);
            four = new TextField("Power Factor", "", 30, TextField.UNEDITABLE);
            List1 = new ChoiceGroup("", Choice.POPUP);

            List2 = new ChoiceGroup("", Choice.POPUP);
            List3 = new ChoiceGroup("", Choice.POPUP);
            List4 = new ChoiceGroup("", Choice.POPUP);
            List1.append("Single Phase", null);
            List1.append("Three Phase", null);
            for (i = 0; i < 2; i++) {
                List2.append(listE[i], null);
            }
            for (i = 0; i < 2; i++) {
                List3.append(listV[i], null);
            }

            List4.append("Amps", null);
            List4.append("milli Amps", null);

            f3.append(List1);
            f3.append(one);
            f3.append(List2);

            f3.append(two);
            f3.append(List3);

            f3.append(three);

            // List4 gives the current units and appears just before the result.
            f3.append(List4);
            f3.append(four);

            f3.addCommand(back);
            f3.addCommand(calculate);
            f3.addCommand(change);

            f3.setCommandListener(this);
            f3.setItemStateListener(this);
            display.setCurrent(f3);
        } else if (res.equals("Light Calculation")) {
            // Light form: List1 chooses the quantity to find. Captions first, second and third
            // start as LF, SA and LI to fit index 0.
            index = 8;
            f3 = new Form("Light Calculation");
            // Input and result fields have empty labels; the captions above them come from first
            // to third.
            one = new TextField("", "", 30, TextField.DECIMAL);

            two = new TextField("", "", 30, TextField.DECIMAL);
            three = new TextField("", "", 30, TextField.UNEDITABLE);
            first = new StringItem("", "LF");
            second = new StringItem("", "SA");
            third = new StringItem("", "LI");
            List1 = new ChoiceGroup("", Choice.POPUP);
            List1.append("Luminous Intensity LI", null);
            List1.append("Luminous Flux LF", null);
            List1.append("Solid Angle SA", null);

            f3.append(List1);
            f3.append(first);
            f3.append(one);
            f3.append(second);
            f3.append(two);

            f3.append(third);
            f3.append(three);

            f3.addCommand(back);
            f3.addCommand(calculate);
            f3.addCommand(change);

            f3.setCommandListener(this);
            f3.setItemStateListener(this);
            display.setCurrent(f3);

        } else if (res.equals("Energy Storage")) {
            // The energy form starts in the resistance kind, the same layout the rebuild produces
            // for List1 index 0, with fifth as a fixed Joules caption after the result.
            index = 9;
            f3 = new Form("Energy Storage");

            one = new TextField("", "", 30, TextField.DECIMAL);
            two = new TextField("", "", 30, TextField.DECIMAL);
            // Field three is an editable input (time) here, and four is the result.
            three = new TextField("", "", 30, TextField.DECIMAL);
            four = new TextField("", "", 30, TextField.UNEDITABLE);
            first = new StringItem("", "Resistance");

            second = new StringItem("", "Current");
            third = new StringItem("", "Time");
            fourth = new StringItem("", "Energy");
            fifth = new StringItem("", "Joules");

            List1 = new ChoiceGroup("", Choice.POPUP);
            List2 = new ChoiceGroup("", Choice.POPUP);
            List3 = new ChoiceGroup("", Choice.POPUP);
            List1.append("Reactance", null);
            List1.append("Inductance", null);
            List1.append("Capacitance", null);
            for (i = 0; i < 2; i++) {
                List2.append(listR[i], null);
            }
            for (i = 0; i < 2; i++) {
                List3.append(listI[i], null);
            }
            f3.append(List1);
            f3.append(first);
            f3.append(one);
            f3.append(List2);
            f3.append(second);
            f3.append(two);
            f3.append(List3);

            f3.append(third);
            f3.append(three);
            f3.append(fourth);
            f3.append(four);
            f3.append(fifth);

            f3.addCommand(back);
            f3.addCommand(calculate);
            f3.addCommand(change);

            f3.setCommandListener(this);
            f3.setItemStateListener(this);
            display.setCurrent(f3);
        } else if (res.equals("Star-Delta Conversion")) {
            // Star-delta form: three editable inputs under first to third and three UNEDITABLE
            // outputs under fourth to sixth. The starting captions fit the star to delta
            // direction.
            index = 10;
            f3 = new Form("Star-Delta Conversion");

            one = new TextField("", "", 30, TextField.DECIMAL);
            two = new TextField("", "", 30, TextField.DECIMAL);
            three = new TextField("", "", 30, TextField.DECIMAL);
            four = new TextField("", "", 30, TextField.UNEDITABLE);
            five = new TextField("", "", 30, TextField.UNEDITABLE);
            six = new TextField("", "", 30, TextField.UNEDITABLE);
            first = new StringItem("", "Ran");

            second = new StringItem("", "Rbn");
            third = new StringItem("", "Rcn");
            fourth = new StringItem("", "Rab");
            fifth = new StringItem("", "Rbc");
            sixth = new StringItem("", "Rca");

            List1 = new ChoiceGroup("", Choice.POPUP);
            List1.append("Star-> Delta Conversion", null);
            List1.append("Star <- Delta Conversion", null);

            f3.append(List1);
            f3.append(first);
            f3.append(one);
            f3.append(second);
            f3.append(two);
            f3.append(third);
            f3.append(three);
            f3.append(fourth);
            f3.append(four);
            f3.append(fifth);
            f3.append(five);
            f3.append(sixth);
            f3.append(six);

            f3.addCommand(back);
            f3.addCommand(calculate);
            f3.addCommand(change);

            f3.setCommandListener(this);
            f3.setItemStateListener(this);
            display.setCurrent(f3);
        } else if (res.equals("Inductive Reactance")) {
            // Here List1 gives frequency units, List2 inductance units and List3 the units of the
            // reactance shown in three.
            index = 11;
            f3 = new Form("Inductive Reactance");
            one = new TextField("Frequency", "", 30, TextField.DECIMAL);
            two = new TextField("Inductance", "", 30, TextField.DECIMAL);
            three = new TextField("Inductive Reactance", "", 30, TextField.UNEDITABLE);
            List1 = new ChoiceGroup("", Choice.POPUP);
            List2 = new ChoiceGroup("", Choice.POPUP);
            List3 = new ChoiceGroup("", Choice.POPUP);
            List1.append("Hertz", null);
            List1.append("KiloKertz", null);
            List2.append("Henry", null);
            List2.append("milliHenry", null);
            List3.append("Ohm", null);
            List3.append("KiloOhm", null);
            f3.append(one);
            f3.append(List1);
            f3.append(two);
            f3.append(List2);
            f3.append(three);
            f3.append(List3);

            f3.addCommand(back);
            f3.addCommand(calculate);
            f3.addCommand(change);

            f3.setCommandListener(this);
            f3.setItemStateListener(this);
            display.setCurrent(f3);

        } else if (res.equals("Capacitive Reactance")) {
            // List2's five capacitance units follow the order that CalculateCap's switch maps,
            // ending with picoFarad at 3 and nanoFarad at 4.
            index = 12;
            f3 = new Form("Capacitive Reactance");
            one = new TextField("Frequency", "", 30, TextField.DECIMAL);
            two = new TextField("Capacitance", "", 30, TextField.DECIMAL);
            three = new TextField("Capacitive Reactance", "", 30, TextField.UNEDITABLE);
            List2 = new ChoiceGroup("", Choice.POPUP);
            List3 = new ChoiceGroup("", Choice.POPUP);
            List1 = new ChoiceGroup("", Choice.POPUP);
            List1.append("Hertz", null);
            List1.append("KiloKertz", null);
            List2.append("Farad", null);
            List2.append("milliFarad", null);
            List2.append("microFarad", null);
            List2.append("picoFarad", null);
            List2.append("nanoFarad", null);

            List3.append("Ohm", null);
            List3.append("KiloOhm", null);
            f3.append(one);
            f3.append(List1);
            f3.append(two);
            f3.append(List2);
            f3.append(three);
            f3.append(List3);

            f3.addCommand(back);
            f3.addCommand(calculate);
            f3.addCommand(change);

            f3.setCommandListener(this);
            f3.setItemStateListener(this);
            display.setCurrent(f3);

        } else if (res.equals("Resonant Frequency")) {
            // On this form List1 gives inductance units, List2 capacitance units and List3 the
            // units of the computed frequency.
            index = 13;
            f3 = new Form("Resonant Frequency");
            one = new TextField("Inductance", "", 30, TextField.DECIMAL);
            two = new TextField("Capacitance", "", 30, TextField.DECIMAL);
            three = new TextField("Frequency", "", 30, TextField.UNEDITABLE);

            List2 = new ChoiceGroup("", Choice.POPUP);
            List3 = new ChoiceGroup("", Choice.POPUP);
            List1 = new ChoiceGroup("", Choice.POPUP);
            List3.append("Hertz", null);
            List3.append("KiloKertz", null);
            List2.append("Farad", null);
            List2.append("milliFarad", null);
            List2.append("microFarad", null);
            List2.append("picoFarad", null);
            List2.append("nanoFarad", null);
            List1.append("Henry", null);
            List1.append("miliHenry", null);

            f3.append(one);
            f3.append(List1);
            f3.append(two);
            f3.append(List2);
            f3.append(three);
            f3.append(List3);
            f3.addCommand(back);
            f3.addCommand(calculate);
            f3.addCommand(change);

            f3.setCommandListener(this);
            f3.setItemStateListener(this);
            display.setCurrent(f3);

        } else if (res.equals("Inductor Sizing Equation")) {
            // The single List1 after the result picks the output units; the four inputs have no
            // unit lists.
            index = 14;
            f3 = new Form("Inductor Sizing Equation");
            one = new TextField("No. of Turns", "", 30, TextField.DECIMAL);
            two = new TextField("Permebility", "", 30, TextField.DECIMAL);
            three = new TextField("Area ", "", 30, TextField.DECIMAL);
            four = new TextField("Length ", "", 30, TextField.DECIMAL);
            five = new TextField("Inductance", "", 30, TextField.UNEDITABLE);
            List1 = new ChoiceGroup("", Choice.POPUP);

            List1.append("Henry", null);
            List1.append("miliHenry", null);

            f3.append(one);
            f3.append(two);
            f3.append(three);
            f3.append(four);
            f3.append(five);
            f3.append(List1);

            f3.addCommand(back);
            f3.addCommand(calculate);
            f3.addCommand(change);

            f3.setCommandListener(this);
            f3.setItemStateListener(this);
            display.setCurrent(f3);

        } else if (res.equals("Capacitor Sizing Equation")) {
            // List1 picks the output units among four entries, matching the four cases in
            // CalculateCapsize.
            index = 15;
            f3 = new Form("Capacitor Sizing Equation");
            one = new TextField("Permitivity", "", 30, TextField.DECIMAL);
            two = new TextField("Area", "", 30, TextField.DECIMAL);
            three = new TextField("Distance ", "", 30, TextField.DECIMAL);
            four = new TextField("Capacitacne", "", 30, TextField.UNEDITABLE);

            List1 = new ChoiceGroup("", Choice.POPUP);

            List1.append("Farad", null);
            List1.append("miliFarad", null);
            List1.append("microFarad", null);
            List1.append("nanoFarad", null);
            f3.append(one);
            f3.append(two);
            f3.append(three);
            f3.append(four);
            f3.append(List1);
            f3.addCommand(back);
            f3.addCommand(calculate);
            f3.addCommand(change);

            f3.setCommandListener(this);
            f3.setItemStateListener(this);
            display.setCurrent(f3);

        } else if (res.equals("Resistance")) {
            index = 16;
            f3 = new Form("Resistance");
            fourth = new StringItem("resistance\n", "");
            one = new TextField("", "", 30, TextField.DECIMAL);
            two = new TextField("", "", 30, TextField.DECIMAL);
            List1 = new ChoiceGroup("", Choice.POPUP);
            List2 = new ChoiceGroup("", Choice.POPUP);
            first = new StringItem("", "R1");
            second = new StringItem("", "R2");
            List1.append("Ohm", null);
            List1.append("KiloOhm", null);
            List2.append("Ohm", null);
            List2.append("KiloOhm", null);
            f3.append(fourth);
            f3.append(first);
            f3.append(one);
            f3.append(List1);
            f3.append(second);
            f3.append(two);
            f3.append(List2);

            f3.addCommand(back);
            f3.addCommand(calculate);
            f3.addCommand(change);

            f3.setCommandListener(this);
            f3.setItemStateListener(this);
            display.setCurrent(f3);
        }

    }

    /**
     * Reads a field's text as a float. Text that is not a number yet, such as a lone sign or
     * point while the user types, counts as 0 like an empty field.
     */
    private float parse(String text) {
        try {
            // Float.parseFloat keeps about seven significant digits. Callers widen the result to
            // double, so that precision carries into every calculation.
            return Float.parseFloat(text);
        } catch (NumberFormatException e) {
            return 0.0f;
        }
    }

    /**
     * Solves one Ohm's law or power relation chosen by index1 and List3, scales the inputs by
     * their unit factors, and writes the result to three as text. Both listeners call it, after
     * each edit and on Calculate.
     */
    public void CalculateOhm() {
        double Voltage = 0.0, Current = 0.0, Unit = 0.0, Unit2 = 0.0, Power2 = 0.0, Res = 0.0;
        // index1 selects the quantity solved for, set in openCalculator: 0 power, 1 voltage, 2
        // current, 3 resistance. Field one holds the quantity shown in the label first. Field two
        // holds the quantity picked in List3. List2, List4 and List5 give the units of one, two
        // and the result.
        if (index1 == 0) {
            String aa = one.getString();
            String bb = two.getString();
            // Empty fields count as 0, so the live recalculation on a fresh form can divide by
            // zero. Double division then shows Infinity or NaN instead of throwing.
            if (aa.equals("")) {
                aa = "0.0";
            }
            if (bb.equals("")) {
                bb = "0.0";
            }
            Voltage = parse(aa);
            Power2 = parse(bb);
            // Unit turns the voltage in one into volts: KiloVolts multiplies by 1000.
            if (List2.getSelectedIndex() == 0) {
                Unit = 1.0;
            } else {
                Unit = 1000.0;
            }
            // Unit2 turns watts into the chosen output unit, so KiloWatts multiplies by 0.001.
            if (List5.getSelectedIndex() == 0) {
                Unit2 = 1.0;
            } else {
                Unit2 = 0.001;
            }
            String aa1 = List3.getString(List3.getSelectedIndex());
            if (aa1.equals("Current I")) {

                if (List4.getSelectedIndex() == 0) {
                    Current = 1.0;
                } else {
                    Current = 0.001;
                }
                // P = V * I. Example: 12 V and 2 A give 12 * 1 * 2 * 1 * 1 = 24 W, or 0.024 with
                // KiloWatts.
                bb = Double.toString(Voltage * Unit * (Power2 * Current) * Unit2);

            } else if (aa1.equals("Resistance R")) {

                if (List4.getSelectedIndex() == 0) {
                    Res = 1.0;
                } else {
                    Res = 1000.0;
                }
                // P = V squared over R, with the Unit factor squared along with V. Example: 12 V
                // and 6 ohms give 144 / 6 = 24 W.
                bb = Double.toString(Voltage * Voltage * Unit * Unit / (Power2 * Res) * Unit2);

            }

            three.setString(bb);
        } else if (index1 == 1) {
            String aa = one.getString();
            String bb = two.getString();

            if (aa.equals("")) {
                aa = "0.0";
            }
            if (bb.equals("")) {
                bb = "0.0";
            }
            Current = parse(aa);
            Power2 = parse(bb);
            if (List2.getSelectedIndex() == 0) {
                Unit = 1.0;
            } else {
                // Field one holds current here, so milliAmps scales by 0.001.
                Unit = 0.001;
            }
            if (List5.getSelectedIndex() == 0) {
                Unit2 = 1.0;
            } else {
                // The result is in volts; KiloVolts multiplies by 0.001.
                Unit2 = 0.001;
            }
            String aa1 = List3.getString(List3.getSelectedIndex());
            if (aa1.equals("Power E")) {

                if (List4.getSelectedIndex() == 0) {
                    Res = 1.0;
                } else {
                    Res = 1000.0;
                }
                // V = P / I. Example: 24 W and 2 A give 12 V.
                bb = Double.toString(Power2 * Res / (Current * Unit) * Unit2);

            } else if (aa1.equals("Resistance R")) {

                if (List4.getSelectedIndex() == 0) {
                    Res = 1.0;
                } else {
                    Res = 1000.0;
                }
                // V = I * R. Example: 2 A and 6 ohms give 12 V; with KiloOhms, 6 becomes 6000 and
                // the result 12000 V.
                bb = Double.toString(Current * Unit * (Power2 * Res) * Unit2);

            }

            three.setString(bb);
        } else if (index1 == 2) {
            String aa = one.getString();
            String bb = two.getString();
            if (aa.equals("")) {
                aa = "0.0";
            }
            if (bb.equals("")) {
                bb = "0.0";
            }
            Voltage = parse(aa);
            Power2 = parse(bb);
            if (List2.getSelectedIndex() == 0) {
                Unit = 1.0;
            } else {
                Unit = 1000.0;
            }
            if (List5.getSelectedIndex() == 0) {
                Unit2 = 1.0;
            } else {
                // The result is in amps; milliAmps multiplies by 1000, so 2 A shows as 2000.
                Unit2 = 1000.0;
            }
            String aa1 = List3.getString(List3.getSelectedIndex());
            if (aa1.equals("Power E")) {

                if (List4.getSelectedIndex() == 0) {
                    Res = 1.0;
                } else {
                    Res = 1000.0;
                }
                // I = P / V. Example: 24 W and 12 V give 2 A.
                bb = Double.toString(Power2 * Res / (Voltage * Unit) * Unit2);

            } else if (aa1.equals("Resistance R")) {

                if (List4.getSelectedIndex() == 0) {
                    Res = 1.0;
                } else {
                    Res = 1000.0;
                }
                // I = V / R. Example: 12 V and 6 ohms give 2 A.
                bb = Double.toString(Voltage * Unit / (Power2 * Res) * Unit2);

            }

            three.setString(bb);
        } else if (index1 == 3) {
            String aa = one.getString();
            String bb = two.getString();
            if (aa.equals("")) {
                aa = "0.0";
            }
            if (bb.equals("")) {
                bb = "0.0";
            }
            Voltage = parse(aa);
            Power2 = parse(bb);
            if (List2.getSelectedIndex() == 0) {
                Unit = 1.0;
            } else {
                Unit = 1000.0;
            }
            if (List5.getSelectedIndex() == 0) {
                Unit2 = 1.0;
            } else {
                Unit2 = 0.001;
            }
            String aa1 = List3.getString(List3.getSelectedIndex());
            if (aa1.equals("Current I")) {

                if (List4.getSelectedIndex() == 0) {
                    Res = 1.0;
                } else {
                    // Field two holds current in this branch, so milliAmps scales it by 0.001.
                    Res = 0.001;
                }
                // R = V / I. Example: 12 V and 2000 mA give 12 / (2000 * 0.001) = 6 ohms.
                bb = Double.toString(Voltage * Unit / (Power2 * Res) * Unit2);

            } else if (aa1.equals("Power E")) {

                if (List4.getSelectedIndex() == 0) {
                    Res = 1.0;
                } else {
                    Res = 1000.0;
                }
                // R = V squared over P. Example: 12 V and 24 W give 6 ohms, or 0.006 with KiloOhms
                // because Unit2 is then 0.001.
                bb = Double.toString((Voltage * Voltage * Unit * Unit / (Power2 * Res)) * Unit2);

            }

            three.setString(bb);

        }
    }

    /**
     * Computes real power from the voltage, current and power factor in fields one to three. List2
     * and List3 scale the inputs, List4 scales the result, and the answer goes to four.
     */
    public void Calculatepower() {
        String aa = one.getString();
        String bb = two.getString();
        String cc = three.getString();
        if (aa.equals("")) {
            aa = "0.0";
        }
        if (bb.equals("")) {
            bb = "0.0";
        }
        if (cc.equals("")) {
            cc = "0.0";
        }
        double Voltage = 0.0;
        double Current = 0.0;
        double pf = 0.0;
        Voltage = parse(aa);
        Current = parse(bb);
        pf = parse(cc);
        double if1 = 0.0;
        double if2 = 0.0;
        double if3 = 0.0;
        // if1 turns KiloVolts into volts, if2 turns milli Amps into amps, and if3 converts watts
        // to KiloWatts when that is chosen.
        if (List2.getSelectedIndex() == 0) {
            if1 = 1.0;
        } else {
            if1 = 1000.0;
        }
        if (List3.getSelectedIndex() == 0) {
            if2 = 1.0;
        } else {
            if2 = 0.001;
        }
        if (List4.getSelectedIndex() == 0) {
            if3 = 1.0;
        } else {
            if3 = 0.001;
        }
        // List1 index 0 is single phase.
        if (List1.getSelectedIndex() == 0) {

            // Example: 230 V, 10 A and a factor of 0.8 give 1840 W; with KiloWatts, if3 is 0.001
            // and the result is 1.84.
            cc = Double.toString(Voltage * Current * pf * if1 * if2 * if3);
        } else {
            // three-phase: multiply by the square root of 3
            cc = Double.toString(Voltage * Current * pf * if1 * if2 * if3 * 1.732);
        }
        four.setString(cc);
    }

    /**
     * Inverts the power relation to find current from power, voltage and power factor, and writes
     * it to four.
     */
    public void Calculatecurrent() {
        String aa = one.getString();
        String bb = two.getString();
        String cc = three.getString();
        if (aa.equals("")) {
            aa = "0.0";
        }
        if (bb.equals("")) {
            bb = "0.0";
        }
        if (cc.equals("")) {
            cc = "0.0";
        }
        double Power = 0.0;
        double Voltage = 0.0;
        double pf = 0.0;
        Power = parse(aa);
        Voltage = parse(bb);
        pf = parse(cc);
        double if1 = 0.0;
        double if2 = 0.0;
        double if3 = 0.0;
        // if1 and if2 turn kilowatts and kilovolts into base units; if3 is 1000 for milli Amps
        // because it scales the answer, not an input.
        if (List2.getSelectedIndex() == 0) {
            if1 = 1.0;
        } else {
            if1 = 1000.0;
        }
        if (List3.getSelectedIndex() == 0) {
            if2 = 1.0;
        } else {
            if2 = 1000.0;
        }
        if (List4.getSelectedIndex() == 0) {
            if3 = 1.0;
        } else {
            if3 = 1000.0;
        }
        if (List1.getSelectedIndex() == 0) {
            // Example: 1840 W at 230 V and 0.8 gives 1840 / 184 = 10 A, or 10000 in milli Amps.
            cc = Double.toString(Power * if1 / (Voltage * pf * if2) * if3);
        } else {
            // Three phase adds 1.732 to the divisor, so the same inputs give about 5.77 A.
            cc = Double.toString(Power * if1 / (Voltage * pf * if2 * 1.732) * if3);
        }
        four.setString(cc);
    }

    /**
     * Computes output horsepower from voltage, current, efficiency and power factor, and writes it
     * to five.
     */
    public void CalculateHP() {
        String aa = one.getString();
        String bb = two.getString();
        String cc = three.getString();
        String dd = four.getString();
        if (aa.equals("")) {
            aa = "0.0";
        }
        if (bb.equals("")) {
            bb = "0.0";
        }
        if (cc.equals("")) {
            cc = "0.0";
        }
        if (dd.equals("")) {
            dd = "0.0";
        }
        double Voltage = 0.0;
        double Current = 0.0;
        double pf = 0.0;
        double efficiency = 0.0;

        Voltage = parse(aa);
        Current = parse(bb);
        // Efficiency and power factor are used as plain multipliers, so they are entered as
        // fractions such as 0.9, not as percentages.
        efficiency = parse(cc);
        pf = parse(dd);
        double if1 = 0.0;
        double if2 = 0.0;
        // if1 scales KiloVolts to volts and if2 scales milli Amps to amps; there is no output
        // unit.
        if (List2.getSelectedIndex() == 0) {
            if1 = 1.0;
        } else {
            if1 = 1000.0;
        }
        if (List3.getSelectedIndex() == 0) {
            if2 = 1.0;
        } else {
            if2 = 0.001;
        }
        // 746 watts per horsepower
        if (List1.getSelectedIndex() == 2) {
            // Only index 2, three phase, takes the 1.732 factor. Direct Current and Single Phase
            // both use the else branch, which still multiplies by the power factor field.
            bb = Double.toString(Voltage * if1 * Current * efficiency * if2 * pf * 1.732 / 746);
        } else {
            // Example: 230 V, 10 A, 0.9 and 0.8 give 230 * 10 * 0.72 / 746, about 2.22 HP.
            bb = Double.toString(Voltage * if1 * Current * efficiency * if2 * pf / 746);
        }
        five.setString(bb);

    }

    /**
     * Finds the line current drawn by a motor of a given horsepower and writes it to five.
     */
    public void CalculateHPC() {
        String aa = one.getString();
        String bb = two.getString();
        String cc = three.getString();
        String dd = four.getString();
        if (aa.equals("")) {
            aa = "0.0";
        }
        if (bb.equals("")) {
            bb = "0.0";
        }
        if (cc.equals("")) {
            cc = "0.0";
        }
        if (dd.equals("")) {
            dd = "0.0";
        }
        double Hp = 0.0;
        double Voltage = 0.0;
        double pf = 0.0;
        double efficiency = 0.0;

        // On this form, field two holds horsepower and field three efficiency, so the parse order
        // differs from CalculateHP.
        Voltage = parse(aa);
        Hp = parse(bb);
        efficiency = parse(cc);
        pf = parse(dd);
        double if1 = 0.0;
        double if2 = 0.0;
        if (List2.getSelectedIndex() == 0) {
            if1 = 1.0;
        } else {
            if1 = 1000.0;
        }
        if (List3.getSelectedIndex() == 0) {
            if2 = 1.0;
        } else {
            // if2 scales the answer, so milli Amps multiplies by 1000.
            if2 = 1000.0;
        }

        if (List1.getSelectedIndex() == 2) {
            bb = Double.toString(Hp * 746 / (Voltage * if1 * pf * efficiency * 1.732) * if2);
        } else {
            // Example: 2 HP at 230 V, 0.8 and 0.9 gives 1492 / 165.6, about 9.01 A. A zero
            // anywhere in the divisor yields Infinity or NaN text.
            bb = Double.toString(Hp * 746 / (Voltage * if1 * pf * efficiency) * if2);
        }
        five.setString(bb);
    }

    /**
     * Finds efficiency as output horsepower in watts over electrical input, and writes it to five
     * as a fraction.
     */
    public void CalculateHPE() {
        String aa = one.getString();
        String bb = two.getString();
        String cc = three.getString();
        String dd = four.getString();
        if (aa.equals("")) {
            aa = "0.0";
        }
        if (bb.equals("")) {
            bb = "0.0";
        }
        if (cc.equals("")) {
            cc = "0.0";
        }
        if (dd.equals("")) {
            dd = "0.0";
        }
        double Hp = 0.0;
        double Voltage = 0.0;
        double Current = 0.0;
        double pf = 0.0;

        Voltage = parse(aa);
        Current = parse(bb);
        // HP is read from field three on this form, after voltage and current.
        Hp = parse(cc);
        pf = parse(dd);
        double if1 = 0.0;
        double if2 = 0.0;
        if (List2.getSelectedIndex() == 0) {
            if1 = 1.0;
        } else {
            if1 = 1000.0;
        }
        if (List3.getSelectedIndex() == 0) {
            if2 = 1.0;
        } else {
            // if2 converts an input in milli Amps to amps.
            if2 = 0.001;
        }

        if (List1.getSelectedIndex() == 2) {
            bb = Double.toString(Hp * 746 / (Voltage * if1 * Current * if2 * pf * 1.732));
        } else {
            // Example: 2 HP at 230 V, 10 A and 0.8 gives 1492 / 1840, about 0.81; three phase
            // divides that further by 1.732.
            bb = Double.toString(Hp * 746 / (Voltage * if1 * Current * if2 * pf));
        }
        five.setString(bb);
    }

    /**
     * Finds power factor as real power over volt-amperes and writes it to four.
     */
    public void CalculatePF() {
        String aa = one.getString();
        String bb = two.getString();
        String cc = three.getString();

        if (aa.equals("")) {
            aa = "0.0";
        }
        if (bb.equals("")) {
            bb = "0.0";
        }
        if (cc.equals("")) {
            cc = "0.0";
        }
        double Power = 0.0;
        double Voltage = 0.0;
        double Current = 0.0;
        Power = parse(aa);
        Voltage = parse(bb);
        Current = parse(cc);
        double if1 = 0.0;
        double if2 = 0.0;
        double if3 = 0.0;
        if (List2.getSelectedIndex() == 0) {
            if1 = 1.0;
        } else {
            if1 = 1000.0;
        }
        if (List3.getSelectedIndex() == 0) {
            if2 = 1.0;
        } else {
            if2 = 1000.0;
        }
        // if3 is 0.001 for milli Amps because current is an input here.
        if (List4.getSelectedIndex() == 0) {
            if3 = 1.0;
        } else {
            if3 = 0.001;
        }
        if (List1.getSelectedIndex() == 1) {
            cc = Double.toString(Power * if1 / (Voltage * if2 * Current * if3 * 1.732));
        } else {
            // Example: 1840 W over 230 V and 10 A gives 0.8.
            cc = Double.toString(Power * if1 / (Voltage * if2 * Current * if3));
        }
        four.setString(cc);

    }

    /**
     * Solves LI = LF / SA for whichever quantity List1 names and writes the answer to three, with
     * no unit scaling. The captions set by the listeners tell the user which value goes in each
     * field.
     */
    public void CalculateLight() {
        int a;
        String aa = one.getString();
        String bb = two.getString();
        if (aa.equals("")) {
            aa = "0.0";
        }
        if (bb.equals("")) {
            bb = "0.0";
        }
        double Power = 0.0, Power2 = 0.0;

        Power = parse(aa);
        Power2 = parse(bb);
        // Index 0 divides flux by solid angle, index 1 multiplies intensity by solid angle, and
        // index 2 divides flux by intensity. Example for index 0: 100 and 4 give 25; for index 2:
        // 100 and 25 give 4.
        a = List1.getSelectedIndex();
        if (a == 0) {

            bb = Double.toString(Power / Power2);

        } else if (a == 1) {
            bb = Double.toString(Power * Power2);

        } else if (a == 2) {
            bb = Double.toString(Power / Power2);
        }

        three.setString(bb);
    }

    /**
     * Computes energy in joules for the kind List1 selects and writes it to four. Fields one and
     * two are read in every kind; field three only in the resistance kind.
     */
    public void CalculateEnergy() {
        int a;
        String aa = one.getString();
        String bb = two.getString();
        if (aa.equals("")) {
            aa = "0.0";
        }
        if (bb.equals("")) {
            bb = "0.0";
        }
        double Power = 0.0, Power2 = 0.0, Time = 0.0;

        Power = parse(aa);
        Power2 = parse(bb);
        a = List1.getSelectedIndex();
        // Resistance kind: energy is current squared times resistance times time.
        if (a == 0) {
            aa = three.getString();
            if (aa.equals("")) {
                aa = "0.0";
            }
            double if1 = 0.0;
            double if2 = 0.0;
            Time = parse(aa);
            if (List2.getSelectedIndex() == 0) {
                if1 = 1.0;
            } else {
                if1 = 1000.0;
            }
            if (List3.getSelectedIndex() == 0) {
                if2 = 1.0;
            } else {
                if2 = 0.001;
            }
            // Power2 and if2 each appear twice, which squares the current and its unit factor.
            // Example: 10 ohms, 2 A and 5 s give 10 * 2 * 5 * 2 = 200 J; 2000 mA gives the same,
            // because 0.001 is squared too.
            bb = Double.toString(Power * Power2 * Time * if1 * if2 * if2 * Power2);

        } else if (a == 1) {
            double if1 = 0.0;
            double if2 = 0.0;

            // Inductance kind: milliHenry and milliAmps each scale by 0.001.
            if (List2.getSelectedIndex() == 0) {
                if1 = 1.0;
            } else {
                if1 = 0.001;
            }
            if (List3.getSelectedIndex() == 0) {
                if2 = 1.0;
            } else {
                if2 = 0.001;
            }
            // E = L * I * I / 2. Example: 0.5 H and 4 A give 0.5 * 16 / 2 = 4 J.
            bb = Double.toString(Power * Power2 * if1 * if2 * if2 * Power2 / 2);

        } else if (a == 2) {
            double if1 = 0.0;
            double if2 = 0.0;
            // The cases follow the order in which the rebuild appends the capacitance units to
            // List2.
            switch (List2.getSelectedIndex()) {
                case 0:
                    if1 = 1.0;
                    break;
                case 1:
                    if1 = 0.001;
                    break;
                case 2:
                    if1 = 0.000001;
                    break;
                case 3:
                    if1 = 0.000000000001;
                    break;
                case 4:
                    if1 = 0.000000001;
                    break;
            }
            if (List3.getSelectedIndex() == 0) {
                if2 = 1.0;
            } else {
                // The KiloVolts factor of 1000 is squared along with the voltage.
                if2 = 1000.0;
            }
            // E = C * V * V / 2. Example: 100 microFarad at 10 V gives 100 * 0.000001 * 100 / 2 =
            // 0.005 J.
            bb = Double.toString(Power * Power2 * if1 * if2 * if2 * Power2 / 2);
        }

        four.setString(bb);

    }

    /**
     * Converts between star and delta resistor networks in the direction List1 chooses, and writes
     * the three results to four, five and six.
     */
    public void CalculateStar() {
        int a;
        String aa = one.getString();
        String bb = two.getString();
        if (aa.equals("")) {
            aa = "0.0";
        }
        if (bb.equals("")) {
            bb = "0.0";
        }
        String cc = three.getString();
        if (cc.equals("")) {
            cc = "0.0";
        }
        double R1 = 0.0, R2 = 0.0, R3 = 0.0;

        // R1, R2 and R3 hold the three resistances typed into one, two and three. A zero divisor
        // gives Infinity or NaN as text, not an exception, because the arithmetic is in double.
        R1 = parse(aa);
        R2 = parse(bb);
        R3 = parse(cc);
        a = List1.getSelectedIndex();

        if (a == 0) {
            double Sum, Rab, Rbc, Rca;
            // Star to delta: each delta side is the sum of pairwise products divided by the star
            // leg opposite it. Example: three 10 ohm legs give 300 / 10 = 30 ohms per side.
            Sum = R1 * R2 + R2 * R3 + R3 * R1;
            Rab = Sum / R3;
            Rca = Sum / R2;
            Rbc = Sum / R1;
            // bb holds Rca and cc holds Rbc, which is why cc goes to five (captioned Rbc) and bb
            // to six (captioned Rca).
            aa = Double.toString(Rab);
            bb = Double.toString(Rca);
            cc = Double.toString(Rbc);
            four.setString(aa);

            five.setString(cc);
            six.setString(bb);

        } else if (a == 1) {
            double Sum, Ran, Rbn, Rcn;
            // Delta to star: each leg is the product of its two adjacent sides divided by the
            // total. Example: three 30 ohm sides give 900 / 90 = 10 ohms per leg.
            Sum = R1 + R2 + R3;

            // With inputs captioned Rab, Rbc and Rac, Ran uses Rab and Rac, Rbn uses Rab and Rbc,
            // and Rcn uses Rbc and Rac.
            Ran = R1 * R3 / Sum;
            Rbn = R1 * R2 / Sum;
            Rcn = R2 * R3 / Sum;
            aa = Double.toString(Ran);
            bb = Double.toString(Rbn);
            cc = Double.toString(Rcn);
            four.setString(aa);
            five.setString(bb);
            six.setString(cc);
        }

    }

    /**
     * XL = 2 * π * f * L, with π taken as 3.14.
     * Example: 50 Hz and 0.1 H give 2 * 3.14 * 50 * 0.1 = 31.4 ohms; KiloOhm makes if3 0.001 and
     * shows 0.0314.
     */
    public void CalculateInd() {
        String aa = one.getString();
        String bb = two.getString();
        if (aa.equals("")) {
            aa = "0.0";
        }
        if (bb.equals("")) {
            bb = "0.0";
        }
        double Frequency = 0.0;
        double Inductance = 0.0;
        Frequency = parse(aa);
        Inductance = parse(bb);

        double if1 = 0.0;
        double if2 = 0.0;
        double if3 = 0.0;
        // if1 is 1000 for the second frequency entry and if2 is 0.001 for milliHenry. Empty fields
        // give 0 ohms, not an error.
        if (List1.getSelectedIndex() == 0) {
            if1 = 1.0;
        } else {
            if1 = 1000.0;
        }
        if (List2.getSelectedIndex() == 0) {
            if2 = 1.0;
        } else {
            if2 = 0.001;
        }
        if (List3.getSelectedIndex() == 0) {
            if3 = 1.0;
        } else {
            if3 = 0.001;
        }

        String cc = Double.toString(Frequency * if1 * Inductance * if2 * 2 * 3.14 * if3);

        three.setString(cc);
    }

    /**
     * Computes capacitive reactance Xc = 1 / (2 * 3.14 * f * C) and writes it to three.
     */
    public void CalculateCap() {
        String aa = one.getString();
        String bb = two.getString();
        if (aa.equals("")) {
            aa = "0.0";
        }
        if (bb.equals("")) {
            bb = "0.0";
        }
        double Frequency = 0.0;
        double Cap = 0.0;

        Frequency = parse(aa);
        Cap = parse(bb);

        double if1 = 0.0;
        double if2 = 0.0;
        double if3 = 0.0;
        if (List1.getSelectedIndex() == 0) {
            if1 = 1.0;
        } else {
            if1 = 1000.0;
        }

        // Capacitance factors follow List2's append order, with index 3 as 1e-12 and index 4 as
        // 1e-9.
        switch (List2.getSelectedIndex()) {
            case 0:
                if2 = 1.0;
                break;
            case 1:
                if2 = 0.001;
                break;
            case 2:
                if2 = 0.000001;
                break;
            case 3:
                if2 = 0.000000000001;
                break;
            case 4:
                if2 = 0.000000001;
                break;
        }
        if (List3.getSelectedIndex() == 0) {
            if3 = 1.0;
        } else {
            if3 = 0.001;
        }

        // Example: 50 Hz and 100 microFarad give 1 / (50 * 0.0001 * 6.28) = 1 / 0.0314, about
        // 31.85 ohms. A blank frequency or capacitance makes the divisor 0, so the field shows
        // Infinity.
        String cc = Double.toString(1 / (Frequency * if1 * Cap * if2 * 2 * 3.14) * if3);

        three.setString(cc);
    }

    /**
     * Computes the resonant frequency f = 1 / (2 * 3.14 * sqrt(L * C)) and writes it to three.
     */
    public void CalculateResonant() {
        String aa = one.getString();
        String bb = two.getString();
        if (aa.equals("")) {
            aa = "0.0";
        }
        if (bb.equals("")) {
            bb = "0.0";
        }
        double Inductance = 0.0;
        double Cap = 0.0;

        Inductance = parse(aa);
        Cap = parse(bb);

        double if1 = 0.0;
        double if2 = 0.0;
        double if3 = 0.0;
        // List1 holds inductance units on this form, so milliHenry scales by 0.001.
        if (List1.getSelectedIndex() == 0) {
            if1 = 1.0;
        } else {
            if1 = 0.001;
        }

        switch (List2.getSelectedIndex()) {
            case 0:
                if2 = 1.0;
                break;
            case 1:
                if2 = 0.001;
                break;
            case 2:
                if2 = 0.000001;
                break;
            case 3:
                if2 = 0.000000000001;
                break;
            case 4:
                if2 = 0.000000001;
                break;
        }
        // List3 scales the output, so the kilohertz entry multiplies hertz by 0.001.
        if (List3.getSelectedIndex() == 0) {
            if3 = 1.0;
        } else {
            if3 = 0.001;
        }

        // Example: 10 milliHenry and 1 microFarad give L * C = 1e-8, a square root of 1e-4, and 1
        // / 0.000628, about 1592 Hz. A negative product makes Math.sqrt return NaN.
        String cc = Double.toString(1 / (Math.sqrt(Inductance * if1 * Cap * if2) * 2 * 3.14) * if3);

        three.setString(cc);
    }

    /**
     * Computes inductance from turns, permeability, core area and length as N * N * mu * A / l,
     * and writes it to five. No unit factors apply to the inputs.
     */
    public void CalculateIndsize() {
        String aa = one.getString();
        String bb = two.getString();
        String cc = three.getString();
        String dd = four.getString();
        if (aa.equals("")) {
            aa = "0.0";
        }
        if (bb.equals("")) {
            bb = "0.0";
        }
        if (cc.equals("")) {
            cc = "0.0";
        }
        if (dd.equals("")) {
            dd = "0.0";
        }
        double NO = 0.0, permeable = 0.0, Area = 0.0, Length = 0.0;

        NO = parse(aa);
        permeable = parse(bb);
        Area = parse(cc);
        Length = parse(dd);
        double if1;

        // Output factor: miliHenry multiplies by 1000.
        if (List1.getSelectedIndex() == 0) {
            if1 = 1.0;
        } else {
            if1 = 1000.0;
        }
        // Example: 10 turns with 2, 3 and 6 gives 100 * 2 * 3 / 6 = 100 H, or 100000 with
        // miliHenry. A blank length divides by 0 and shows Infinity or NaN.
        dd = Double.toString((NO * NO * permeable * Area / Length) * if1);
        five.setString(dd);
    }

    /**
     * Computes plate capacitance as permittivity times area over distance, and writes it to four.
     */
    public void CalculateCapsize() {
        String aa = one.getString();
        String bb = two.getString();
        String cc = three.getString();

        if (aa.equals("")) {
            aa = "0.0";
        }
        if (bb.equals("")) {
            bb = "0.0";
        }
        if (cc.equals("")) {
            cc = "0.0";
        }

        double permittive = 0.0, Area = 0.0, Distance = 0.0;

        permittive = parse(aa);
        Area = parse(bb);
        Distance = parse(cc);

        double if2 = 0.0;

        // Output factors grow by 1000 per entry, so each step down the list shows the same
        // capacitance in a unit 1000 times smaller.
        switch (List1.getSelectedIndex()) {
            case 0:
                if2 = 1.0;
                break;

            case 1:
                if2 = 1000.0;
                break;
            case 2:
                if2 = 1000000.0;
                break;
            case 3:
                if2 = 1000000000.0;
                break;
        }
        // Example: 2, 3 and 6 give 1 F, or 1000000 with microFarad.
        cc = Double.toString((permittive * Area / Distance) * if2);
        four.setString(cc);
    }
}
