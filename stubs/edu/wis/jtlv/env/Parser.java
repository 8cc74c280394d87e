// Stand-in for the missing edu.wis.jtlv library: only what this project calls.
package edu.wis.jtlv.env;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.antlr.runtime.CommonToken;
import org.antlr.runtime.Token;

import com.github.javabdd.BDD;

import edu.wis.jtlv.env.core.spec.InternalSpec;
import edu.wis.jtlv.env.module.ModuleBDDField;
import edu.wis.jtlv.env.module.SMVModule;
import edu.wis.jtlv.env.spec.Spec;
import edu.wis.jtlv.env.spec.SpecBDD;
import edu.wis.jtlv.env.spec.SpecExp;

/**
 * A recursive-descent parser of the SMV subset (loadModule) and of the spec files
 * (loadSpecFile). Expressions are parsed into Nodes, which are evaluated as maps from a value
 * (Boolean, Integer or enum name) to the BDD under which the expression has that value.
 */
class Parser {
	static final int ID = 4, INT = 5, SYM = 6;
	static final List<String> RESERVED = Arrays.asList("MODULE", "VAR", "DEFINE", "ASSIGN",
			"INIT", "TRANS", "LTLSPEC", "SPEC", "case", "esac", "next", "init", "boolean",
			"TRUE", "FALSE");
	static final String[] SYMBOLS = { "<->", "->", "<>", "<=", ">=", "!=", ":=", "..", "[]",
			"(", ")", "{", "}", ":", ";", ",", ".", "!", "&", "|", "=", "<", ">", "+", "-" };

	/** An error at a token: its message, line (1-based) and column (0-based). */
	static class ParseError extends Exception {
		int line, col;

		ParseError(Token t, String msg) {
			super(msg);
			line = t.getLine();
			col = t.getCharPositionInLine();
		}
	}

	/** An expression: its operator, operands and first and last token. */
	static class Node {
		String op;
		Node[] kids;
		Token start, end;
		List<Token> path; // of an identifier

		Node(String op, Token start, Token end, Node... kids) {
			this.op = op;
			this.start = start;
			this.end = end;
			this.kids = kids;
		}
	}

	/** An expression bound to a name: a DEFINE, or a module parameter (in the caller's scope). */
	static class Def {
		Node e;
		Scope sc;

		Def(Node e, Scope sc) {
			this.e = e;
			this.sc = sc;
		}
	}

	/** The names of an instance: fields, instances (Scope), DEFINEs and parameters (Def). */
	static class Scope {
		SMVModule module;
		Map<String, Object> names = new HashMap<String, Object>();

		Scope(SMVModule module) {
			this.module = module;
		}
	}

	/** A MODULE declaration. */
	static class Decl {
		Token name;
		List<Token> params = new ArrayList<Token>();
		List<Object[]> vars = new ArrayList<Object[]>(); // {name, type token, values or args}
		List<Object[]> defines = new ArrayList<Object[]>(); // {name, Node}
		List<Node> inits = new ArrayList<Node>(), transs = new ArrayList<Node>();
	}

	private String src;
	private List<CommonToken> toks = new ArrayList<CommonToken>();
	private int pos = 0;
	private boolean spec;

	Parser(String src, boolean spec) throws ParseError {
		this.src = src;
		this.spec = spec;
		lex();
	}

	static String valueName(Object v) {
		return v instanceof Boolean ? (((Boolean) v) ? "1" : "0") : v.toString();
	}

	// ---------------------------------------------------------------- lexer

