/*
 * Runs an interactive, table-driven state machine on the console. It starts in state 0 and prints
 * that state's label. It then reads one value for each of three input variables, looks up the
 * successor state and prints the new label, and repeats. The order of names from getVarNames fixes
 * both the prompt order and the "name:value" entries that main hands to getNextState. getNextState
 * dispatches on the current state number to a per-state table method. Each table tests the entries
 * against eight fixed valuations through contains_all_strings and returns a state number, or -2
 * when none match; getNextState itself returns -1 for a state number it has no case for. The only
 * value carried from step to step is currState inside main, and the printable labels come from
 * getStateProperties.
 */
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Objects;
import java.util.Vector;

/**
 * Keeps no fields: every method answers only from its arguments and from string and number
 * literals. The one instance that main creates therefore carries nothing between steps, and the
 * same call with the same arguments always gives the same answer.
 */
class GeneratedAutomaton {
    /**
     * Tests whether each entry of parts appears in the list written inside text. For text
     * "<checkExam:pass, new_student:0, cancel:0>" and parts {"cancel:0","checkExam:pass"} it
     * returns true, while for parts {"cancel:1"} it returns false. The test runs one way only:
     * text may hold entries that parts lacks, and an empty parts array gives true without text
     * ever being split.
     */
    public boolean contains_all_strings(String text, String[] parts){
        // Stops at the first missing entry, so at most parts.length lists are built. A duplicated
        // entry in parts is simply checked again and does not change the answer.
        for (int i=0;i< parts.length;i++){
        // substring drops exactly one character at each end, the angle brackets, and split needs a
        // comma plus one space between entries. So text must have at least two characters and keep
        // that layout. The list is rebuilt on every pass. contains compares with equals, so
        // matching is exact and case sensitive: "checkExam:Pass" or "cancel: 1" never match, and a
        // null entry in parts is never found because split yields no null elements.
        if (Arrays.asList(text.substring(1, text.length() - 1).split(", ")).contains(parts[i]) == false)
           return false;}
        // Reached only when no entry was missing, which includes the case where parts is empty.
        return true;
    }
    /**
     * Drives the console session. Each round reads all three variables and then asks getNextState
     * for a successor of currState. A result of zero or more moves the machine and prints the new
     * label; -2 keeps the current state and asks again; -1 ends the program with a message on
     * standard error. An empty answer followed by a second empty answer ends the program normally.
     */
    public static void main(String[] args) {
        /*
         * ------ Attributes declarations ------
         */
        GeneratedAutomaton aut = new GeneratedAutomaton();
        // currState is the only value carried from one round to the next. It starts at 0 and
        // changes only when a lookup returns a state number of zero or more.
        int currState = 0;
        // Holds the raw lookup result, which may be -1 or -2, so it is kept apart from currState
        // until it has been checked.
        int next_state = 0;
        // Reassigned each time the machine moves and only ever read for printing.
        String prop = "";
        // The number printed here is what identifies the state, since several labels have
        // identical text.
        System.out.println("Starting in initial state number "+currState);
        // Labels begin with a newline and a tab, so the text after "With values:" starts on its
        // own line. State 0 prints the same text as state 1.
        String ivars = aut.getStateProperties(currState);
        System.out.println("    With values: "+ivars);

        /*
         * ------ Varials input ------
         */
        Vector<String> VarNames = aut.getVarNames();
        // Sized from the variable list, three slots here, and reused by every round. Slots are
        // filled in prompt order. The lookup runs only after a round has read every slot without
        // breaking off, so no stale entry from an abandoned round reaches getNextState.
        String[] inputString = new String[VarNames.size()];
        // One reader over standard input serves every prompt, including the quit confirmation.
        // Lines typed ahead are therefore consumed in order by whichever prompt comes next.
        BufferedReader br = new BufferedReader(new InputStreamReader(System.in));
        // The loop has no exit condition of its own. It ends only through one of the return
        // statements: after a confirmed quit, or after a -1 lookup result.
        while (true) {
            // Printed at the start of every round, including rounds restarted after a declined
            // quit, an IOException or a wrong input.
            System.out.println("Enter assignments to the input variables one by one.");
            // Reset to true at the start of each round. It is set false only when the user
            // declines to quit, which tells the check after the for loop to restart the round.
            boolean finished_clean = true;
            try {
                // Prompts follow the order of getVarNames, so slot 0 holds checkExam, slot 1
                // new_student and slot 2 cancel.
                for (int i = 0; i < inputString.length; i++) {
                    // print, not println, so the value is typed on the same line as the name and
                    // colon.
                    System.out.print(VarNames.get(i)+":");
                    // readLine returns null at end of input; requireNonNullElse turns that into an
                    // empty string, so a closed input stream takes the same path as an empty line.
                    // trim removes surrounding blanks, so " pass " is read as "pass", but letter
                    // case is kept as typed.
                    String input = Objects.requireNonNullElse(br.readLine(), "").trim();
                    // Only a value with at least one non-blank character is stored; a line of
                    // spaces counts as empty after trim.
                    if (! input.isEmpty()) {
                        // Builds the entry in the exact "name:value" form the transition tables
                        // compare against, for example "cancel:1". Any text is accepted here;
                        // values other than pass or fail for checkExam, and 0 or 1 for the other
                        // two, are rejected later when no table row matches.
                        inputString[i] = VarNames.get(i)+":"+input;
                    } else {
                        // An empty value is taken as a request to stop, and the user must confirm
                        // before anything else happens. The values already typed this round are
                        // not used whichever answer follows.
                        System.out.println("Are you sure you want to quit?");
                        System.out.println("- to quit press <enter> again");
                        System.out.println("- otherwise press any char followed by <enter>");
                        // The confirmation is read the same way, so at end of input it also comes
                        // back empty and main returns instead of prompting again.
                        input = Objects.requireNonNullElse(br.readLine(), "").trim();
                        // A second empty line returns from main, ending the session without
                        // another lookup.
                        if (input.isEmpty()) {
                            // finished clean exit here!
                            return;
                        } else {
                            // Any non-empty answer cancels the quit but also abandons the round,
                            // so every variable will be asked for again starting from the first.
                            finished_clean = false;
                            // Leaves the for loop before the remaining slots are read. Those slots
                            // still hold values from an earlier round, which is why the check
                            // below must skip the lookup.
                            break;
                        }
                    }
                }
                // Skips the lookup for an abandoned round, so a mix of old and new slot values is
                // never passed to getNextState.
                if (! finished_clean) {
                    // Jumps back to the top of the while loop, which resets finished_clean and
                    // starts filling the slots from index 0.
                    continue; // try again
                }
            } catch (IOException e) {
                // An IOException from any read, whether a prompt or the confirmation, abandons the
                // round the same way. The next round overwrites every slot from the first.
                System.out.println("IO problem, please try again.");
                continue;
            }


            // Runs only after every slot was filled in this round, so the array holds exactly one
            // entry per variable, in getVarNames order.
            next_state = aut.getNextState(currState, inputString);
            // -1 comes only from the default branch of getNextState, when the current state number
            // has no case there.
            if (next_state == -1){ // -1: unknown current state
                // Printed to standard error and followed by a return, so the session ends without
                // the quit confirmation.
                System.err.println("Fatal erorr, in a wrong position.");
                return;
            }
            else if (next_state == -2) // -2: no transition matches the input
                System.out.println("Wrong input, please try again");
            else {
                // Only results of zero or more reach here. A -2 result leaves currState untouched,
                // so after "Wrong input" the next round is checked against the same table again.
                currState = next_state;
                System.out.println("============================");
                System.out.println("Moving to state number "+currState);
                // Fetches the label of the new state. A state number without a case in
                // getStateProperties would print an empty string after the heading.
                prop = aut.getStateProperties(currState);
                System.out.println("    With the following values "+prop);
            }
        }
        
    }

    /**
     * Returns a new Vector on each call, so changes to main's copy cannot affect later calls. The
     * order fixes the prompt order and the slot positions in main. Each name must match the prefix
     * before the colon in the transition strings, or no valuation could ever match.
     */
    public Vector<String> getVarNames() {
        Vector<String> res = new Vector<String>();
        // In every transition string shown, this variable takes the value pass or fail.
        res.add("checkExam");
        // new_student and cancel take only 0 or 1 in the transition strings, so only those two
        // spellings can match.
        res.add("new_student");
        res.add("cancel");
        return res;
    }

    /**
     * Selects the table method for currentState and returns its answer unchanged: a successor
     * state number, or -2 when the input matches none of that table's rows. For example, state 0
     * with {"checkExam:fail","new_student:1","cancel:0"} returns 7. The inputString array is only
     * read, never changed.
     */
    public int getNextState(int currentState, String[] inputString) {
        // The cases run without gaps from 0 to 117, one per state. Each case returns directly, so
        // there is no fall-through between them.
        switch(currentState) {
            case 0:
                return transition_switch_0(inputString);
            case 1:
                return transition_switch_1(inputString);
            case 2:
                return transition_switch_2(inputString);
            case 3:
                return transition_switch_3(inputString);
            case 4:
                return transition_switch_4(inputString);
            case 5:
                return transition_switch_5(inputString);
            case 6:
                return transition_switch_6(inputString);
            case 7:
                return transition_switch_7(inputString);
            case 8:
                return transition_switch_8(inputString);
            case 9:
                return transition_switch_9(inputString);
            case 10:
                return transition_switch_10(inputString);
            case 11:
                return transition_switch_11(inputString);
            case 12:
                return transition_switch_12(inputString);
            case 13:
                return transition_switch_13(inputString);
            case 14:
                return transition_switch_14(inputString);
            case 15:
                return transition_switch_15(inputString);
            case 16:
                return transition_switch_16(inputString);
            case 17:
                return transition_switch_17(inputString);
            case 18:
                return transition_switch_18(inputString);
            case 19:
                return transition_switch_19(inputString);
            case 20:
                return transition_switch_20(inputString);
            case 21:
                return transition_switch_21(inputString);
            case 22:
                return transition_switch_22(inputString);
            case 23:
                return transition_switch_23(inputString);
            case 24:
                return transition_switch_24(inputString);
            case 25:
                return transition_switch_25(inputString);
            case 26:
                return transition_switch_26(inputString);
            case 27:
                return transition_switch_27(inputString);
            case 28:
                return transition_switch_28(inputString);
            case 29:
                return transition_switch_29(inputString);
            case 30:
                return transition_switch_30(inputString);
            case 31:
                return transition_switch_31(inputString);
            case 32:
                return transition_switch_32(inputString);
            case 33:
                return transition_switch_33(inputString);
            case 34:
                return transition_switch_34(inputString);
            case 35:
                return transition_switch_35(inputString);
            case 36:
                return transition_switch_36(inputString);
            case 37:
                return transition_switch_37(inputString);
            case 38:
                return transition_switch_38(inputString);
            case 39:
                return transition_switch_39(inputString);
            case 40:
                return transition_switch_40(inputString);
            case 41:
                return transition_switch_41(inputString);
            case 42:
                return transition_switch_42(inputString);
            case 43:
                return transition_switch_43(inputString);
            case 44:
                return transition_switch_44(inputString);
            case 45:
                return transition_switch_45(inputString);
            case 46:
                return transition_switch_46(inputString);
            case 47:
                return transition_switch_47(inputString);
            case 48:
                return transition_switch_48(inputString);
            case 49:
                return transition_switch_49(inputString);
            case 50:
                return transition_switch_50(inputString);
            case 51:
                return transition_switch_51(inputString);
            case 52:
                return transition_switch_52(inputString);
            case 53:
                return transition_switch_53(inputString);
            case 54:
                return transition_switch_54(inputString);
            case 55:
                return transition_switch_55(inputString);
            case 56:
                return transition_switch_56(inputString);
            case 57:
                return transition_switch_57(inputString);
            case 58:
                return transition_switch_58(inputString);
            case 59:
                return transition_switch_59(inputString);
            case 60:
                return transition_switch_60(inputString);
            case 61:
                return transition_switch_61(inputString);
            case 62:
                return transition_switch_62(inputString);
            case 63:
                return transition_switch_63(inputString);
            case 64:
                return transition_switch_64(inputString);
            case 65:
                return transition_switch_65(inputString);
            case 66:
                return transition_switch_66(inputString);
            case 67:
                return transition_switch_67(inputString);
            case 68:
                return transition_switch_68(inputString);
            case 69:
                return transition_switch_69(inputString);
            case 70:
                return transition_switch_70(inputString);
            case 71:
                return transition_switch_71(inputString);
            case 72:
                return transition_switch_72(inputString);
            case 73:
                return transition_switch_73(inputString);
            case 74:
                return transition_switch_74(inputString);
            case 75:
                return transition_switch_75(inputString);
            case 76:
                return transition_switch_76(inputString);
            case 77:
                return transition_switch_77(inputString);
            case 78:
                return transition_switch_78(inputString);
            case 79:
                return transition_switch_79(inputString);
            case 80:
                return transition_switch_80(inputString);
            case 81:
                return transition_switch_81(inputString);
            case 82:
                return transition_switch_82(inputString);
            case 83:
                return transition_switch_83(inputString);
            case 84:
                return transition_switch_84(inputString);
            case 85:
                return transition_switch_85(inputString);
            case 86:
                return transition_switch_86(inputString);
            case 87:
                return transition_switch_87(inputString);
            case 88:
                return transition_switch_88(inputString);
            case 89:
                return transition_switch_89(inputString);
            case 90:
                return transition_switch_90(inputString);
            case 91:
                return transition_switch_91(inputString);
            case 92:
                return transition_switch_92(inputString);
            case 93:
                return transition_switch_93(inputString);
            case 94:
                return transition_switch_94(inputString);
            case 95:
                return transition_switch_95(inputString);
            case 96:
                return transition_switch_96(inputString);
            case 97:
                return transition_switch_97(inputString);
            case 98:
                return transition_switch_98(inputString);
            case 99:
                return transition_switch_99(inputString);
            case 100:
                return transition_switch_100(inputString);
            case 101:
                return transition_switch_101(inputString);
            case 102:
                return transition_switch_102(inputString);
            case 103:
                return transition_switch_103(inputString);
            case 104:
                return transition_switch_104(inputString);
            case 105:
                return transition_switch_105(inputString);
            case 106:
                return transition_switch_106(inputString);
            case 107:
                return transition_switch_107(inputString);
            case 108:
                return transition_switch_108(inputString);
            case 109:
                return transition_switch_109(inputString);
            case 110:
                return transition_switch_110(inputString);
            case 111:
                return transition_switch_111(inputString);
            case 112:
                return transition_switch_112(inputString);
            case 113:
                return transition_switch_113(inputString);
            case 114:
                return transition_switch_114(inputString);
            case 115:
                return transition_switch_115(inputString);
            case 116:
                return transition_switch_116(inputString);
            case 117:
                return transition_switch_117(inputString);
        }
        // Any state number outside 0 to 117, including negative values such as -2, ends here. main
        // treats the -1 as fatal.
        return -1;
    }

