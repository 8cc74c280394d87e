class GeneratedAutomaton{


	// Maps the environment valuation in the input to the next state; -2 when no valuation matches.
	private int transition_switch_25(String[] cur_input){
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

		return -2;
	}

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

	private int transition_switch_29(String[] cur_input){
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

	private int transition_switch_37(String[] cur_input){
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
}