	private void lex() throws ParseError {
		int line = 1, lineStart = 0, i = 0;
		while (true) {
			while (i < src.length() && Character.isWhitespace(src.charAt(i))) {
				if (src.charAt(i++) == '\n') {
					line++;
					lineStart = i;
				}
			}
			if (src.startsWith("--", i)) {
				while (i < src.length() && src.charAt(i) != '\n') {
					i++;
				}
				continue;
			}
			int type = SYM, j = i;
			if (i >= src.length()) {
				type = Token.EOF;
			} else if (Character.isLetter(src.charAt(i)) || src.charAt(i) == '_') {
				type = ID;
				while (j < src.length() && (Character.isLetterOrDigit(src.charAt(j))
						|| "_$#".indexOf(src.charAt(j)) >= 0)) {
					j++;
				}
			} else if (Character.isDigit(src.charAt(i))) {
				type = INT;
				while (j < src.length() && Character.isDigit(src.charAt(j))) {
					j++;
				}
			} else {
				for (String s : SYMBOLS) {
					if (src.startsWith(s, i)) {
						j = i + s.length();
						break;
					}
				}
			}
			CommonToken t = new CommonToken(type, type == Token.EOF ? "<EOF>" : src.substring(i, j));
			t.setLine(line);
			t.setCharPositionInLine(i - lineStart);
			t.setStartIndex(i);
			t.setStopIndex(j - 1);
			if (j == i && type != Token.EOF) {
				throw new ParseError(t, "unexpected character '" + src.charAt(i) + "'");
			}
			toks.add(t);
			if (type == Token.EOF) {
				return;
			}
			i = j;
		}
	}

	// ---------------------------------------------------------------- token helpers

	private Token peek() {
		return toks.get(pos);
	}

	private boolean at(String text) {
		return peek().getType() != Token.EOF && peek().getText().equals(text);
	}

	private Token next() {
		return toks.get(pos < toks.size() - 1 ? pos++ : pos);
	}

	private Token prev() {
		return toks.get(pos - 1);
	}

	private Token expect(String text) throws ParseError {
		if (!at(text)) {
			throw syntax("'" + text + "'");
		}
		return next();
	}

	private Token expectId() throws ParseError {
		if (peek().getType() != ID || RESERVED.contains(peek().getText())) {
			throw syntax("an identifier");
		}
		return next();
	}

	private ParseError syntax(String expected) {
		return new ParseError(peek(), "syntax error at '" + peek().getText() + "', expected " + expected);
	}

	/** A name that is not a keyword, ahead. */
	private boolean atName() {
		return peek().getType() == ID && !RESERVED.contains(peek().getText());
	}

	// ---------------------------------------------------------------- SMV files

	/**
	 * Parses the SMV file and instantiates main into Env.main and Env.mainScope.
	 */
	void loadModule() throws ParseError {
		Map<String, Decl> decls = new HashMap<String, Decl>();
		while (peek().getType() != Token.EOF) {
			Decl d = parseModule();
			if (decls.put(d.name.getText(), d) != null) {
				throw new ParseError(d.name, "MODULE " + d.name.getText() + " already exist");
			}
		}
		Decl main = decls.get("main");
		if (main == null) {
			throw new ParseError(peek(), "no MODULE main");
		}
		List<Object[]> all = new ArrayList<Object[]>();
		Scope sc = instantiate(decls, main, null, "main", null, new ArrayList<Node>(), main.name, all);
		for (Object[] inst : all) {
			Decl d = (Decl) inst[0];
			Scope s = (Scope) inst[1];
			BDD ini = Env.TRUE();
			for (Node e : d.inits) {
				ini.andWith(bdd(e, s, false));
			}
			s.module.setInitial(ini);
			for (Node e : d.transs) {
				s.module.conjunctTrans(bdd(e, s, false));
			}
		}
		Env.main = sc.module;
		Env.mainScope = sc;
	}

	private Decl parseModule() throws ParseError {
		Decl d = new Decl();
		expect("MODULE");
		d.name = expectId();
		if (at("(")) {
			next();
			while (!at(")")) {
				if (!d.params.isEmpty()) {
					expect(",");
				}
				d.params.add(expectId());
			}
			next();
		}
		while (peek().getType() != Token.EOF && !at("MODULE")) {
			String sec = next().getText();
			if (sec.equals("VAR")) {
				while (atName()) {
					Token name = next();
					expect(":");
					d.vars.add(parseType(name));
					expect(";");
				}
			} else if (sec.equals("DEFINE")) {
				while (atName()) {
					Token name = next();
					expect(":=");
					d.defines.add(new Object[] { name, parseExpr() });
					expect(";");
				}
			} else if (sec.equals("ASSIGN")) {
				while (at("init") || at("next")) {
					Token kw = next();
					expect("(");
					Node var = parsePrimary();
					expect(")");
					if (kw.getText().equals("next")) {
						var = new Node("next", kw, prev(), var);
					}
					expect(":=");
					Node e = parseExpr();
					Node eq = new Node("=", kw, prev(), var, e);
					(kw.getText().equals("init") ? d.inits : d.transs).add(eq);
					expect(";");
				}
			} else if (sec.equals("INIT") || sec.equals("TRANS")) {
				(sec.equals("INIT") ? d.inits : d.transs).add(parseExpr());
				if (at(";")) {
					next();
				}
			} else {
				pos--;
				throw syntax("a section (VAR, DEFINE, ASSIGN, INIT, TRANS) or MODULE");
			}
		}
		return d;
	}