    /**
     * Table for state 0. It compares the input against the eight combinations of checkExam,
     * new_student and cancel in a fixed order and returns 1 to 8 for the first row that holds.
     * Every target's label in getStateProperties shows state:wait. With main's three-entry input
     * at most one row can match, because each row names all three variables exactly once.
     */
    private int transition_switch_0(String[] inputString) {
        // res is never reassigned, so falling through all eight rows returns -2, the value main
        // reports as wrong input.
        int res = -2;
        // The initial empty string is always overwritten before its first use.
        String env_vals = "";
                // contains_all_strings checks that each input entry is in this row, not the
                // reverse. A shorter array therefore matches the first row that contains all of
                // it: with only {"checkExam:fail"} the answer is 5, and an empty array matches
                // this first row and gives 1.
                env_vals = "<checkExam:pass, new_student:0, cancel:0>";
                if (contains_all_strings(env_vals, inputString)){
                    return 1;
        }
                // Rows are ordered pass before fail, then new_student 0 before 1, then cancel 0
                // before 1, and targets 1 to 8 follow that same order. So pass, 0, 1 gives 2.
                env_vals = "<checkExam:pass, new_student:0, cancel:1>";
                if (contains_all_strings(env_vals, inputString)){
                    return 2;
        }
                env_vals = "<checkExam:pass, new_student:1, cancel:0>";
                if (contains_all_strings(env_vals, inputString)){
                    return 3;
        }
                env_vals = "<checkExam:pass, new_student:1, cancel:1>";
                if (contains_all_strings(env_vals, inputString)){
                    return 4;
        }
                // First row with checkExam:fail; the full input for fail, 0, 0 returns 5, whose
                // label shows that valuation on its INPUT side.
                env_vals = "<checkExam:fail, new_student:0, cancel:0>";
                if (contains_all_strings(env_vals, inputString)){
                    return 5;
        }
                env_vals = "<checkExam:fail, new_student:0, cancel:1>";
                if (contains_all_strings(env_vals, inputString)){
                    return 6;
        }
                env_vals = "<checkExam:fail, new_student:1, cancel:0>";
                if (contains_all_strings(env_vals, inputString)){
                    return 7;
        }
                env_vals = "<checkExam:fail, new_student:1, cancel:1>";
                if (contains_all_strings(env_vals, inputString)){
                    return 8;
        }
        // Reached when any entry holds an unlisted value or an unknown name, for example
        // "checkExam:maybe" or "foo:1".
        return res;
    }

    /**
     * Table for state 1, identical to those for states 2, 5 and 6. Rows with new_student:0 lead to
     * 114 to 117, whose labels repeat those of states 1, 2, 5 and 6. Rows with new_student:1 lead
     * to 11, 12, 15 and 16. Every target label shows state:wait.
     */
    private int transition_switch_1(String[] inputString) {
        int res = -2;
        String env_vals = "";
                // Each target's INPUT text in getStateProperties repeats the row that selects it.
                // Here pass with 0 and 0 leads to 114, whose label reads <checkExam:pass,
                // new_student:0, cancel:0>.
                env_vals = "<checkExam:pass, new_student:0, cancel:0>";
                if (contains_all_strings(env_vals, inputString)){
                    return 114;
        }
                env_vals = "<checkExam:pass, new_student:0, cancel:1>";
                if (contains_all_strings(env_vals, inputString)){
                    return 115;
        }
                env_vals = "<checkExam:pass, new_student:1, cancel:0>";
                if (contains_all_strings(env_vals, inputString)){
                    // pass with new_student:1 and cancel:0 gives 11, the same target state 3's
                    // table gives for that row.
                    return 11;
        }
                env_vals = "<checkExam:pass, new_student:1, cancel:1>";
                if (contains_all_strings(env_vals, inputString)){
                    return 12;
        }
                env_vals = "<checkExam:fail, new_student:0, cancel:0>";
                if (contains_all_strings(env_vals, inputString)){
                    return 116;
        }
                env_vals = "<checkExam:fail, new_student:0, cancel:1>";
                if (contains_all_strings(env_vals, inputString)){
                    return 117;
        }
                env_vals = "<checkExam:fail, new_student:1, cancel:0>";
                if (contains_all_strings(env_vals, inputString)){
                    return 15;
        }
                env_vals = "<checkExam:fail, new_student:1, cancel:1>";
                if (contains_all_strings(env_vals, inputString)){
                    return 16;
        }
        // -2 when no row holds; main then keeps state 1 and prompts again.
        return res;
    }

    /**
     * Same rows and targets as state 1's table, so from state 2 the machine goes wherever it would
     * from state 1. Only state 2's label, which shows cancel:1 on the INPUT side, sets the two
     * apart.
     */
    private int transition_switch_2(String[] inputString) {
        int res = -2;
        String env_vals = "";
                env_vals = "<checkExam:pass, new_student:0, cancel:0>";
                if (contains_all_strings(env_vals, inputString)){
                    return 114;
        }
                env_vals = "<checkExam:pass, new_student:0, cancel:1>";
                if (contains_all_strings(env_vals, inputString)){
                    return 115;
        }
                env_vals = "<checkExam:pass, new_student:1, cancel:0>";
                if (contains_all_strings(env_vals, inputString)){
                    return 11;
        }
                env_vals = "<checkExam:pass, new_student:1, cancel:1>";
                if (contains_all_strings(env_vals, inputString)){
                    // pass with new_student:1 and cancel:1 gives 12, whose label again shows
                    // state:wait.
                    return 12;
        }
                env_vals = "<checkExam:fail, new_student:0, cancel:0>";
                if (contains_all_strings(env_vals, inputString)){
                    return 116;
        }
                env_vals = "<checkExam:fail, new_student:0, cancel:1>";
                if (contains_all_strings(env_vals, inputString)){
                    return 117;
        }
                env_vals = "<checkExam:fail, new_student:1, cancel:0>";
                if (contains_all_strings(env_vals, inputString)){
                    return 15;
        }
                env_vals = "<checkExam:fail, new_student:1, cancel:1>";
                if (contains_all_strings(env_vals, inputString)){
                    return 16;
        }
        // Falls through to -2 for any unmatched input.
        return res;
    }

    /**
     * Table shared with states 4, 7 and 8. Rows with new_student:0 lead to 9, 10, 13 and 14,
     * labelled state:welcome; rows with new_student:1 lead to 11, 12, 15 and 16, labelled
     * state:wait. Here new_student alone decides which kind of label follows.
     */
    private int transition_switch_3(String[] inputString) {
        int res = -2;
        String env_vals = "";
                // Example: {"checkExam:pass","new_student:0","cancel:1"} fails this row on
                // cancel:1 and matches the next one, returning 10, whose label shows quitting:1.
                env_vals = "<checkExam:pass, new_student:0, cancel:0>";
                if (contains_all_strings(env_vals, inputString)){
                    return 9;
        }
                env_vals = "<checkExam:pass, new_student:0, cancel:1>";
                if (contains_all_strings(env_vals, inputString)){
                    return 10;
        }
                env_vals = "<checkExam:pass, new_student:1, cancel:0>";
                if (contains_all_strings(env_vals, inputString)){
                    return 11;
        }
                env_vals = "<checkExam:pass, new_student:1, cancel:1>";
                if (contains_all_strings(env_vals, inputString)){
                    return 12;
        }
                env_vals = "<checkExam:fail, new_student:0, cancel:0>";
                if (contains_all_strings(env_vals, inputString)){
                    return 13;
        }
                env_vals = "<checkExam:fail, new_student:0, cancel:1>";
                if (contains_all_strings(env_vals, inputString)){
                    return 14;
        }
                env_vals = "<checkExam:fail, new_student:1, cancel:0>";
                if (contains_all_strings(env_vals, inputString)){
                    return 15;
        }
                env_vals = "<checkExam:fail, new_student:1, cancel:1>";
                if (contains_all_strings(env_vals, inputString)){
                    return 16;
        }
        // -2 when none of the eight rows holds.
        return res;
    }

    /**
     * Repeats state 3's rows and targets. State 4's own label differs from state 3's only in
     * cancel:1 on the INPUT side.
     */
    private int transition_switch_4(String[] inputString) {
        int res = -2;
        String env_vals = "";
                env_vals = "<checkExam:pass, new_student:0, cancel:0>";
                if (contains_all_strings(env_vals, inputString)){
                    return 9;
        }
                env_vals = "<checkExam:pass, new_student:0, cancel:1>";
                if (contains_all_strings(env_vals, inputString)){
                    return 10;
        }
                env_vals = "<checkExam:pass, new_student:1, cancel:0>";
                if (contains_all_strings(env_vals, inputString)){
                    return 11;
        }
                env_vals = "<checkExam:pass, new_student:1, cancel:1>";
                if (contains_all_strings(env_vals, inputString)){
                    return 12;
        }
                // fail, 0, 0 gives 13, a welcome label with quitting:0.
                env_vals = "<checkExam:fail, new_student:0, cancel:0>";
                if (contains_all_strings(env_vals, inputString)){
                    return 13;
        }
                env_vals = "<checkExam:fail, new_student:0, cancel:1>";
                if (contains_all_strings(env_vals, inputString)){
                    return 14;
        }
                env_vals = "<checkExam:fail, new_student:1, cancel:0>";
                if (contains_all_strings(env_vals, inputString)){
                    return 15;
        }
                env_vals = "<checkExam:fail, new_student:1, cancel:1>";
                if (contains_all_strings(env_vals, inputString)){
                    return 16;
        }
        return res;
    }

    /**
     * Same table as state 1. Reaching state 5 (fail, 0, 0) instead of state 1 (pass, 0, 0) changes
     * the printed label but not where the next input leads.
     */
    private int transition_switch_5(String[] inputString) {
        int res = -2;
        String env_vals = "";
                env_vals = "<checkExam:pass, new_student:0, cancel:0>";
                if (contains_all_strings(env_vals, inputString)){
                    return 114;
        }
                env_vals = "<checkExam:pass, new_student:0, cancel:1>";
                if (contains_all_strings(env_vals, inputString)){
                    return 115;
        }
                env_vals = "<checkExam:pass, new_student:1, cancel:0>";
                if (contains_all_strings(env_vals, inputString)){
                    return 11;
        }
                env_vals = "<checkExam:pass, new_student:1, cancel:1>";
                if (contains_all_strings(env_vals, inputString)){
                    return 12;
        }
                env_vals = "<checkExam:fail, new_student:0, cancel:0>";
                if (contains_all_strings(env_vals, inputString)){
                    // fail with new_student:0 and cancel:0 gives 116, whose label has the same
                    // text as state 5's.
                    return 116;
        }
                env_vals = "<checkExam:fail, new_student:0, cancel:1>";
                if (contains_all_strings(env_vals, inputString)){
                    return 117;
        }
                env_vals = "<checkExam:fail, new_student:1, cancel:0>";
                if (contains_all_strings(env_vals, inputString)){
                    return 15;
        }
                env_vals = "<checkExam:fail, new_student:1, cancel:1>";
                if (contains_all_strings(env_vals, inputString)){
                    return 16;
        }
        return res;
    }

    /**
     * Again state 1's table; from here fail with new_student:1 and cancel:1 leads to 16.
     */
    private int transition_switch_6(String[] inputString) {
        int res = -2;
        String env_vals = "";
                env_vals = "<checkExam:pass, new_student:0, cancel:0>";
                if (contains_all_strings(env_vals, inputString)){
                    return 114;
        }
                env_vals = "<checkExam:pass, new_student:0, cancel:1>";
                if (contains_all_strings(env_vals, inputString)){
                    return 115;
        }
                env_vals = "<checkExam:pass, new_student:1, cancel:0>";
                if (contains_all_strings(env_vals, inputString)){
                    return 11;
        }
                env_vals = "<checkExam:pass, new_student:1, cancel:1>";
                if (contains_all_strings(env_vals, inputString)){
                    return 12;
        }
                env_vals = "<checkExam:fail, new_student:0, cancel:0>";
                if (contains_all_strings(env_vals, inputString)){
                    return 116;
        }
                env_vals = "<checkExam:fail, new_student:0, cancel:1>";
                if (contains_all_strings(env_vals, inputString)){
                    return 117;
        }
                env_vals = "<checkExam:fail, new_student:1, cancel:0>";
                if (contains_all_strings(env_vals, inputString)){
                    return 15;
        }
                env_vals = "<checkExam:fail, new_student:1, cancel:1>";
                if (contains_all_strings(env_vals, inputString)){
                    return 16;
        }
        return res;
    }

