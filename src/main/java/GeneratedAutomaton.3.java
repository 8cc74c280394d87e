class GeneratedAutomaton
{


	private int transition_switch_41(String[] inputString)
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

	private int transition_switch_45(String[] inputString)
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

	private int transition_switch_47(String[] inputString)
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

}