	/** {name, type token, values (Object[]) or instance arguments (List of Node)}. */
	private Object[] parseType(Token name) throws ParseError {
		Token t = peek();
		List<Object> vals = new ArrayList<Object>();
		if (at("boolean")) {
			next();
			vals.add(Boolean.FALSE);
			vals.add(Boolean.TRUE);
		} else if (at("{")) {
			next();
			do {
				if (peek().getType() == INT || at("-")) {
					vals.add(parseInt());
				} else {
					vals.add(expectId().getText());
				}
			} while (at(",") && next() != null);
			expect("}");
		} else if (peek().getType() == INT || at("-")) {
			int lo = parseInt();
			expect("..");
			int hi = parseInt();
			for (int i = lo; i <= hi; i++) {
				vals.add(i);
			}
			if (vals.isEmpty()) {
				throw new ParseError(t, "empty range " + lo + ".." + hi);
			}
		} else {
			expectId();
			List<Node> args = new ArrayList<Node>();
			if (at("(")) {
				next();
				while (!at(")")) {
					if (!args.isEmpty()) {
						expect(",");
					}
					args.add(parseExpr());
				}
				next();
			}
			return new Object[] { name, t, args };
		}
		return new Object[] { name, t, vals.toArray() };
	}

	private int parseInt() throws ParseError {
		boolean neg = at("-") && next() != null;
		if (peek().getType() != INT) {
			throw syntax("a number");
		}
		int v = Integer.parseInt(next().getText());
		return neg ? -v : v;
	}

	/**
	 * Creates the instance of d (its fields, instances and names); adds {d, scope} of it and of
	 * every sub-instance to all.
	 */
	private Scope instantiate(Map<String, Decl> decls, Decl d, SMVModule parent, String name,
			Scope caller, List<Node> args, Token at, List<Object[]> all) throws ParseError {
		if (args.size() != d.params.size()) {
			throw new ParseError(at, "MODULE " + d.name.getText() + " takes " + d.params.size()
					+ " parameters, not " + args.size());
		}
		Scope sc = new Scope(new SMVModule(parent, name));
		for (int i = 0; i < args.size(); i++) {
			declare(sc, d.params.get(i), new Def(args.get(i), caller));
		}
		for (Object[] v : d.vars) {
			Token n = (Token) v[0];
			if (v[2] instanceof Object[]) {
				Object[] vals = (Object[]) v[2];
				ModuleBDDField f = sc.module.addVar(n.getText(), vals.length);
				Env.values.put(f.getDomain().getIndex(), vals);
				declare(sc, n, f);
			} else {
				Token type = (Token) v[1];
				Decl sub = decls.get(type.getText());
				if (sub == null) {
					throw new ParseError(type, "unknown MODULE " + type.getText());
				}
				@SuppressWarnings("unchecked")
				List<Node> subArgs = (List<Node>) v[2];
				declare(sc, n, null);
				sc.names.put(n.getText(), instantiate(decls, sub, sc.module, n.getText(), sc,
						subArgs, type, all));
			}
		}
		for (Object[] def : d.defines) {
			declare(sc, (Token) def[0], new Def((Node) def[1], sc));
		}
		all.add(new Object[] { d, sc });
		return sc;
	}