    /**
     * Same as state 3's table: {"checkExam:fail","new_student:0","cancel:0"} returns 13, labelled
     * state:welcome with quitting:0.
     */
    private int transition_switch_7(String[] inputString) {
        int res = -2;
        String env_vals = "";
                env_vals = "<checkExam:pass, new_student:0, cancel:0>";
                if (contains_all_strings(env_vals, inputString)){
                    return 9;
        }
                env_vals = "<checkExam:pass, new_student:0, cancel:1>";
                if (contains_all_strings(env_vals, inputString)){
                    return 10;
        }
                env_vals = "<checkExam:pass, new_student:1, cancel:0>";
                if (contains_all_strings(env_vals, inputString)){
                    return 11;
        }
                env_vals = "<checkExam:pass, new_student:1, cancel:1>";
                if (contains_all_strings(env_vals, inputString)){
                    return 12;
        }
                env_vals = "<checkExam:fail, new_student:0, cancel:0>";
                if (contains_all_strings(env_vals, inputString)){
                    return 13;
        }
                env_vals = "<checkExam:fail, new_student:0, cancel:1>";
                if (contains_all_strings(env_vals, inputString)){
                    return 14;
        }
                env_vals = "<checkExam:fail, new_student:1, cancel:0>";
                if (contains_all_strings(env_vals, inputString)){
                    return 15;
        }
                env_vals = "<checkExam:fail, new_student:1, cancel:1>";
                if (contains_all_strings(env_vals, inputString)){
                    return 16;
        }
        return res;
    }

    /**
     * Last of the four states that share state 3's table. Rows stop at the first match, and with
     * main's three-entry input the row order never changes the answer.
     */
    private int transition_switch_8(String[] inputString) {
        int res = -2;
        String env_vals = "";
                env_vals = "<checkExam:pass, new_student:0, cancel:0>";
                if (contains_all_strings(env_vals, inputString)){
                    return 9;
        }
                env_vals = "<checkExam:pass, new_student:0, cancel:1>";
                if (contains_all_strings(env_vals, inputString)){
                    return 10;
        }
                env_vals = "<checkExam:pass, new_student:1, cancel:0>";
                if (contains_all_strings(env_vals, inputString)){
                    return 11;
        }
                env_vals = "<checkExam:pass, new_student:1, cancel:1>";
                if (contains_all_strings(env_vals, inputString)){
                    return 12;
        }
                env_vals = "<checkExam:fail, new_student:0, cancel:0>";
                if (contains_all_strings(env_vals, inputString)){
                    return 13;
        }
                env_vals = "<checkExam:fail, new_student:0, cancel:1>";
                if (contains_all_strings(env_vals, inputString)){
                    return 14;
        }
                env_vals = "<checkExam:fail, new_student:1, cancel:0>";
                if (contains_all_strings(env_vals, inputString)){
                    return 15;
        }
                env_vals = "<checkExam:fail, new_student:1, cancel:1>";
                if (contains_all_strings(env_vals, inputString)){
                    return 16;
        }
        return res;
    }



	// Maps the environment valuation in the input to the next state; -2 when no valuation matches.
	private int transition_switch_25(String[] cur_input){
		// Rows map in order to 29 through 36, all labelled state:inExam, and state 27 uses the
		// same mapping. Unlike the earlier tables there is no res variable: -2 is returned
		// directly at the end.
		String env_vals = "";
		// Example: the full input for pass, 0, 0 gives 29. Each target's INPUT label repeats its
		// row, so 34 shows fail, 0, 1.
		env_vals = "<checkExam:pass, new_student:0, cancel:0>"; if(contains_all_strings(env_vals, cur_input))	return 29;
		env_vals = "<checkExam:pass, new_student:0, cancel:1>"; if(contains_all_strings(env_vals, cur_input))	return 30;
		env_vals = "<checkExam:pass, new_student:1, cancel:0>"; if(contains_all_strings(env_vals, cur_input))	return 31;
		env_vals = "<checkExam:pass, new_student:1, cancel:1>"; if(contains_all_strings(env_vals, cur_input))	return 32;
		env_vals = "<checkExam:fail, new_student:0, cancel:0>"; if(contains_all_strings(env_vals, cur_input))	return 33;
		env_vals = "<checkExam:fail, new_student:0, cancel:1>"; if(contains_all_strings(env_vals, cur_input))	return 34;
		env_vals = "<checkExam:fail, new_student:1, cancel:0>"; if(contains_all_strings(env_vals, cur_input))	return 35;
		env_vals = "<checkExam:fail, new_student:1, cancel:1>"; if(contains_all_strings(env_vals, cur_input))	return 36;

		// Any input that matches no row, including a misspelled value, lands here and leaves main
		// in state 25.
		return -2;
	}

	/**
	 * Maps onto states 1 to 8 exactly as state 0's table does, so after state 26 the machine
	 * continues as if it had just started. State 28 uses the same mapping.
	 */
	private int transition_switch_26(String[] cur_input){
		String env_vals = "";
		env_vals = "<checkExam:pass, new_student:0, cancel:0>"; if(contains_all_strings(env_vals, cur_input))	return 1;
		env_vals = "<checkExam:pass, new_student:0, cancel:1>"; if(contains_all_strings(env_vals, cur_input))	return 2;
		env_vals = "<checkExam:pass, new_student:1, cancel:0>"; if(contains_all_strings(env_vals, cur_input))	return 3;
		env_vals = "<checkExam:pass, new_student:1, cancel:1>"; if(contains_all_strings(env_vals, cur_input))	return 4;
		env_vals = "<checkExam:fail, new_student:0, cancel:0>"; if(contains_all_strings(env_vals, cur_input))	return 5;
		env_vals = "<checkExam:fail, new_student:0, cancel:1>"; if(contains_all_strings(env_vals, cur_input))	return 6;
		env_vals = "<checkExam:fail, new_student:1, cancel:0>"; if(contains_all_strings(env_vals, cur_input))	return 7;
		env_vals = "<checkExam:fail, new_student:1, cancel:1>"; if(contains_all_strings(env_vals, cur_input))	return 8;

		// -2 when no row matches; main then reports wrong input.
		return -2;
	}

	/**
	 * Same mapping as state 25: every row leads into the inExam-labelled states 29 to 36.
	 */
	private int transition_switch_27(String[] cur_input){
		String env_vals = "";
		env_vals = "<checkExam:pass, new_student:0, cancel:0>"; if(contains_all_strings(env_vals, cur_input))	return 29;
		env_vals = "<checkExam:pass, new_student:0, cancel:1>"; if(contains_all_strings(env_vals, cur_input))	return 30;
		env_vals = "<checkExam:pass, new_student:1, cancel:0>"; if(contains_all_strings(env_vals, cur_input))	return 31;
		env_vals = "<checkExam:pass, new_student:1, cancel:1>"; if(contains_all_strings(env_vals, cur_input))	return 32;
		env_vals = "<checkExam:fail, new_student:0, cancel:0>"; if(contains_all_strings(env_vals, cur_input))	return 33;
		env_vals = "<checkExam:fail, new_student:0, cancel:1>"; if(contains_all_strings(env_vals, cur_input))	return 34;
		env_vals = "<checkExam:fail, new_student:1, cancel:0>"; if(contains_all_strings(env_vals, cur_input))	return 35;
		env_vals = "<checkExam:fail, new_student:1, cancel:1>"; if(contains_all_strings(env_vals, cur_input))	return 36;

		return -2;
	}

	/**
	 * Same as state 26: rows lead back to 1 to 8, whose labels all show state:wait.
	 */
	private int transition_switch_28(String[] cur_input){
		String env_vals = "";
		env_vals = "<checkExam:pass, new_student:0, cancel:0>"; if(contains_all_strings(env_vals, cur_input))	return 1;
		env_vals = "<checkExam:pass, new_student:0, cancel:1>"; if(contains_all_strings(env_vals, cur_input))	return 2;
		env_vals = "<checkExam:pass, new_student:1, cancel:0>"; if(contains_all_strings(env_vals, cur_input))	return 3;
		env_vals = "<checkExam:pass, new_student:1, cancel:1>"; if(contains_all_strings(env_vals, cur_input))	return 4;
		env_vals = "<checkExam:fail, new_student:0, cancel:0>"; if(contains_all_strings(env_vals, cur_input))	return 5;
		env_vals = "<checkExam:fail, new_student:0, cancel:1>"; if(contains_all_strings(env_vals, cur_input))	return 6;
		env_vals = "<checkExam:fail, new_student:1, cancel:0>"; if(contains_all_strings(env_vals, cur_input))	return 7;
		env_vals = "<checkExam:fail, new_student:1, cancel:1>"; if(contains_all_strings(env_vals, cur_input))	return 8;

		return -2;
	}

	/**
	 * Shared with states 31, 33 and 35. cancel:0 rows lead to 88, 89, 90 and 91, whose labels show
	 * quitting:0; cancel:1 rows lead to 66, 68, 70 and 72, which show quitting:1. pass rows reach
	 * diploma labels and fail rows reach failed labels.
	 */
	private int transition_switch_29(String[] cur_input){
		String env_vals = "";
		// pass, 0, 0 returns 88. The targets do not ascend with the rows, so each target must stay
		// paired with its own valuation when a row is edited.
		env_vals = "<checkExam:pass, new_student:0, cancel:0>"; if(contains_all_strings(env_vals, cur_input))	return 88;
		env_vals = "<checkExam:pass, new_student:0, cancel:1>"; if(contains_all_strings(env_vals, cur_input))	return 66;
		env_vals = "<checkExam:pass, new_student:1, cancel:0>"; if(contains_all_strings(env_vals, cur_input))	return 89;
		env_vals = "<checkExam:pass, new_student:1, cancel:1>"; if(contains_all_strings(env_vals, cur_input))	return 68;
		env_vals = "<checkExam:fail, new_student:0, cancel:0>"; if(contains_all_strings(env_vals, cur_input))	return 90;
		env_vals = "<checkExam:fail, new_student:0, cancel:1>"; if(contains_all_strings(env_vals, cur_input))	return 70;
		env_vals = "<checkExam:fail, new_student:1, cancel:0>"; if(contains_all_strings(env_vals, cur_input))	return 91;
		env_vals = "<checkExam:fail, new_student:1, cancel:1>"; if(contains_all_strings(env_vals, cur_input))	return 72;

		return -2;
	}

	/**
	 * Shared with 32, 34 and 36; rows map in order to 37 through 44. With new_student:0 the
	 * targets' labels show diploma or failed with quitting:1, while new_student:1 leads to 39, 40,
	 * 43 and 44, labelled state:wait.
	 */
	private int transition_switch_30(String[] cur_input){
		String env_vals = "";
		env_vals = "<checkExam:pass, new_student:0, cancel:0>"; if(contains_all_strings(env_vals, cur_input))	return 37;
		env_vals = "<checkExam:pass, new_student:0, cancel:1>"; if(contains_all_strings(env_vals, cur_input))	return 38;
		env_vals = "<checkExam:pass, new_student:1, cancel:0>"; if(contains_all_strings(env_vals, cur_input))	return 39;
		env_vals = "<checkExam:pass, new_student:1, cancel:1>"; if(contains_all_strings(env_vals, cur_input))	return 40;
		env_vals = "<checkExam:fail, new_student:0, cancel:0>"; if(contains_all_strings(env_vals, cur_input))	return 41;
		env_vals = "<checkExam:fail, new_student:0, cancel:1>"; if(contains_all_strings(env_vals, cur_input))	return 42;
		env_vals = "<checkExam:fail, new_student:1, cancel:0>"; if(contains_all_strings(env_vals, cur_input))	return 43;
		env_vals = "<checkExam:fail, new_student:1, cancel:1>"; if(contains_all_strings(env_vals, cur_input))	return 44;

		return -2;
	}

	/**
	 * Same rows as state 29's table. For example, fail with new_student:1 and cancel:1 returns 72,
	 * labelled failed with quitting:1.
	 */
	private int transition_switch_31(String[] cur_input){
		String env_vals = "";
		env_vals = "<checkExam:pass, new_student:0, cancel:0>"; if(contains_all_strings(env_vals, cur_input))	return 88;
		env_vals = "<checkExam:pass, new_student:0, cancel:1>"; if(contains_all_strings(env_vals, cur_input))	return 66;
		env_vals = "<checkExam:pass, new_student:1, cancel:0>"; if(contains_all_strings(env_vals, cur_input))	return 89;
		env_vals = "<checkExam:pass, new_student:1, cancel:1>"; if(contains_all_strings(env_vals, cur_input))	return 68;
		env_vals = "<checkExam:fail, new_student:0, cancel:0>"; if(contains_all_strings(env_vals, cur_input))	return 90;
		env_vals = "<checkExam:fail, new_student:0, cancel:1>"; if(contains_all_strings(env_vals, cur_input))	return 70;
		env_vals = "<checkExam:fail, new_student:1, cancel:0>"; if(contains_all_strings(env_vals, cur_input))	return 91;
		env_vals = "<checkExam:fail, new_student:1, cancel:1>"; if(contains_all_strings(env_vals, cur_input))	return 72;

		return -2;
	}

	/**
	 * Same as state 30's table; {"checkExam:fail","new_student:0","cancel:1"} gives 42.
	 */
	private int transition_switch_32(String[] cur_input){
		String env_vals = "";
		env_vals = "<checkExam:pass, new_student:0, cancel:0>"; if(contains_all_strings(env_vals, cur_input))	return 37;
		env_vals = "<checkExam:pass, new_student:0, cancel:1>"; if(contains_all_strings(env_vals, cur_input))	return 38;
		env_vals = "<checkExam:pass, new_student:1, cancel:0>"; if(contains_all_strings(env_vals, cur_input))	return 39;
		env_vals = "<checkExam:pass, new_student:1, cancel:1>"; if(contains_all_strings(env_vals, cur_input))	return 40;
		env_vals = "<checkExam:fail, new_student:0, cancel:0>"; if(contains_all_strings(env_vals, cur_input))	return 41;
		env_vals = "<checkExam:fail, new_student:0, cancel:1>"; if(contains_all_strings(env_vals, cur_input))	return 42;
		env_vals = "<checkExam:fail, new_student:1, cancel:0>"; if(contains_all_strings(env_vals, cur_input))	return 43;
		env_vals = "<checkExam:fail, new_student:1, cancel:1>"; if(contains_all_strings(env_vals, cur_input))	return 44;

		return -2;
	}

