// Maps a numeric state to its descriptive text of inputs and outputs.
class GeneratedAutomaton {

    public String getStateProperties(int state) {
        switch (state) {
            case 0:
                return "\n\tINPUT  : <checkExam:pass, new_student:0, cancel:0> \n\tOUTPUT : <grade:undefined, state:wait, quitting:0, TRIGGERED_1:1, TRIGGERED_2:1, SINCE_3:0, TRIGGERED_4:1>";
            case 1:
                return "\n\tINPUT  : <checkExam:pass, new_student:0, cancel:0> \n\tOUTPUT : <grade:undefined, state:wait, quitting:0, TRIGGERED_1:1, TRIGGERED_2:1, SINCE_3:0, TRIGGERED_4:1>";
            case 2:
                return "\n\tINPUT  : <checkExam:pass, new_student:0, cancel:1> \n\tOUTPUT : <grade:undefined, state:wait, quitting:0, TRIGGERED_1:1, TRIGGERED_2:1, SINCE_3:0, TRIGGERED_4:1>";
            case 3:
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
                return "\n\tINPUT  : <checkExam:pass, new_student:1, cancel:0> \n\tOUTPUT : <grade:undefined, state:welcome, quitting:0, TRIGGERED_1:1, TRIGGERED_2:1, SINCE_3:1, TRIGGERED_4:1>";
            case 26:
                return "\n\tINPUT  : <checkExam:pass, new_student:1, cancel:1> \n\tOUTPUT : <grade:undefined, state:welcome, quitting:1, TRIGGERED_1:1, TRIGGERED_2:0, SINCE_3:1, TRIGGERED_4:1>";
            case 27:
                return "\n\tINPUT  : <checkExam:fail, new_student:1, cancel:0> \n\tOUTPUT : <grade:undefined, state:welcome, quitting:0, TRIGGERED_1:1, TRIGGERED_2:1, SINCE_3:1, TRIGGERED_4:1>";
            case 28:
                return "\n\tINPUT  : <checkExam:fail, new_student:1, cancel:1> \n\tOUTPUT : <grade:undefined, state:welcome, quitting:1, TRIGGERED_1:1, TRIGGERED_2:0, SINCE_3:1, TRIGGERED_4:1>";
            case 29:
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
                return "\n\tINPUT  : <checkExam:pass, new_student:0, cancel:1> \n\tOUTPUT : <grade:undefined, state:wait, quitting:0, TRIGGERED_1:1, TRIGGERED_2:1, SINCE_3:0, TRIGGERED_4:1>";
            case 82:
                return "\n\tINPUT  : <checkExam:fail, new_student:0, cancel:0> \n\tOUTPUT : <grade:undefined, state:wait, quitting:0, TRIGGERED_1:1, TRIGGERED_2:1, SINCE_3:0, TRIGGERED_4:1>";
            case 83:
                return "\n\tINPUT  : <checkExam:fail, new_student:0, cancel:1> \n\tOUTPUT : <grade:undefined, state:wait, quitting:0, TRIGGERED_1:1, TRIGGERED_2:1, SINCE_3:0, TRIGGERED_4:1>";
            case 84:
                return "\n\tINPUT  : <checkExam:pass, new_student:0, cancel:0> \n\tOUTPUT : <grade:undefined, state:inExam, quitting:0, TRIGGERED_1:1, TRIGGERED_2:1, SINCE_3:1, TRIGGERED_4:0>";
            case 85:
                return "\n\tINPUT  : <checkExam:pass, new_student:1, cancel:0> \n\tOUTPUT : <grade:undefined, state:inExam, quitting:0, TRIGGERED_1:1, TRIGGERED_2:1, SINCE_3:1, TRIGGERED_4:0>";
            case 86:
                return "\n\tINPUT  : <checkExam:fail, new_student:0, cancel:0> \n\tOUTPUT : <grade:undefined, state:inExam, quitting:0, TRIGGERED_1:1, TRIGGERED_2:1, SINCE_3:1, TRIGGERED_4:0>";
            case 87:
                return "\n\tINPUT  : <checkExam:fail, new_student:1, cancel:0> \n\tOUTPUT : <grade:undefined, state:inExam, quitting:0, TRIGGERED_1:1, TRIGGERED_2:1, SINCE_3:1, TRIGGERED_4:0>";
            case 88:
                return "\n\tINPUT  : <checkExam:pass, new_student:0, cancel:0> \n\tOUTPUT : <grade:undefined, state:diploma, quitting:0, TRIGGERED_1:1, TRIGGERED_2:1, SINCE_3:1, TRIGGERED_4:0>";
            case 89:
                return "\n\tINPUT  : <checkExam:pass, new_student:1, cancel:0> \n\tOUTPUT : <grade:undefined, state:diploma, quitting:0, TRIGGERED_1:1, TRIGGERED_2:1, SINCE_3:1, TRIGGERED_4:0>";
            case 90:
                return "\n\tINPUT  : <checkExam:fail, new_student:0, cancel:0> \n\tOUTPUT : <grade:undefined, state:failed, quitting:0, TRIGGERED_1:1, TRIGGERED_2:1, SINCE_3:1, TRIGGERED_4:0>";
            case 91:
                return "\n\tINPUT  : <checkExam:fail, new_student:1, cancel:0> \n\tOUTPUT : <grade:undefined, state:failed, quitting:0, TRIGGERED_1:1, TRIGGERED_2:1, SINCE_3:1, TRIGGERED_4:0>";
            case 92:
                return "\n\tINPUT  : <checkExam:pass, new_student:0, cancel:0> \n\tOUTPUT : <grade:undefined, state:exit, quitting:0, TRIGGERED_1:1, TRIGGERED_2:1, SINCE_3:1, TRIGGERED_4:1>";
            case 93:
                return "\n\tINPUT  : <checkExam:pass, new_student:1, cancel:0> \n\tOUTPUT : <grade:undefined, state:exit, quitting:0, TRIGGERED_1:1, TRIGGERED_2:1, SINCE_3:1, TRIGGERED_4:1>";
            case 94:
                return "\n\tINPUT  : <checkExam:fail, new_student:0, cancel:0> \n\tOUTPUT : <grade:undefined, state:exit, quitting:0, TRIGGERED_1:1, TRIGGERED_2:1, SINCE_3:1, TRIGGERED_4:1>";
            case 95:
                return "\n\tINPUT  : <checkExam:fail, new_student:1, cancel:0> \n\tOUTPUT : <grade:undefined, state:exit, quitting:0, TRIGGERED_1:1, TRIGGERED_2:1, SINCE_3:1, TRIGGERED_4:1>";
            case 96:
                return "\n\tINPUT  : <checkExam:pass, new_student:0, cancel:0> \n\tOUTPUT : <grade:undefined, state:exit, quitting:1, TRIGGERED_1:1, TRIGGERED_2:0, SINCE_3:1, TRIGGERED_4:1>";
            case 97:
                return "\n\tINPUT  : <checkExam:pass, new_student:0, cancel:1> \n\tOUTPUT : <grade:undefined, state:exit, quitting:1, TRIGGERED_1:1, TRIGGERED_2:0, SINCE_3:1, TRIGGERED_4:1>";
            case 98:
                return "\n\tINPUT  : <checkExam:fail, new_student:0, cancel:0> \n\tOUTPUT : <grade:undefined, state:exit, quitting:1, TRIGGERED_1:1, TRIGGERED_2:0, SINCE_3:1, TRIGGERED_4:1>";
            case 99:
                return "\n\tINPUT  : <checkExam:fail, new_student:0, cancel:1> \n\tOUTPUT : <grade:undefined, state:exit, quitting:1, TRIGGERED_1:1, TRIGGERED_2:0, SINCE_3:1, TRIGGERED_4:1>";
            case 100:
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
                return "\n\tINPUT  : <checkExam:pass, new_student:0, cancel:0> \n\tOUTPUT : <grade:undefined, state:wait, quitting:0, TRIGGERED_1:1, TRIGGERED_2:1, SINCE_3:0, TRIGGERED_4:1>";
            case 115:
                return "\n\tINPUT  : <checkExam:pass, new_student:0, cancel:1> \n\tOUTPUT : <grade:undefined, state:wait, quitting:0, TRIGGERED_1:1, TRIGGERED_2:1, SINCE_3:0, TRIGGERED_4:1>";
            case 116:
                return "\n\tINPUT  : <checkExam:fail, new_student:0, cancel:0> \n\tOUTPUT : <grade:undefined, state:wait, quitting:0, TRIGGERED_1:1, TRIGGERED_2:1, SINCE_3:0, TRIGGERED_4:1>";
            case 117:
                return "\n\tINPUT  : <checkExam:fail, new_student:0, cancel:1> \n\tOUTPUT : <grade:undefined, state:wait, quitting:0, TRIGGERED_1:1, TRIGGERED_2:1, SINCE_3:0, TRIGGERED_4:1>";
        }
        return "";
    }

}