	private void declare(Scope sc, Token name, Object b) throws ParseError {
		if (sc.names.containsKey(name.getText())) {
			throw new ParseError(name, "MODULE " + sc.module.getName() + ": variable " + name.getText()
					+ " already exist");
		}
		sc.names.put(name.getText(), b);
	}

	// ---------------------------------------------------------------- spec files

	/**
	 * Parses the spec file: its specs in order; every Spec made is put into internals.
	 */
	Spec[] loadSpecs(Map<Spec, InternalSpec> internals) throws ParseError {
		Scope root = new Scope(null);
		root.names.put("main", Env.mainScope);
		Vector<Spec> res = new Vector<Spec>();
		while (peek().getType() != Token.EOF) {
			if (!at("LTLSPEC") && !at("SPEC")) {
				throw syntax("LTLSPEC or SPEC");
			}
			boolean ctl = next().getText().equals("SPEC");
			while (peek().getType() != Token.EOF && !at("LTLSPEC") && !at("SPEC")) {
				res.add(toSpec(parseExpr(), root, ctl, internals));
				if (at(";")) {
					next();
				} else if (peek().getType() != Token.EOF && !at("LTLSPEC") && !at("SPEC")) {
					throw syntax("';'");
				}
			}
		}
		return res.toArray(new Spec[0]);
	}

	private static final List<String> TEMPORAL = Arrays.asList("[]", "<>", "S", "T");
	private static final List<String> SPEC_OPS = Arrays.asList("!", "&", "|", "->", "<->",
			"[]", "<>", "S", "T");

	private static boolean temporal(Node n) {
		boolean res = TEMPORAL.contains(n.op);
		for (Node k : n.kids) {
			res |= temporal(k);
		}
		return res;
	}

	private Spec toSpec(Node n, Scope root, boolean ctl, Map<Spec, InternalSpec> internals)
			throws ParseError {
		String text = src.substring(((CommonToken) n.start).getStartIndex(),
				((CommonToken) n.end).getStopIndex() + 1).replaceAll("--.*", "")
				.replaceAll("\\s+", " ").trim();
		Spec res;
		if (!temporal(n)) {
			res = new SpecBDD(bdd(n, root, false), ctl, text);
		} else if (!SPEC_OPS.contains(n.op)) {
			throw new ParseError(n.start, "a temporal operator cannot be an operand of " + n.op);
		} else {
			Spec[] kids = new Spec[n.kids.length];
			for (int i = 0; i < kids.length; i++) {
				kids[i] = toSpec(n.kids[i], root, ctl, internals);
			}
			res = new SpecExp(SpecExp.Operator.values()[SPEC_OPS.indexOf(n.op)], kids, ctl, text);
		}
		internals.put(res, new InternalSpec(n.start, n.end, text));
		return res;
	}

	// ---------------------------------------------------------------- expressions

	/** <->, then ->, |, &, (spec files) S and T, comparisons, + and -, unary operators. */
	private Node parseExpr() throws ParseError {
		Token first = peek();
		Node l = parseImplies();
		while (at("<->")) {
			next();
			l = new Node("<->", first, null, l, parseImplies());
			l.end = prev();
		}
		return l;
	}

	private Node parseImplies() throws ParseError {
		Token first = peek();
		Node l = parseBinary(0);
		if (at("->")) {
			next();
			l = new Node("->", first, null, l, parseImplies());
			l.end = prev();
		}
		return l;
	}

	private static final String[][] LEVELS = { { "|" }, { "&" }, { "S", "T" },
			{ "=", "!=", "<", "<=", ">", ">=" }, { "+", "-" } };

	private Node parseBinary(int level) throws ParseError {
		if (level == LEVELS.length) {
			return parseUnary();
		}
		Token first = peek();
		Node l = parseBinary(level + 1);
		while (Arrays.asList(LEVELS[level]).contains(peek().getText())
				&& (level != 2 || spec) && peek().getType() != Token.EOF) {
			String op = next().getText();
			l = new Node(op, first, null, l, parseBinary(level + 1));
			l.end = prev();
		}
		return l;
	}