	/**
	 * Same as state 29's table; state 33 differs from 29 only in its label.
	 */
	private int transition_switch_33(String[] cur_input){
		String env_vals = "";
		env_vals = "<checkExam:pass, new_student:0, cancel:0>"; if(contains_all_strings(env_vals, cur_input))	return 88;
		env_vals = "<checkExam:pass, new_student:0, cancel:1>"; if(contains_all_strings(env_vals, cur_input))	return 66;
		env_vals = "<checkExam:pass, new_student:1, cancel:0>"; if(contains_all_strings(env_vals, cur_input))	return 89;
		env_vals = "<checkExam:pass, new_student:1, cancel:1>"; if(contains_all_strings(env_vals, cur_input))	return 68;
		env_vals = "<checkExam:fail, new_student:0, cancel:0>"; if(contains_all_strings(env_vals, cur_input))	return 90;
		env_vals = "<checkExam:fail, new_student:0, cancel:1>"; if(contains_all_strings(env_vals, cur_input))	return 70;
		env_vals = "<checkExam:fail, new_student:1, cancel:0>"; if(contains_all_strings(env_vals, cur_input))	return 91;
		env_vals = "<checkExam:fail, new_student:1, cancel:1>"; if(contains_all_strings(env_vals, cur_input))	return 72;

		return -2;
	}

	/**
	 * Same as state 30's table; rows go in order to 37 through 44.
	 */
	private int transition_switch_34(String[] cur_input){
		String env_vals = "";
		env_vals = "<checkExam:pass, new_student:0, cancel:0>"; if(contains_all_strings(env_vals, cur_input))	return 37;
		env_vals = "<checkExam:pass, new_student:0, cancel:1>"; if(contains_all_strings(env_vals, cur_input))	return 38;
		env_vals = "<checkExam:pass, new_student:1, cancel:0>"; if(contains_all_strings(env_vals, cur_input))	return 39;
		env_vals = "<checkExam:pass, new_student:1, cancel:1>"; if(contains_all_strings(env_vals, cur_input))	return 40;
		env_vals = "<checkExam:fail, new_student:0, cancel:0>"; if(contains_all_strings(env_vals, cur_input))	return 41;
		env_vals = "<checkExam:fail, new_student:0, cancel:1>"; if(contains_all_strings(env_vals, cur_input))	return 42;
		env_vals = "<checkExam:fail, new_student:1, cancel:0>"; if(contains_all_strings(env_vals, cur_input))	return 43;
		env_vals = "<checkExam:fail, new_student:1, cancel:1>"; if(contains_all_strings(env_vals, cur_input))	return 44;

		return -2;
	}

	/**
	 * Same as state 29's table: pass with new_student:1 and cancel:0 gives 89, a diploma label
	 * with quitting:0.
	 */
	private int transition_switch_35(String[] cur_input){
		String env_vals = "";
		env_vals = "<checkExam:pass, new_student:0, cancel:0>"; if(contains_all_strings(env_vals, cur_input))	return 88;
		env_vals = "<checkExam:pass, new_student:0, cancel:1>"; if(contains_all_strings(env_vals, cur_input))	return 66;
		env_vals = "<checkExam:pass, new_student:1, cancel:0>"; if(contains_all_strings(env_vals, cur_input))	return 89;
		env_vals = "<checkExam:pass, new_student:1, cancel:1>"; if(contains_all_strings(env_vals, cur_input))	return 68;
		env_vals = "<checkExam:fail, new_student:0, cancel:0>"; if(contains_all_strings(env_vals, cur_input))	return 90;
		env_vals = "<checkExam:fail, new_student:0, cancel:1>"; if(contains_all_strings(env_vals, cur_input))	return 70;
		env_vals = "<checkExam:fail, new_student:1, cancel:0>"; if(contains_all_strings(env_vals, cur_input))	return 91;
		env_vals = "<checkExam:fail, new_student:1, cancel:1>"; if(contains_all_strings(env_vals, cur_input))	return 72;

		return -2;
	}

	/**
	 * Fourth state sharing state 30's table; fail, 1, 0 gives 43, labelled state:wait.
	 */
	private int transition_switch_36(String[] cur_input){
		String env_vals = "";
		env_vals = "<checkExam:pass, new_student:0, cancel:0>"; if(contains_all_strings(env_vals, cur_input))	return 37;
		env_vals = "<checkExam:pass, new_student:0, cancel:1>"; if(contains_all_strings(env_vals, cur_input))	return 38;
		env_vals = "<checkExam:pass, new_student:1, cancel:0>"; if(contains_all_strings(env_vals, cur_input))	return 39;
		env_vals = "<checkExam:pass, new_student:1, cancel:1>"; if(contains_all_strings(env_vals, cur_input))	return 40;
		env_vals = "<checkExam:fail, new_student:0, cancel:0>"; if(contains_all_strings(env_vals, cur_input))	return 41;
		env_vals = "<checkExam:fail, new_student:0, cancel:1>"; if(contains_all_strings(env_vals, cur_input))	return 42;
		env_vals = "<checkExam:fail, new_student:1, cancel:0>"; if(contains_all_strings(env_vals, cur_input))	return 43;
		env_vals = "<checkExam:fail, new_student:1, cancel:1>"; if(contains_all_strings(env_vals, cur_input))	return 44;

		return -2;
	}

	/**
	 * Shared with 38, 41 and 42. new_student:0 rows go to 96 through 99, whose labels show
	 * state:exit with quitting:1. new_student:1 rows go to 39, 40, 43 and 44, labelled state:wait.
	 */
	private int transition_switch_37(String[] cur_input){
		String env_vals = "";
		// Example: pass, 0, 1 fails this row on cancel and matches the next, returning 97.
		env_vals = "<checkExam:pass, new_student:0, cancel:0>"; if(contains_all_strings(env_vals, cur_input))	return 96;
		env_vals = "<checkExam:pass, new_student:0, cancel:1>"; if(contains_all_strings(env_vals, cur_input))	return 97;
		env_vals = "<checkExam:pass, new_student:1, cancel:0>"; if(contains_all_strings(env_vals, cur_input))	return 39;
		env_vals = "<checkExam:pass, new_student:1, cancel:1>"; if(contains_all_strings(env_vals, cur_input))	return 40;
		env_vals = "<checkExam:fail, new_student:0, cancel:0>"; if(contains_all_strings(env_vals, cur_input))	return 98;
		env_vals = "<checkExam:fail, new_student:0, cancel:1>"; if(contains_all_strings(env_vals, cur_input))	return 99;
		env_vals = "<checkExam:fail, new_student:1, cancel:0>"; if(contains_all_strings(env_vals, cur_input))	return 43;
		env_vals = "<checkExam:fail, new_student:1, cancel:1>"; if(contains_all_strings(env_vals, cur_input))	return 44;

		return -2;
	}

	/**
	 * Identical to state 37's table.
	 */
	private int transition_switch_38(String[] cur_input){
		String env_vals = "";
		env_vals = "<checkExam:pass, new_student:0, cancel:0>"; if(contains_all_strings(env_vals, cur_input))	return 96;
		env_vals = "<checkExam:pass, new_student:0, cancel:1>"; if(contains_all_strings(env_vals, cur_input))	return 97;
		env_vals = "<checkExam:pass, new_student:1, cancel:0>"; if(contains_all_strings(env_vals, cur_input))	return 39;
		env_vals = "<checkExam:pass, new_student:1, cancel:1>"; if(contains_all_strings(env_vals, cur_input))	return 40;
		env_vals = "<checkExam:fail, new_student:0, cancel:0>"; if(contains_all_strings(env_vals, cur_input))	return 98;
		env_vals = "<checkExam:fail, new_student:0, cancel:1>"; if(contains_all_strings(env_vals, cur_input))	return 99;
		env_vals = "<checkExam:fail, new_student:1, cancel:0>"; if(contains_all_strings(env_vals, cur_input))	return 43;
		env_vals = "<checkExam:fail, new_student:1, cancel:1>"; if(contains_all_strings(env_vals, cur_input))	return 44;

		return -2;
	}

	/**
	 * Shared with 40, 43 and 44; rows map in order to 45 through 52. Targets with new_student:0
	 * carry welcome labels and those with new_student:1 carry wait labels. All eight show
	 * TRIGGERED_4:0.
	 */
	private int transition_switch_39(String[] cur_input){
		String env_vals = "";
		env_vals = "<checkExam:pass, new_student:0, cancel:0>"; if(contains_all_strings(env_vals, cur_input))	return 45;
		env_vals = "<checkExam:pass, new_student:0, cancel:1>"; if(contains_all_strings(env_vals, cur_input))	return 46;
		env_vals = "<checkExam:pass, new_student:1, cancel:0>"; if(contains_all_strings(env_vals, cur_input))	return 47;
		env_vals = "<checkExam:pass, new_student:1, cancel:1>"; if(contains_all_strings(env_vals, cur_input))	return 48;
		env_vals = "<checkExam:fail, new_student:0, cancel:0>"; if(contains_all_strings(env_vals, cur_input))	return 49;
		env_vals = "<checkExam:fail, new_student:0, cancel:1>"; if(contains_all_strings(env_vals, cur_input))	return 50;
		env_vals = "<checkExam:fail, new_student:1, cancel:0>"; if(contains_all_strings(env_vals, cur_input))	return 51;
		env_vals = "<checkExam:fail, new_student:1, cancel:1>"; if(contains_all_strings(env_vals, cur_input))	return 52;

		return -2;
	}

	/**
	 * Same as state 39's table; the full input for fail, 1, 1 returns 52.
	 */
	private int transition_switch_40(String[] cur_input){
		String env_vals = "";
		env_vals = "<checkExam:pass, new_student:0, cancel:0>"; if(contains_all_strings(env_vals, cur_input))	return 45;
		env_vals = "<checkExam:pass, new_student:0, cancel:1>"; if(contains_all_strings(env_vals, cur_input))	return 46;
		env_vals = "<checkExam:pass, new_student:1, cancel:0>"; if(contains_all_strings(env_vals, cur_input))	return 47;
		env_vals = "<checkExam:pass, new_student:1, cancel:1>"; if(contains_all_strings(env_vals, cur_input))	return 48;
		env_vals = "<checkExam:fail, new_student:0, cancel:0>"; if(contains_all_strings(env_vals, cur_input))	return 49;
		env_vals = "<checkExam:fail, new_student:0, cancel:1>"; if(contains_all_strings(env_vals, cur_input))	return 50;
		env_vals = "<checkExam:fail, new_student:1, cancel:0>"; if(contains_all_strings(env_vals, cur_input))	return 51;
		env_vals = "<checkExam:fail, new_student:1, cancel:1>"; if(contains_all_strings(env_vals, cur_input))	return 52;

		return -2;
	}


	/**
	 * Same as state 37's table: new_student:0 rows lead to the exit-labelled 96 to 99, and
	 * new_student:1 rows lead to 39, 40, 43 and 44.
	 */
	private int transition_switch_41(String[] inputString)
	{
		String env_vals = "";
		
		// Each assignment right before its test keeps env_vals equal to the row being checked. The
		// variable holds nothing across calls.
		env_vals = "<checkExam:pass, new_student:0, cancel:0>";
		if (contains_all_strings(env_vals, inputString)) return 96;
		env_vals = "<checkExam:pass, new_student:0, cancel:1>";
		if (contains_all_strings(env_vals, inputString)) return 97;
		env_vals = "<checkExam:pass, new_student:1, cancel:0>";
		if (contains_all_strings(env_vals, inputString)) return 39;
		env_vals = "<checkExam:pass, new_student:1, cancel:1>";
		if (contains_all_strings(env_vals, inputString)) return 40;
		env_vals = "<checkExam:fail, new_student:0, cancel:0>";
		if (contains_all_strings(env_vals, inputString)) return 98;
		env_vals = "<checkExam:fail, new_student:0, cancel:1>";
		if (contains_all_strings(env_vals, inputString)) return 99;
		env_vals = "<checkExam:fail, new_student:1, cancel:0>";
		if (contains_all_strings(env_vals, inputString)) return 43;
		env_vals = "<checkExam:fail, new_student:1, cancel:1>";
		if (contains_all_strings(env_vals, inputString)) return 44;
		
		
		// -2 when nothing matched.
		return -2;
	}

	/**
	 * Fourth copy of state 37's table; for example, pass, 1, 1 gives 40.
	 */
	private int transition_switch_42(String[] inputString)
	{
		String env_vals = "";
		
		env_vals = "<checkExam:pass, new_student:0, cancel:0>";
		if (contains_all_strings(env_vals, inputString)) return 96;
		env_vals = "<checkExam:pass, new_student:0, cancel:1>";
		if (contains_all_strings(env_vals, inputString)) return 97;
		env_vals = "<checkExam:pass, new_student:1, cancel:0>";
		if (contains_all_strings(env_vals, inputString)) return 39;
		env_vals = "<checkExam:pass, new_student:1, cancel:1>";
		if (contains_all_strings(env_vals, inputString)) return 40;
		env_vals = "<checkExam:fail, new_student:0, cancel:0>";
		if (contains_all_strings(env_vals, inputString)) return 98;
		env_vals = "<checkExam:fail, new_student:0, cancel:1>";
		if (contains_all_strings(env_vals, inputString)) return 99;
		env_vals = "<checkExam:fail, new_student:1, cancel:0>";
		if (contains_all_strings(env_vals, inputString)) return 43;
		env_vals = "<checkExam:fail, new_student:1, cancel:1>";
		if (contains_all_strings(env_vals, inputString)) return 44;
		
		
		return -2;
	}

	/**
	 * Same as state 39's table: rows lead in order to 45 through 52.
	 */
	private int transition_switch_43(String[] inputString)
	{
		String env_vals = "";
		
		env_vals = "<checkExam:pass, new_student:0, cancel:0>";
		if (contains_all_strings(env_vals, inputString)) return 45;
		env_vals = "<checkExam:pass, new_student:0, cancel:1>";
		if (contains_all_strings(env_vals, inputString)) return 46;
		env_vals = "<checkExam:pass, new_student:1, cancel:0>";
		if (contains_all_strings(env_vals, inputString)) return 47;
		env_vals = "<checkExam:pass, new_student:1, cancel:1>";
		if (contains_all_strings(env_vals, inputString)) return 48;
		env_vals = "<checkExam:fail, new_student:0, cancel:0>";
		if (contains_all_strings(env_vals, inputString)) return 49;
		env_vals = "<checkExam:fail, new_student:0, cancel:1>";
		if (contains_all_strings(env_vals, inputString)) return 50;
		env_vals = "<checkExam:fail, new_student:1, cancel:0>";
		if (contains_all_strings(env_vals, inputString)) return 51;
		env_vals = "<checkExam:fail, new_student:1, cancel:1>";
		if (contains_all_strings(env_vals, inputString)) return 52;
		
		
		return -2;
	}

	/**
	 * Same as state 39's table; fail, 0, 1 gives 50, labelled welcome with quitting:1.
	 */
	private int transition_switch_44(String[] inputString)
	{
		String env_vals = "";
		
		env_vals = "<checkExam:pass, new_student:0, cancel:0>";
		if (contains_all_strings(env_vals, inputString)) return 45;
		env_vals = "<checkExam:pass, new_student:0, cancel:1>";
		if (contains_all_strings(env_vals, inputString)) return 46;
		env_vals = "<checkExam:pass, new_student:1, cancel:0>";
		if (contains_all_strings(env_vals, inputString)) return 47;
		env_vals = "<checkExam:pass, new_student:1, cancel:1>";
		if (contains_all_strings(env_vals, inputString)) return 48;
		env_vals = "<checkExam:fail, new_student:0, cancel:0>";
		if (contains_all_strings(env_vals, inputString)) return 49;
		env_vals = "<checkExam:fail, new_student:0, cancel:1>";
		if (contains_all_strings(env_vals, inputString)) return 50;
		env_vals = "<checkExam:fail, new_student:1, cancel:0>";
		if (contains_all_strings(env_vals, inputString)) return 51;
		env_vals = "<checkExam:fail, new_student:1, cancel:1>";
		if (contains_all_strings(env_vals, inputString)) return 52;
		
		
		return -2;
	}

	/**
	 * Shared with 49, 53 and 55. cancel:0 rows lead to 84 to 87, inExam labels with quitting:0;
	 * cancel:1 rows lead to 58, 60, 62 and 64, inExam labels with quitting:1.
	 */
	private int transition_switch_45(String[] inputString)
	{
		String env_vals = "";
		
		env_vals = "<checkExam:pass, new_student:0, cancel:0>";
		// pass, 0, 0 returns 84 rather than 57; 57 is what state 46's table gives for this row.
		if (contains_all_strings(env_vals, inputString)) return 84;
		env_vals = "<checkExam:pass, new_student:0, cancel:1>";
		if (contains_all_strings(env_vals, inputString)) return 58;
		env_vals = "<checkExam:pass, new_student:1, cancel:0>";
		if (contains_all_strings(env_vals, inputString)) return 85;
		env_vals = "<checkExam:pass, new_student:1, cancel:1>";
		if (contains_all_strings(env_vals, inputString)) return 60;
		env_vals = "<checkExam:fail, new_student:0, cancel:0>";
		if (contains_all_strings(env_vals, inputString)) return 86;
		env_vals = "<checkExam:fail, new_student:0, cancel:1>";
		if (contains_all_strings(env_vals, inputString)) return 62;
		env_vals = "<checkExam:fail, new_student:1, cancel:0>";
		if (contains_all_strings(env_vals, inputString)) return 87;
		env_vals = "<checkExam:fail, new_student:1, cancel:1>";
		if (contains_all_strings(env_vals, inputString)) return 64;
		
		
		return -2;
	}

	/**
	 * Shared with 50, 54 and 56. Rows map in order to 57 through 64, all labelled inExam with
	 * quitting:1 whatever the cancel value.
	 */
	private int transition_switch_46(String[] inputString)
	{
		String env_vals = "";
		
		env_vals = "<checkExam:pass, new_student:0, cancel:0>";
		if (contains_all_strings(env_vals, inputString)) return 57;
		env_vals = "<checkExam:pass, new_student:0, cancel:1>";
		if (contains_all_strings(env_vals, inputString)) return 58;
		env_vals = "<checkExam:pass, new_student:1, cancel:0>";
		if (contains_all_strings(env_vals, inputString)) return 59;
		env_vals = "<checkExam:pass, new_student:1, cancel:1>";
		if (contains_all_strings(env_vals, inputString)) return 60;
		env_vals = "<checkExam:fail, new_student:0, cancel:0>";
		if (contains_all_strings(env_vals, inputString)) return 61;
		env_vals = "<checkExam:fail, new_student:0, cancel:1>";
		if (contains_all_strings(env_vals, inputString)) return 62;
		env_vals = "<checkExam:fail, new_student:1, cancel:0>";
		if (contains_all_strings(env_vals, inputString)) return 63;
		env_vals = "<checkExam:fail, new_student:1, cancel:1>";
		if (contains_all_strings(env_vals, inputString)) return 64;
		
		
		return -2;
	}

	/**
	 * Shared with 48, 51 and 52. new_student:0 rows lead to 45, 46, 49 and 50, and new_student:1
	 * rows lead to 53 through 56. All eight targets carry welcome labels.
	 */
	private int transition_switch_47(String[] inputString)
	{
		String env_vals = "";
		
		env_vals = "<checkExam:pass, new_student:0, cancel:0>";
		if (contains_all_strings(env_vals, inputString)) return 45;
		env_vals = "<checkExam:pass, new_student:0, cancel:1>";
		if (contains_all_strings(env_vals, inputString)) return 46;
		env_vals = "<checkExam:pass, new_student:1, cancel:0>";
		// pass with new_student:1 and cancel:0 gives 53 here, where state 39's table gives 47.
		if (contains_all_strings(env_vals, inputString)) return 53;
		env_vals = "<checkExam:pass, new_student:1, cancel:1>";
		if (contains_all_strings(env_vals, inputString)) return 54;
		env_vals = "<checkExam:fail, new_student:0, cancel:0>";
		if (contains_all_strings(env_vals, inputString)) return 49;
		env_vals = "<checkExam:fail, new_student:0, cancel:1>";
		if (contains_all_strings(env_vals, inputString)) return 50;
		env_vals = "<checkExam:fail, new_student:1, cancel:0>";
		if (contains_all_strings(env_vals, inputString)) return 55;
		env_vals = "<checkExam:fail, new_student:1, cancel:1>";
		if (contains_all_strings(env_vals, inputString)) return 56;
		
		
		return -2;
	}

	/**
	 * Same as state 47's table.
	 */
	private int transition_switch_48(String[] inputString)
	{
		String env_vals = "";
		
		env_vals = "<checkExam:pass, new_student:0, cancel:0>";
		if (contains_all_strings(env_vals, inputString)) return 45;
		env_vals = "<checkExam:pass, new_student:0, cancel:1>";
		if (contains_all_strings(env_vals, inputString)) return 46;
		env_vals = "<checkExam:pass, new_student:1, cancel:0>";
		if (contains_all_strings(env_vals, inputString)) return 53;
		env_vals = "<checkExam:pass, new_student:1, cancel:1>";
		if (contains_all_strings(env_vals, inputString)) return 54;
		env_vals = "<checkExam:fail, new_student:0, cancel:0>";
		if (contains_all_strings(env_vals, inputString)) return 49;
		env_vals = "<checkExam:fail, new_student:0, cancel:1>";
		if (contains_all_strings(env_vals, inputString)) return 50;
		env_vals = "<checkExam:fail, new_student:1, cancel:0>";
		if (contains_all_strings(env_vals, inputString)) return 55;
		env_vals = "<checkExam:fail, new_student:1, cancel:1>";
		if (contains_all_strings(env_vals, inputString)) return 56;
		
		
		return -2;
	}

	/**
	 * Same as state 45's table; fail, 1, 0 gives 87.
	 */
	private int transition_switch_49(String[] inputString)
	{
		String env_vals = "";
		
		env_vals = "<checkExam:pass, new_student:0, cancel:0>";
		if (contains_all_strings(env_vals, inputString)) return 84;
		env_vals = "<checkExam:pass, new_student:0, cancel:1>";
		if (contains_all_strings(env_vals, inputString)) return 58;
		env_vals = "<checkExam:pass, new_student:1, cancel:0>";
		if (contains_all_strings(env_vals, inputString)) return 85;
		env_vals = "<checkExam:pass, new_student:1, cancel:1>";
		if (contains_all_strings(env_vals, inputString)) return 60;
		env_vals = "<checkExam:fail, new_student:0, cancel:0>";
		if (contains_all_strings(env_vals, inputString)) return 86;
		env_vals = "<checkExam:fail, new_student:0, cancel:1>";
		if (contains_all_strings(env_vals, inputString)) return 62;
		env_vals = "<checkExam:fail, new_student:1, cancel:0>";
		if (contains_all_strings(env_vals, inputString)) return 87;
		env_vals = "<checkExam:fail, new_student:1, cancel:1>";
		if (contains_all_strings(env_vals, inputString)) return 64;
		
		
		return -2;
	}

	/**
	 * Same as state 46's table; pass, 0, 0 gives 57.
	 */
	private int transition_switch_50(String[] inputString)
	{
		String env_vals = "";
		
		env_vals = "<checkExam:pass, new_student:0, cancel:0>";
		if (contains_all_strings(env_vals, inputString)) return 57;
		env_vals = "<checkExam:pass, new_student:0, cancel:1>";
		if (contains_all_strings(env_vals, inputString)) return 58;
		env_vals = "<checkExam:pass, new_student:1, cancel:0>";
		if (contains_all_strings(env_vals, inputString)) return 59;
		env_vals = "<checkExam:pass, new_student:1, cancel:1>";
		if (contains_all_strings(env_vals, inputString)) return 60;
		env_vals = "<checkExam:fail, new_student:0, cancel:0>";
		if (contains_all_strings(env_vals, inputString)) return 61;
		env_vals = "<checkExam:fail, new_student:0, cancel:1>";
		if (contains_all_strings(env_vals, inputString)) return 62;
		env_vals = "<checkExam:fail, new_student:1, cancel:0>";
		if (contains_all_strings(env_vals, inputString)) return 63;
		env_vals = "<checkExam:fail, new_student:1, cancel:1>";
		if (contains_all_strings(env_vals, inputString)) return 64;
		
		
		return -2;
	}

	/**
	 * Same as state 47's table; fail, 1, 1 gives 56.
	 */
	private int transition_switch_51(String[] inputString)
	{
		String env_vals = "";
		
		env_vals = "<checkExam:pass, new_student:0, cancel:0>";
		if (contains_all_strings(env_vals, inputString)) return 45;
		env_vals = "<checkExam:pass, new_student:0, cancel:1>";
		if (contains_all_strings(env_vals, inputString)) return 46;
		env_vals = "<checkExam:pass, new_student:1, cancel:0>";
		if (contains_all_strings(env_vals, inputString)) return 53;
		env_vals = "<checkExam:pass, new_student:1, cancel:1>";
		if (contains_all_strings(env_vals, inputString)) return 54;
		env_vals = "<checkExam:fail, new_student:0, cancel:0>";
		if (contains_all_strings(env_vals, inputString)) return 49;
		env_vals = "<checkExam:fail, new_student:0, cancel:1>";
		if (contains_all_strings(env_vals, inputString)) return 50;
		env_vals = "<checkExam:fail, new_student:1, cancel:0>";
		if (contains_all_strings(env_vals, inputString)) return 55;
		env_vals = "<checkExam:fail, new_student:1, cancel:1>";
		if (contains_all_strings(env_vals, inputString)) return 56;
		
		
		return -2;
	}

	/**
	 * Same as state 47's table.
	 */
	private int transition_switch_52(String[] inputString)
	{
		String env_vals = "";
		
		env_vals = "<checkExam:pass, new_student:0, cancel:0>";
		if (contains_all_strings(env_vals, inputString)) return 45;
		env_vals = "<checkExam:pass, new_student:0, cancel:1>";
		if (contains_all_strings(env_vals, inputString)) return 46;
		env_vals = "<checkExam:pass, new_student:1, cancel:0>";
		if (contains_all_strings(env_vals, inputString)) return 53;
		env_vals = "<checkExam:pass, new_student:1, cancel:1>";
		if (contains_all_strings(env_vals, inputString)) return 54;
		env_vals = "<checkExam:fail, new_student:0, cancel:0>";
		if (contains_all_strings(env_vals, inputString)) return 49;
		env_vals = "<checkExam:fail, new_student:0, cancel:1>";
		if (contains_all_strings(env_vals, inputString)) return 50;
		env_vals = "<checkExam:fail, new_student:1, cancel:0>";
		if (contains_all_strings(env_vals, inputString)) return 55;
		env_vals = "<checkExam:fail, new_student:1, cancel:1>";
		if (contains_all_strings(env_vals, inputString)) return 56;
		
		
		return -2;
	}