	private Node parseUnary() throws ParseError {
		Token first = peek();
		if (at("!") || at("-") || (spec && (at("[]") || at("<>")))) {
			String op = next().getText();
			Node n = new Node(op.equals("-") ? "neg" : op, first, null, parseUnary());
			n.end = prev();
			return n;
		}
		return parsePrimary();
	}

	private Node parsePrimary() throws ParseError {
		Token first = peek();
		if (at("(")) {
			next();
			Node n = parseExpr();
			expect(")");
			return n;
		}
		if (at("next")) {
			next();
			expect("(");
			Node n = parseExpr();
			expect(")");
			return new Node("next", first, prev(), n);
		}
		if (at("{")) {
			next();
			List<Node> elems = new ArrayList<Node>();
			do {
				elems.add(parseExpr());
			} while (at(",") && next() != null);
			expect("}");
			return new Node("set", first, prev(), elems.toArray(new Node[0]));
		}
		if (at("case")) {
			next();
			List<Node> kids = new ArrayList<Node>();
			while (!at("esac")) {
				kids.add(parseExpr());
				expect(":");
				kids.add(parseExpr());
				expect(";");
			}
			next();
			return new Node("case", first, prev(), kids.toArray(new Node[0]));
		}
		if (peek().getType() == INT || at("TRUE") || at("FALSE")) {
			next();
			return new Node("const", first, first);
		}
		Node n = new Node("id", first, null);
		n.path = new ArrayList<Token>();
		n.path.add(expectId());
		while (at(".")) {
			next();
			n.path.add(expectId());
		}
		n.end = prev();
		return n;
	}

	// ---------------------------------------------------------------- evaluation

	private BDD bdd(Node n, Scope sc, boolean primed) throws ParseError {
		Map<Object, BDD> m = eval(n, sc, primed);
		for (Object v : m.keySet()) {
			if (!(v instanceof Boolean)) {
				throw new ParseError(n.start, "expected a boolean expression, found value " + v);
			}
		}
		return m.containsKey(Boolean.TRUE) ? m.get(Boolean.TRUE) : Env.FALSE();
	}

	private static Map<Object, BDD> boolMap(BDD b) {
		Map<Object, BDD> m = new LinkedHashMap<Object, BDD>();
		put(m, Boolean.TRUE, b);
		put(m, Boolean.FALSE, b.not());
		return m;
	}

	/** Adds (disjoins) the condition b of value v to m. */
	private static void put(Map<Object, BDD> m, Object v, BDD b) {
		if (!b.isZero()) {
			m.put(v, m.containsKey(v) ? m.get(v).or(b) : b);
		}
	}