	/**
	 * Same as state 45's table; fail, 0, 1 gives 62.
	 */
	private int transition_switch_53(String[] inputString)
	{
		String env_vals = "";
		
		env_vals = "<checkExam:pass, new_student:0, cancel:0>";
		if (contains_all_strings(env_vals, inputString)) return 84;
		env_vals = "<checkExam:pass, new_student:0, cancel:1>";
		if (contains_all_strings(env_vals, inputString)) return 58;
		env_vals = "<checkExam:pass, new_student:1, cancel:0>";
		if (contains_all_strings(env_vals, inputString)) return 85;
		env_vals = "<checkExam:pass, new_student:1, cancel:1>";
		if (contains_all_strings(env_vals, inputString)) return 60;
		env_vals = "<checkExam:fail, new_student:0, cancel:0>";
		if (contains_all_strings(env_vals, inputString)) return 86;
		env_vals = "<checkExam:fail, new_student:0, cancel:1>";
		if (contains_all_strings(env_vals, inputString)) return 62;
		env_vals = "<checkExam:fail, new_student:1, cancel:0>";
		if (contains_all_strings(env_vals, inputString)) return 87;
		env_vals = "<checkExam:fail, new_student:1, cancel:1>";
		if (contains_all_strings(env_vals, inputString)) return 64;
		
		
		return -2;
	}

	/**
	 * Same as state 46's table; pass, 1, 0 gives 59.
	 */
	private int transition_switch_54(String[] inputString)
	{
		String env_vals = "";
		
		env_vals = "<checkExam:pass, new_student:0, cancel:0>";
		if (contains_all_strings(env_vals, inputString)) return 57;
		env_vals = "<checkExam:pass, new_student:0, cancel:1>";
		if (contains_all_strings(env_vals, inputString)) return 58;
		env_vals = "<checkExam:pass, new_student:1, cancel:0>";
		if (contains_all_strings(env_vals, inputString)) return 59;
		env_vals = "<checkExam:pass, new_student:1, cancel:1>";
		if (contains_all_strings(env_vals, inputString)) return 60;
		env_vals = "<checkExam:fail, new_student:0, cancel:0>";
		if (contains_all_strings(env_vals, inputString)) return 61;
		env_vals = "<checkExam:fail, new_student:0, cancel:1>";
		if (contains_all_strings(env_vals, inputString)) return 62;
		env_vals = "<checkExam:fail, new_student:1, cancel:0>";
		if (contains_all_strings(env_vals, inputString)) return 63;
		env_vals = "<checkExam:fail, new_student:1, cancel:1>";
		if (contains_all_strings(env_vals, inputString)) return 64;
		
		
		return -2;
	}

	/**
	 * Same as state 45's table.
	 */
	private int transition_switch_55(String[] inputString)
	{
		String env_vals = "";
		
		env_vals = "<checkExam:pass, new_student:0, cancel:0>";
		if (contains_all_strings(env_vals, inputString)) return 84;
		env_vals = "<checkExam:pass, new_student:0, cancel:1>";
		if (contains_all_strings(env_vals, inputString)) return 58;
		env_vals = "<checkExam:pass, new_student:1, cancel:0>";
		if (contains_all_strings(env_vals, inputString)) return 85;
		env_vals = "<checkExam:pass, new_student:1, cancel:1>";
		if (contains_all_strings(env_vals, inputString)) return 60;
		env_vals = "<checkExam:fail, new_student:0, cancel:0>";
		if (contains_all_strings(env_vals, inputString)) return 86;
		env_vals = "<checkExam:fail, new_student:0, cancel:1>";
		if (contains_all_strings(env_vals, inputString)) return 62;
		env_vals = "<checkExam:fail, new_student:1, cancel:0>";
		if (contains_all_strings(env_vals, inputString)) return 87;
		env_vals = "<checkExam:fail, new_student:1, cancel:1>";
		if (contains_all_strings(env_vals, inputString)) return 64;
		
		
		return -2;
	}

	/**
	 * Same as state 46's table; fail, 0, 0 gives 61, and unmatched input gives -2 as elsewhere.
	 */
	private int transition_switch_56(String[] inputString)
	{
		String env_vals = "";
		
		env_vals = "<checkExam:pass, new_student:0, cancel:0>";
		if (contains_all_strings(env_vals, inputString)) return 57;
		env_vals = "<checkExam:pass, new_student:0, cancel:1>";
		if (contains_all_strings(env_vals, inputString)) return 58;
		env_vals = "<checkExam:pass, new_student:1, cancel:0>";
		if (contains_all_strings(env_vals, inputString)) return 59;
		env_vals = "<checkExam:pass, new_student:1, cancel:1>";
		if (contains_all_strings(env_vals, inputString)) return 60;
		env_vals = "<checkExam:fail, new_student:0, cancel:0>";
		if (contains_all_strings(env_vals, inputString)) return 61;
		env_vals = "<checkExam:fail, new_student:0, cancel:1>";
		if (contains_all_strings(env_vals, inputString)) return 62;
		env_vals = "<checkExam:fail, new_student:1, cancel:0>";
		if (contains_all_strings(env_vals, inputString)) return 63;
		env_vals = "<checkExam:fail, new_student:1, cancel:1>";
		if (contains_all_strings(env_vals, inputString)) return 64;
		
		
		return -2;
	}

// Maps a numeric state to its descriptive text of inputs and outputs.

    public String getStateProperties(int state) {
        // Returns a fixed label for each state from 0 to 117. The INPUT part shows a valuation of
        // the three input variables, and the OUTPUT part lists seven name:value pairs, grade being
        // undefined in every one. main only prints the result. Several states share identical
        // text, for example 0, 1 and 114, so the number main prints is what tells them apart.
        switch (state) {
            case 0:
                // State 0 shows the same INPUT valuation as state 1, pass with 0 and 0, although
                // no input has been read when it is printed.
                return "\n\tINPUT  : <checkExam:pass, new_student:0, cancel:0> \n\tOUTPUT : <grade:undefined, state:wait, quitting:0, TRIGGERED_1:1, TRIGGERED_2:1, SINCE_3:0, TRIGGERED_4:1>";
            case 1:
                return "\n\tINPUT  : <checkExam:pass, new_student:0, cancel:0> \n\tOUTPUT : <grade:undefined, state:wait, quitting:0, TRIGGERED_1:1, TRIGGERED_2:1, SINCE_3:0, TRIGGERED_4:1>";
            case 2:
                return "\n\tINPUT  : <checkExam:pass, new_student:0, cancel:1> \n\tOUTPUT : <grade:undefined, state:wait, quitting:0, TRIGGERED_1:1, TRIGGERED_2:1, SINCE_3:0, TRIGGERED_4:1>";
            case 3:
                // Across all labels, quitting:1 always appears with TRIGGERED_2:0 and quitting:0
                // with TRIGGERED_2:1. SINCE_3 is 0 exactly in the wait labels, and TRIGGERED_1 is
                // 0 exactly in the wait labels whose INPUT has new_student:1.
                return "\n\tINPUT  : <checkExam:pass, new_student:1, cancel:0> \n\tOUTPUT : <grade:undefined, state:wait, quitting:0, TRIGGERED_1:0, TRIGGERED_2:1, SINCE_3:0, TRIGGERED_4:1>";
            case 4:
                return "\n\tINPUT  : <checkExam:pass, new_student:1, cancel:1> \n\tOUTPUT : <grade:undefined, state:wait, quitting:0, TRIGGERED_1:0, TRIGGERED_2:1, SINCE_3:0, TRIGGERED_4:1>";
            case 5:
                return "\n\tINPUT  : <checkExam:fail, new_student:0, cancel:0> \n\tOUTPUT : <grade:undefined, state:wait, quitting:0, TRIGGERED_1:1, TRIGGERED_2:1, SINCE_3:0, TRIGGERED_4:1>";
            case 6:
                return "\n\tINPUT  : <checkExam:fail, new_student:0, cancel:1> \n\tOUTPUT : <grade:undefined, state:wait, quitting:0, TRIGGERED_1:1, TRIGGERED_2:1, SINCE_3:0, TRIGGERED_4:1>";
            case 7:
                return "\n\tINPUT  : <checkExam:fail, new_student:1, cancel:0> \n\tOUTPUT : <grade:undefined, state:wait, quitting:0, TRIGGERED_1:0, TRIGGERED_2:1, SINCE_3:0, TRIGGERED_4:1>";
            case 8:
                return "\n\tINPUT  : <checkExam:fail, new_student:1, cancel:1> \n\tOUTPUT : <grade:undefined, state:wait, quitting:0, TRIGGERED_1:0, TRIGGERED_2:1, SINCE_3:0, TRIGGERED_4:1>";
            case 9:
                // States 9 to 16 are the targets of state 3's table. The new_student:0 ones show
                // welcome, those with cancel:1 also show quitting:1, and the rest show wait.
                return "\n\tINPUT  : <checkExam:pass, new_student:0, cancel:0> \n\tOUTPUT : <grade:undefined, state:welcome, quitting:0, TRIGGERED_1:1, TRIGGERED_2:1, SINCE_3:1, TRIGGERED_4:1>";
            case 10:
                return "\n\tINPUT  : <checkExam:pass, new_student:0, cancel:1> \n\tOUTPUT : <grade:undefined, state:welcome, quitting:1, TRIGGERED_1:1, TRIGGERED_2:0, SINCE_3:1, TRIGGERED_4:1>";
            case 11:
                return "\n\tINPUT  : <checkExam:pass, new_student:1, cancel:0> \n\tOUTPUT : <grade:undefined, state:wait, quitting:0, TRIGGERED_1:0, TRIGGERED_2:1, SINCE_3:0, TRIGGERED_4:1>";
            case 12:
                return "\n\tINPUT  : <checkExam:pass, new_student:1, cancel:1> \n\tOUTPUT : <grade:undefined, state:wait, quitting:0, TRIGGERED_1:0, TRIGGERED_2:1, SINCE_3:0, TRIGGERED_4:1>";
            case 13:
                return "\n\tINPUT  : <checkExam:fail, new_student:0, cancel:0> \n\tOUTPUT : <grade:undefined, state:welcome, quitting:0, TRIGGERED_1:1, TRIGGERED_2:1, SINCE_3:1, TRIGGERED_4:1>";
            case 14:
                return "\n\tINPUT  : <checkExam:fail, new_student:0, cancel:1> \n\tOUTPUT : <grade:undefined, state:welcome, quitting:1, TRIGGERED_1:1, TRIGGERED_2:0, SINCE_3:1, TRIGGERED_4:1>";
            case 15:
                return "\n\tINPUT  : <checkExam:fail, new_student:1, cancel:0> \n\tOUTPUT : <grade:undefined, state:wait, quitting:0, TRIGGERED_1:0, TRIGGERED_2:1, SINCE_3:0, TRIGGERED_4:1>";
            case 16:
                return "\n\tINPUT  : <checkExam:fail, new_student:1, cancel:1> \n\tOUTPUT : <grade:undefined, state:wait, quitting:0, TRIGGERED_1:0, TRIGGERED_2:1, SINCE_3:0, TRIGGERED_4:1>";
            case 17:
                // States 17 to 24 carry the same texts as 9 to 16, in the same order.
                return "\n\tINPUT  : <checkExam:pass, new_student:0, cancel:0> \n\tOUTPUT : <grade:undefined, state:welcome, quitting:0, TRIGGERED_1:1, TRIGGERED_2:1, SINCE_3:1, TRIGGERED_4:1>";
            case 18:
                return "\n\tINPUT  : <checkExam:pass, new_student:0, cancel:1> \n\tOUTPUT : <grade:undefined, state:welcome, quitting:1, TRIGGERED_1:1, TRIGGERED_2:0, SINCE_3:1, TRIGGERED_4:1>";
            case 19:
                return "\n\tINPUT  : <checkExam:pass, new_student:1, cancel:0> \n\tOUTPUT : <grade:undefined, state:wait, quitting:0, TRIGGERED_1:0, TRIGGERED_2:1, SINCE_3:0, TRIGGERED_4:1>";
            case 20:
                return "\n\tINPUT  : <checkExam:pass, new_student:1, cancel:1> \n\tOUTPUT : <grade:undefined, state:wait, quitting:0, TRIGGERED_1:0, TRIGGERED_2:1, SINCE_3:0, TRIGGERED_4:1>";
            case 21:
                return "\n\tINPUT  : <checkExam:fail, new_student:0, cancel:0> \n\tOUTPUT : <grade:undefined, state:welcome, quitting:0, TRIGGERED_1:1, TRIGGERED_2:1, SINCE_3:1, TRIGGERED_4:1>";
            case 22:
                return "\n\tINPUT  : <checkExam:fail, new_student:0, cancel:1> \n\tOUTPUT : <grade:undefined, state:welcome, quitting:1, TRIGGERED_1:1, TRIGGERED_2:0, SINCE_3:1, TRIGGERED_4:1>";
            case 23:
                return "\n\tINPUT  : <checkExam:fail, new_student:1, cancel:0> \n\tOUTPUT : <grade:undefined, state:wait, quitting:0, TRIGGERED_1:0, TRIGGERED_2:1, SINCE_3:0, TRIGGERED_4:1>";
            case 24:
                return "\n\tINPUT  : <checkExam:fail, new_student:1, cancel:1> \n\tOUTPUT : <grade:undefined, state:wait, quitting:0, TRIGGERED_1:0, TRIGGERED_2:1, SINCE_3:0, TRIGGERED_4:1>";
            case 25:
                // States 25 to 28 show welcome with new_student:1 on the INPUT side; the two with
                // cancel:1 show quitting:1.
                return "\n\tINPUT  : <checkExam:pass, new_student:1, cancel:0> \n\tOUTPUT : <grade:undefined, state:welcome, quitting:0, TRIGGERED_1:1, TRIGGERED_2:1, SINCE_3:1, TRIGGERED_4:1>";
            case 26:
                return "\n\tINPUT  : <checkExam:pass, new_student:1, cancel:1> \n\tOUTPUT : <grade:undefined, state:welcome, quitting:1, TRIGGERED_1:1, TRIGGERED_2:0, SINCE_3:1, TRIGGERED_4:1>";
            case 27:
                return "\n\tINPUT  : <checkExam:fail, new_student:1, cancel:0> \n\tOUTPUT : <grade:undefined, state:welcome, quitting:0, TRIGGERED_1:1, TRIGGERED_2:1, SINCE_3:1, TRIGGERED_4:1>";
            case 28:
                return "\n\tINPUT  : <checkExam:fail, new_student:1, cancel:1> \n\tOUTPUT : <grade:undefined, state:welcome, quitting:1, TRIGGERED_1:1, TRIGGERED_2:0, SINCE_3:1, TRIGGERED_4:1>";
            case 29:
                // States 29 to 36 show inExam with TRIGGERED_4:0, and quitting follows the cancel
                // value on the INPUT side.
                return "\n\tINPUT  : <checkExam:pass, new_student:0, cancel:0> \n\tOUTPUT : <grade:undefined, state:inExam, quitting:0, TRIGGERED_1:1, TRIGGERED_2:1, SINCE_3:1, TRIGGERED_4:0>";
            case 30:
                return "\n\tINPUT  : <checkExam:pass, new_student:0, cancel:1> \n\tOUTPUT : <grade:undefined, state:inExam, quitting:1, TRIGGERED_1:1, TRIGGERED_2:0, SINCE_3:1, TRIGGERED_4:0>";
            case 31:
                return "\n\tINPUT  : <checkExam:pass, new_student:1, cancel:0> \n\tOUTPUT : <grade:undefined, state:inExam, quitting:0, TRIGGERED_1:1, TRIGGERED_2:1, SINCE_3:1, TRIGGERED_4:0>";
            case 32:
                return "\n\tINPUT  : <checkExam:pass, new_student:1, cancel:1> \n\tOUTPUT : <grade:undefined, state:inExam, quitting:1, TRIGGERED_1:1, TRIGGERED_2:0, SINCE_3:1, TRIGGERED_4:0>";
            case 33:
                return "\n\tINPUT  : <checkExam:fail, new_student:0, cancel:0> \n\tOUTPUT : <grade:undefined, state:inExam, quitting:0, TRIGGERED_1:1, TRIGGERED_2:1, SINCE_3:1, TRIGGERED_4:0>";
            case 34:
                return "\n\tINPUT  : <checkExam:fail, new_student:0, cancel:1> \n\tOUTPUT : <grade:undefined, state:inExam, quitting:1, TRIGGERED_1:1, TRIGGERED_2:0, SINCE_3:1, TRIGGERED_4:0>";
            case 35:
                return "\n\tINPUT  : <checkExam:fail, new_student:1, cancel:0> \n\tOUTPUT : <grade:undefined, state:inExam, quitting:0, TRIGGERED_1:1, TRIGGERED_2:1, SINCE_3:1, TRIGGERED_4:0>";
            case 36:
                return "\n\tINPUT  : <checkExam:fail, new_student:1, cancel:1> \n\tOUTPUT : <grade:undefined, state:inExam, quitting:1, TRIGGERED_1:1, TRIGGERED_2:0, SINCE_3:1, TRIGGERED_4:0>";
            case 37:
                // States 37 to 44, the targets of state 30's table: new_student:0 gives diploma or
                // failed with quitting:1, and new_student:1 gives wait.
                return "\n\tINPUT  : <checkExam:pass, new_student:0, cancel:0> \n\tOUTPUT : <grade:undefined, state:diploma, quitting:1, TRIGGERED_1:1, TRIGGERED_2:0, SINCE_3:1, TRIGGERED_4:0>";
            case 38:
                return "\n\tINPUT  : <checkExam:pass, new_student:0, cancel:1> \n\tOUTPUT : <grade:undefined, state:diploma, quitting:1, TRIGGERED_1:1, TRIGGERED_2:0, SINCE_3:1, TRIGGERED_4:0>";
            case 39:
                return "\n\tINPUT  : <checkExam:pass, new_student:1, cancel:0> \n\tOUTPUT : <grade:undefined, state:wait, quitting:0, TRIGGERED_1:0, TRIGGERED_2:1, SINCE_3:0, TRIGGERED_4:0>";
            case 40:
                return "\n\tINPUT  : <checkExam:pass, new_student:1, cancel:1> \n\tOUTPUT : <grade:undefined, state:wait, quitting:0, TRIGGERED_1:0, TRIGGERED_2:1, SINCE_3:0, TRIGGERED_4:0>";
            case 41:
                return "\n\tINPUT  : <checkExam:fail, new_student:0, cancel:0> \n\tOUTPUT : <grade:undefined, state:failed, quitting:1, TRIGGERED_1:1, TRIGGERED_2:0, SINCE_3:1, TRIGGERED_4:0>";
            case 42:
                return "\n\tINPUT  : <checkExam:fail, new_student:0, cancel:1> \n\tOUTPUT : <grade:undefined, state:failed, quitting:1, TRIGGERED_1:1, TRIGGERED_2:0, SINCE_3:1, TRIGGERED_4:0>";
            case 43:
                return "\n\tINPUT  : <checkExam:fail, new_student:1, cancel:0> \n\tOUTPUT : <grade:undefined, state:wait, quitting:0, TRIGGERED_1:0, TRIGGERED_2:1, SINCE_3:0, TRIGGERED_4:0>";
            case 44:
                return "\n\tINPUT  : <checkExam:fail, new_student:1, cancel:1> \n\tOUTPUT : <grade:undefined, state:wait, quitting:0, TRIGGERED_1:0, TRIGGERED_2:1, SINCE_3:0, TRIGGERED_4:0>";
            case 45:
                // States 45 to 56 show welcome or wait, all with TRIGGERED_4:0; within 45 to 52
                // the new_student:1 entries are the wait ones.
                return "\n\tINPUT  : <checkExam:pass, new_student:0, cancel:0> \n\tOUTPUT : <grade:undefined, state:welcome, quitting:0, TRIGGERED_1:1, TRIGGERED_2:1, SINCE_3:1, TRIGGERED_4:0>";
            case 46:
                return "\n\tINPUT  : <checkExam:pass, new_student:0, cancel:1> \n\tOUTPUT : <grade:undefined, state:welcome, quitting:1, TRIGGERED_1:1, TRIGGERED_2:0, SINCE_3:1, TRIGGERED_4:0>";
            case 47:
                return "\n\tINPUT  : <checkExam:pass, new_student:1, cancel:0> \n\tOUTPUT : <grade:undefined, state:wait, quitting:0, TRIGGERED_1:0, TRIGGERED_2:1, SINCE_3:0, TRIGGERED_4:0>";
            case 48:
                return "\n\tINPUT  : <checkExam:pass, new_student:1, cancel:1> \n\tOUTPUT : <grade:undefined, state:wait, quitting:0, TRIGGERED_1:0, TRIGGERED_2:1, SINCE_3:0, TRIGGERED_4:0>";
            case 49:
                return "\n\tINPUT  : <checkExam:fail, new_student:0, cancel:0> \n\tOUTPUT : <grade:undefined, state:welcome, quitting:0, TRIGGERED_1:1, TRIGGERED_2:1, SINCE_3:1, TRIGGERED_4:0>";
            case 50:
                return "\n\tINPUT  : <checkExam:fail, new_student:0, cancel:1> \n\tOUTPUT : <grade:undefined, state:welcome, quitting:1, TRIGGERED_1:1, TRIGGERED_2:0, SINCE_3:1, TRIGGERED_4:0>";
            case 51:
                return "\n\tINPUT  : <checkExam:fail, new_student:1, cancel:0> \n\tOUTPUT : <grade:undefined, state:wait, quitting:0, TRIGGERED_1:0, TRIGGERED_2:1, SINCE_3:0, TRIGGERED_4:0>";
            case 52:
                return "\n\tINPUT  : <checkExam:fail, new_student:1, cancel:1> \n\tOUTPUT : <grade:undefined, state:wait, quitting:0, TRIGGERED_1:0, TRIGGERED_2:1, SINCE_3:0, TRIGGERED_4:0>";
            case 53:
                return "\n\tINPUT  : <checkExam:pass, new_student:1, cancel:0> \n\tOUTPUT : <grade:undefined, state:welcome, quitting:0, TRIGGERED_1:1, TRIGGERED_2:1, SINCE_3:1, TRIGGERED_4:0>";
            case 54:
                return "\n\tINPUT  : <checkExam:pass, new_student:1, cancel:1> \n\tOUTPUT : <grade:undefined, state:welcome, quitting:1, TRIGGERED_1:1, TRIGGERED_2:0, SINCE_3:1, TRIGGERED_4:0>";
            case 55:
                return "\n\tINPUT  : <checkExam:fail, new_student:1, cancel:0> \n\tOUTPUT : <grade:undefined, state:welcome, quitting:0, TRIGGERED_1:1, TRIGGERED_2:1, SINCE_3:1, TRIGGERED_4:0>";
            case 56:
                return "\n\tINPUT  : <checkExam:fail, new_student:1, cancel:1> \n\tOUTPUT : <grade:undefined, state:welcome, quitting:1, TRIGGERED_1:1, TRIGGERED_2:0, SINCE_3:1, TRIGGERED_4:0>";
            case 57:
                // States 57 to 64 all show inExam with quitting:1, even where the INPUT side has
                // cancel:0.
                return "\n\tINPUT  : <checkExam:pass, new_student:0, cancel:0> \n\tOUTPUT : <grade:undefined, state:inExam, quitting:1, TRIGGERED_1:1, TRIGGERED_2:0, SINCE_3:1, TRIGGERED_4:0>";
            case 58:
                return "\n\tINPUT  : <checkExam:pass, new_student:0, cancel:1> \n\tOUTPUT : <grade:undefined, state:inExam, quitting:1, TRIGGERED_1:1, TRIGGERED_2:0, SINCE_3:1, TRIGGERED_4:0>";
            case 59:
                return "\n\tINPUT  : <checkExam:pass, new_student:1, cancel:0> \n\tOUTPUT : <grade:undefined, state:inExam, quitting:1, TRIGGERED_1:1, TRIGGERED_2:0, SINCE_3:1, TRIGGERED_4:0>";
            case 60:
                return "\n\tINPUT  : <checkExam:pass, new_student:1, cancel:1> \n\tOUTPUT : <grade:undefined, state:inExam, quitting:1, TRIGGERED_1:1, TRIGGERED_2:0, SINCE_3:1, TRIGGERED_4:0>";
            case 61:
                return "\n\tINPUT  : <checkExam:fail, new_student:0, cancel:0> \n\tOUTPUT : <grade:undefined, state:inExam, quitting:1, TRIGGERED_1:1, TRIGGERED_2:0, SINCE_3:1, TRIGGERED_4:0>";
            case 62:
                return "\n\tINPUT  : <checkExam:fail, new_student:0, cancel:1> \n\tOUTPUT : <grade:undefined, state:inExam, quitting:1, TRIGGERED_1:1, TRIGGERED_2:0, SINCE_3:1, TRIGGERED_4:0>";
            case 63:
                return "\n\tINPUT  : <checkExam:fail, new_student:1, cancel:0> \n\tOUTPUT : <grade:undefined, state:inExam, quitting:1, TRIGGERED_1:1, TRIGGERED_2:0, SINCE_3:1, TRIGGERED_4:0>";
            case 64:
                return "\n\tINPUT  : <checkExam:fail, new_student:1, cancel:1> \n\tOUTPUT : <grade:undefined, state:inExam, quitting:1, TRIGGERED_1:1, TRIGGERED_2:0, SINCE_3:1, TRIGGERED_4:0>";
            case 65:
                // States 65 to 72 show diploma for pass and failed for fail, all with quitting:1;
                // 65 has the same text as 37.
                return "\n\tINPUT  : <checkExam:pass, new_student:0, cancel:0> \n\tOUTPUT : <grade:undefined, state:diploma, quitting:1, TRIGGERED_1:1, TRIGGERED_2:0, SINCE_3:1, TRIGGERED_4:0>";
            case 66:
                return "\n\tINPUT  : <checkExam:pass, new_student:0, cancel:1> \n\tOUTPUT : <grade:undefined, state:diploma, quitting:1, TRIGGERED_1:1, TRIGGERED_2:0, SINCE_3:1, TRIGGERED_4:0>";
            case 67:
                return "\n\tINPUT  : <checkExam:pass, new_student:1, cancel:0> \n\tOUTPUT : <grade:undefined, state:diploma, quitting:1, TRIGGERED_1:1, TRIGGERED_2:0, SINCE_3:1, TRIGGERED_4:0>";
            case 68:
                return "\n\tINPUT  : <checkExam:pass, new_student:1, cancel:1> \n\tOUTPUT : <grade:undefined, state:diploma, quitting:1, TRIGGERED_1:1, TRIGGERED_2:0, SINCE_3:1, TRIGGERED_4:0>";
            case 69:
                return "\n\tINPUT  : <checkExam:fail, new_student:0, cancel:0> \n\tOUTPUT : <grade:undefined, state:failed, quitting:1, TRIGGERED_1:1, TRIGGERED_2:0, SINCE_3:1, TRIGGERED_4:0>";
            case 70:
                return "\n\tINPUT  : <checkExam:fail, new_student:0, cancel:1> \n\tOUTPUT : <grade:undefined, state:failed, quitting:1, TRIGGERED_1:1, TRIGGERED_2:0, SINCE_3:1, TRIGGERED_4:0>";
            case 71:
                return "\n\tINPUT  : <checkExam:fail, new_student:1, cancel:0> \n\tOUTPUT : <grade:undefined, state:failed, quitting:1, TRIGGERED_1:1, TRIGGERED_2:0, SINCE_3:1, TRIGGERED_4:0>";
            case 72:
                return "\n\tINPUT  : <checkExam:fail, new_student:1, cancel:1> \n\tOUTPUT : <grade:undefined, state:failed, quitting:1, TRIGGERED_1:1, TRIGGERED_2:0, SINCE_3:1, TRIGGERED_4:0>";
            case 73:
                // States 73 to 80 show exit with quitting:1 and TRIGGERED_4:1 for all eight
                // valuations.
                return "\n\tINPUT  : <checkExam:pass, new_student:0, cancel:0> \n\tOUTPUT : <grade:undefined, state:exit, quitting:1, TRIGGERED_1:1, TRIGGERED_2:0, SINCE_3:1, TRIGGERED_4:1>";
            case 74:
                return "\n\tINPUT  : <checkExam:pass, new_student:0, cancel:1> \n\tOUTPUT : <grade:undefined, state:exit, quitting:1, TRIGGERED_1:1, TRIGGERED_2:0, SINCE_3:1, TRIGGERED_4:1>";
            case 75:
                return "\n\tINPUT  : <checkExam:pass, new_student:1, cancel:0> \n\tOUTPUT : <grade:undefined, state:exit, quitting:1, TRIGGERED_1:1, TRIGGERED_2:0, SINCE_3:1, TRIGGERED_4:1>";
            case 76:
                return "\n\tINPUT  : <checkExam:pass, new_student:1, cancel:1> \n\tOUTPUT : <grade:undefined, state:exit, quitting:1, TRIGGERED_1:1, TRIGGERED_2:0, SINCE_3:1, TRIGGERED_4:1>";
            case 77:
                return "\n\tINPUT  : <checkExam:fail, new_student:0, cancel:0> \n\tOUTPUT : <grade:undefined, state:exit, quitting:1, TRIGGERED_1:1, TRIGGERED_2:0, SINCE_3:1, TRIGGERED_4:1>";
            case 78:
                return "\n\tINPUT  : <checkExam:fail, new_student:0, cancel:1> \n\tOUTPUT : <grade:undefined, state:exit, quitting:1, TRIGGERED_1:1, TRIGGERED_2:0, SINCE_3:1, TRIGGERED_4:1>";
            case 79:
                return "\n\tINPUT  : <checkExam:fail, new_student:1, cancel:0> \n\tOUTPUT : <grade:undefined, state:exit, quitting:1, TRIGGERED_1:1, TRIGGERED_2:0, SINCE_3:1, TRIGGERED_4:1>";
            case 80:
                return "\n\tINPUT  : <checkExam:fail, new_student:1, cancel:1> \n\tOUTPUT : <grade:undefined, state:exit, quitting:1, TRIGGERED_1:1, TRIGGERED_2:0, SINCE_3:1, TRIGGERED_4:1>";
            case 81:
                // States 81 to 83 repeat the texts of states 2, 5 and 6.
                return "\n\tINPUT  : <checkExam:pass, new_student:0, cancel:1> \n\tOUTPUT : <grade:undefined, state:wait, quitting:0, TRIGGERED_1:1, TRIGGERED_2:1, SINCE_3:0, TRIGGERED_4:1>";
            case 82:
                return "\n\tINPUT  : <checkExam:fail, new_student:0, cancel:0> \n\tOUTPUT : <grade:undefined, state:wait, quitting:0, TRIGGERED_1:1, TRIGGERED_2:1, SINCE_3:0, TRIGGERED_4:1>";
            case 83:
                return "\n\tINPUT  : <checkExam:fail, new_student:0, cancel:1> \n\tOUTPUT : <grade:undefined, state:wait, quitting:0, TRIGGERED_1:1, TRIGGERED_2:1, SINCE_3:0, TRIGGERED_4:1>";
            case 84:
                // States 84 to 87 show inExam with quitting:0 and cancel:0 on the INPUT side; 84
                // has the same text as 29.
                return "\n\tINPUT  : <checkExam:pass, new_student:0, cancel:0> \n\tOUTPUT : <grade:undefined, state:inExam, quitting:0, TRIGGERED_1:1, TRIGGERED_2:1, SINCE_3:1, TRIGGERED_4:0>";
            case 85:
                return "\n\tINPUT  : <checkExam:pass, new_student:1, cancel:0> \n\tOUTPUT : <grade:undefined, state:inExam, quitting:0, TRIGGERED_1:1, TRIGGERED_2:1, SINCE_3:1, TRIGGERED_4:0>";
            case 86:
                return "\n\tINPUT  : <checkExam:fail, new_student:0, cancel:0> \n\tOUTPUT : <grade:undefined, state:inExam, quitting:0, TRIGGERED_1:1, TRIGGERED_2:1, SINCE_3:1, TRIGGERED_4:0>";
            case 87:
                return "\n\tINPUT  : <checkExam:fail, new_student:1, cancel:0> \n\tOUTPUT : <grade:undefined, state:inExam, quitting:0, TRIGGERED_1:1, TRIGGERED_2:1, SINCE_3:1, TRIGGERED_4:0>";
            case 88:
                // States 88 to 91, the cancel:0 targets of state 29's table, show diploma or
                // failed with quitting:0.
                return "\n\tINPUT  : <checkExam:pass, new_student:0, cancel:0> \n\tOUTPUT : <grade:undefined, state:diploma, quitting:0, TRIGGERED_1:1, TRIGGERED_2:1, SINCE_3:1, TRIGGERED_4:0>";
            case 89:
                return "\n\tINPUT  : <checkExam:pass, new_student:1, cancel:0> \n\tOUTPUT : <grade:undefined, state:diploma, quitting:0, TRIGGERED_1:1, TRIGGERED_2:1, SINCE_3:1, TRIGGERED_4:0>";
            case 90:
                return "\n\tINPUT  : <checkExam:fail, new_student:0, cancel:0> \n\tOUTPUT : <grade:undefined, state:failed, quitting:0, TRIGGERED_1:1, TRIGGERED_2:1, SINCE_3:1, TRIGGERED_4:0>";
            case 91:
                return "\n\tINPUT  : <checkExam:fail, new_student:1, cancel:0> \n\tOUTPUT : <grade:undefined, state:failed, quitting:0, TRIGGERED_1:1, TRIGGERED_2:1, SINCE_3:1, TRIGGERED_4:0>";
            case 92:
                // States 92 to 95 show exit with quitting:0, each with cancel:0 on the INPUT side.
                return "\n\tINPUT  : <checkExam:pass, new_student:0, cancel:0> \n\tOUTPUT : <grade:undefined, state:exit, quitting:0, TRIGGERED_1:1, TRIGGERED_2:1, SINCE_3:1, TRIGGERED_4:1>";
            case 93:
                return "\n\tINPUT  : <checkExam:pass, new_student:1, cancel:0> \n\tOUTPUT : <grade:undefined, state:exit, quitting:0, TRIGGERED_1:1, TRIGGERED_2:1, SINCE_3:1, TRIGGERED_4:1>";
            case 94:
                return "\n\tINPUT  : <checkExam:fail, new_student:0, cancel:0> \n\tOUTPUT : <grade:undefined, state:exit, quitting:0, TRIGGERED_1:1, TRIGGERED_2:1, SINCE_3:1, TRIGGERED_4:1>";
            case 95:
                return "\n\tINPUT  : <checkExam:fail, new_student:1, cancel:0> \n\tOUTPUT : <grade:undefined, state:exit, quitting:0, TRIGGERED_1:1, TRIGGERED_2:1, SINCE_3:1, TRIGGERED_4:1>";
            case 96:
                // States 96 to 99 repeat the texts of 73, 74, 77 and 78: exit with quitting:1.
                return "\n\tINPUT  : <checkExam:pass, new_student:0, cancel:0> \n\tOUTPUT : <grade:undefined, state:exit, quitting:1, TRIGGERED_1:1, TRIGGERED_2:0, SINCE_3:1, TRIGGERED_4:1>";
            case 97:
                return "\n\tINPUT  : <checkExam:pass, new_student:0, cancel:1> \n\tOUTPUT : <grade:undefined, state:exit, quitting:1, TRIGGERED_1:1, TRIGGERED_2:0, SINCE_3:1, TRIGGERED_4:1>";
            case 98:
                return "\n\tINPUT  : <checkExam:fail, new_student:0, cancel:0> \n\tOUTPUT : <grade:undefined, state:exit, quitting:1, TRIGGERED_1:1, TRIGGERED_2:0, SINCE_3:1, TRIGGERED_4:1>";
            case 99:
                return "\n\tINPUT  : <checkExam:fail, new_student:0, cancel:1> \n\tOUTPUT : <grade:undefined, state:exit, quitting:1, TRIGGERED_1:1, TRIGGERED_2:0, SINCE_3:1, TRIGGERED_4:1>";
            case 100:
                // States 100 to 107 repeat the texts of 29 to 36 in order.
                return "\n\tINPUT  : <checkExam:pass, new_student:0, cancel:0> \n\tOUTPUT : <grade:undefined, state:inExam, quitting:0, TRIGGERED_1:1, TRIGGERED_2:1, SINCE_3:1, TRIGGERED_4:0>";
            case 101:
                return "\n\tINPUT  : <checkExam:pass, new_student:0, cancel:1> \n\tOUTPUT : <grade:undefined, state:inExam, quitting:1, TRIGGERED_1:1, TRIGGERED_2:0, SINCE_3:1, TRIGGERED_4:0>";
            case 102:
                return "\n\tINPUT  : <checkExam:pass, new_student:1, cancel:0> \n\tOUTPUT : <grade:undefined, state:inExam, quitting:0, TRIGGERED_1:1, TRIGGERED_2:1, SINCE_3:1, TRIGGERED_4:0>";
            case 103:
                return "\n\tINPUT  : <checkExam:pass, new_student:1, cancel:1> \n\tOUTPUT : <grade:undefined, state:inExam, quitting:1, TRIGGERED_1:1, TRIGGERED_2:0, SINCE_3:1, TRIGGERED_4:0>";
            case 104:
                return "\n\tINPUT  : <checkExam:fail, new_student:0, cancel:0> \n\tOUTPUT : <grade:undefined, state:inExam, quitting:0, TRIGGERED_1:1, TRIGGERED_2:1, SINCE_3:1, TRIGGERED_4:0>";
            case 105:
                return "\n\tINPUT  : <checkExam:fail, new_student:0, cancel:1> \n\tOUTPUT : <grade:undefined, state:inExam, quitting:1, TRIGGERED_1:1, TRIGGERED_2:0, SINCE_3:1, TRIGGERED_4:0>";
            case 106:
                return "\n\tINPUT  : <checkExam:fail, new_student:1, cancel:0> \n\tOUTPUT : <grade:undefined, state:inExam, quitting:0, TRIGGERED_1:1, TRIGGERED_2:1, SINCE_3:1, TRIGGERED_4:0>";
            case 107:
                return "\n\tINPUT  : <checkExam:fail, new_student:1, cancel:1> \n\tOUTPUT : <grade:undefined, state:inExam, quitting:1, TRIGGERED_1:1, TRIGGERED_2:0, SINCE_3:1, TRIGGERED_4:0>";
            case 108:
                // States 108 to 113 repeat the texts of 88, 89, 68, 90, 91 and 72 in that order.
                return "\n\tINPUT  : <checkExam:pass, new_student:0, cancel:0> \n\tOUTPUT : <grade:undefined, state:diploma, quitting:0, TRIGGERED_1:1, TRIGGERED_2:1, SINCE_3:1, TRIGGERED_4:0>";
            case 109:
                return "\n\tINPUT  : <checkExam:pass, new_student:1, cancel:0> \n\tOUTPUT : <grade:undefined, state:diploma, quitting:0, TRIGGERED_1:1, TRIGGERED_2:1, SINCE_3:1, TRIGGERED_4:0>";
            case 110:
                return "\n\tINPUT  : <checkExam:pass, new_student:1, cancel:1> \n\tOUTPUT : <grade:undefined, state:diploma, quitting:1, TRIGGERED_1:1, TRIGGERED_2:0, SINCE_3:1, TRIGGERED_4:0>";
            case 111:
                return "\n\tINPUT  : <checkExam:fail, new_student:0, cancel:0> \n\tOUTPUT : <grade:undefined, state:failed, quitting:0, TRIGGERED_1:1, TRIGGERED_2:1, SINCE_3:1, TRIGGERED_4:0>";
            case 112:
                return "\n\tINPUT  : <checkExam:fail, new_student:1, cancel:0> \n\tOUTPUT : <grade:undefined, state:failed, quitting:0, TRIGGERED_1:1, TRIGGERED_2:1, SINCE_3:1, TRIGGERED_4:0>";
            case 113:
                return "\n\tINPUT  : <checkExam:fail, new_student:1, cancel:1> \n\tOUTPUT : <grade:undefined, state:failed, quitting:1, TRIGGERED_1:1, TRIGGERED_2:0, SINCE_3:1, TRIGGERED_4:0>";
            case 114:
                // States 114 to 117, the new_student:0 targets of state 1's table, repeat the
                // texts of states 1, 2, 5 and 6.
                return "\n\tINPUT  : <checkExam:pass, new_student:0, cancel:0> \n\tOUTPUT : <grade:undefined, state:wait, quitting:0, TRIGGERED_1:1, TRIGGERED_2:1, SINCE_3:0, TRIGGERED_4:1>";
            case 115:
                return "\n\tINPUT  : <checkExam:pass, new_student:0, cancel:1> \n\tOUTPUT : <grade:undefined, state:wait, quitting:0, TRIGGERED_1:1, TRIGGERED_2:1, SINCE_3:0, TRIGGERED_4:1>";
            case 116:
                return "\n\tINPUT  : <checkExam:fail, new_student:0, cancel:0> \n\tOUTPUT : <grade:undefined, state:wait, quitting:0, TRIGGERED_1:1, TRIGGERED_2:1, SINCE_3:0, TRIGGERED_4:1>";
            case 117:
                return "\n\tINPUT  : <checkExam:fail, new_student:0, cancel:1> \n\tOUTPUT : <grade:undefined, state:wait, quitting:0, TRIGGERED_1:1, TRIGGERED_2:1, SINCE_3:0, TRIGGERED_4:1>";
        }
        // Any other state number gets an empty string, so main would print its heading with
        // nothing after it.
        return "";
    }

}