	private Map<Object, BDD> eval(Node n, Scope sc, boolean primed) throws ParseError {
		String op = n.op;
		Map<Object, BDD> res = new LinkedHashMap<Object, BDD>();
		if (op.equals("const")) {
			String t = n.start.getText();
			put(res, n.start.getType() == INT ? (Object) Integer.valueOf(t) : (Object) t.equals("TRUE"),
					Env.TRUE());
		} else if (op.equals("id")) {
			return resolve(sc, n.path, primed);
		} else if (op.equals("next")) {
			if (primed) {
				throw new ParseError(n.start, "next inside next");
			}
			return eval(n.kids[0], sc, true);
		} else if (op.equals("set")) {
			for (Node k : n.kids) {
				for (Map.Entry<Object, BDD> e : eval(k, sc, primed).entrySet()) {
					put(res, e.getKey(), e.getValue());
				}
			}
		} else if (op.equals("case")) {
			BDD taken = Env.FALSE();
			for (int i = 0; i < n.kids.length; i += 2) {
				BDD c = bdd(n.kids[i], sc, primed).and(taken.not());
				for (Map.Entry<Object, BDD> e : eval(n.kids[i + 1], sc, primed).entrySet()) {
					put(res, e.getKey(), e.getValue().and(c));
				}
				taken = taken.or(c);
			}
		} else if (op.equals("!")) {
			return boolMap(bdd(n.kids[0], sc, primed).not());
		} else if (op.equals("neg")) {
			for (Map.Entry<Object, BDD> e : eval(n.kids[0], sc, primed).entrySet()) {
				put(res, -integer(e.getKey(), n), e.getValue());
			}
		} else if (Arrays.asList("&", "|", "->", "<->").contains(op)) {
			BDD l = bdd(n.kids[0], sc, primed), r = bdd(n.kids[1], sc, primed);
			return boolMap(op.equals("&") ? l.and(r) : op.equals("|") ? l.or(r)
					: op.equals("->") ? l.imp(r) : l.biimp(r));
		} else if (TEMPORAL.contains(op)) {
			throw new ParseError(n.start, "a temporal operator cannot be an operand of this expression");
		} else {
			Map<Object, BDD> l = eval(n.kids[0], sc, primed), r = eval(n.kids[1], sc, primed);
			BDD b = Env.FALSE();
			boolean sameKind = l.isEmpty() || r.isEmpty();
			for (Map.Entry<Object, BDD> a : l.entrySet()) {
				for (Map.Entry<Object, BDD> c : r.entrySet()) {
					BDD both = a.getValue().and(c.getValue());
					if (op.equals("=") || op.equals("!=")) {
						sameKind |= a.getKey().getClass() == c.getKey().getClass();
						if (a.getKey().equals(c.getKey())) {
							b.orWith(both);
						}
						continue;
					}
					int x = integer(a.getKey(), n), y = integer(c.getKey(), n);
					if (op.equals("+") || op.equals("-")) {
						put(res, op.equals("+") ? x + y : x - y, both);
					} else if (op.equals("<") ? x < y : op.equals("<=") ? x <= y
							: op.equals(">") ? x > y : x >= y) {
						b.orWith(both);
					}
				}
			}
			if (!sameKind && (op.equals("=") || op.equals("!="))) {
				throw new ParseError(n.start, "cannot compare values of different types");
			}
			if (!op.equals("+") && !op.equals("-")) {
				return boolMap(op.equals("!=") ? b.not() : b);
			}
		}
		return res;
	}

	private static int integer(Object v, Node n) throws ParseError {
		if (!(v instanceof Integer)) {
			throw new ParseError(n.start, "expected a number, found value " + valueName(v));
		}
		return (Integer) v;
	}

	/**
	 * The value of a dotted name: a field, a DEFINE, a parameter, or (a single name) an enum
	 * value of some field.
	 */
	private Map<Object, BDD> resolve(Scope sc, List<Token> path, boolean primed) throws ParseError {
		for (int i = 0; i < path.size(); i++) {
			Token t = path.get(i);
			Object b = sc.names.get(t.getText());
			boolean last = i == path.size() - 1;
			if (b instanceof Scope && !last) {
				sc = (Scope) b;
			} else if (b instanceof ModuleBDDField && last) {
				ModuleBDDField f = (ModuleBDDField) b;
				Object[] vals = Env.values.get(f.getDomain().getIndex());
				Map<Object, BDD> res = new LinkedHashMap<Object, BDD>();
				for (int v = 0; v < vals.length; v++) {
					int idx = f.getDomain().getIndex() + (primed ? 1 : 0);
					put(res, vals[v], f.getDomain().getFactory().getDomain(idx).ithVar(v));
				}
				return res;
			} else if (b instanceof Def && (last || ((Def) b).e.op.equals("id"))) {
				Def d = (Def) b;
				if (last) {
					return eval(d.e, d.sc, primed);
				}
				List<Token> rest = new ArrayList<Token>(d.e.path);
				rest.addAll(path.subList(i + 1, path.size()));
				return resolve(d.sc, rest, primed);
			} else if (b == null && path.size() == 1 && isValue(t.getText())) {
				Map<Object, BDD> res = new LinkedHashMap<Object, BDD>();
				put(res, t.getText(), Env.TRUE());
				return res;
			} else {
				String name = "";
				for (Token p : path) {
					name += (name.isEmpty() ? "" : ".") + p.getText();
				}
				throw new ParseError(t, (b == null ? "unknown identifier " : "not a value: ") + name);
			}
		}
		return null; // not reached: the last name returns or throws
	}

	private static boolean isValue(String name) {
		for (Object[] vals : Env.values.values()) {
			if (Arrays.asList(vals).contains(name)) {
				return true;
			}
		}
		return false;
	}
}
