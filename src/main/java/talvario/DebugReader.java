/*
 * Parses the text format that DebugWriter emits. In it, whitespace separates tokens, and '?', '.'
 * and '!' start messages. Braces and brackets mark structs and sequences, T and F are booleans,
 * numbers are plain decimal text, strings are quoted with backslash escapes, opaques are quoted
 * ModifiedBase64 text and references are bare URLs. All reading goes through a one-character
 * lookahead held in current and currentIsValid: peekChar fills it and skipChar consumes it. Value
 * scanners feed a CharConsumer, so one scanner serves both string and byte results.
 */
package talvario;

//---------------------------------------------------------------------------
//
//		Debug Reader
//
//---------------------------------------------------------------------------

public class DebugReader extends Reader
{
	// private type definitions
	// ------------------------
	private abstract class CharConsumer
	{
		public abstract void append(char c);
	}

	/**
	 * This nested StringBuilder hides java.lang.StringBuilder inside this class.
	 */
	private final class StringBuilder extends CharConsumer
	{
		// constructors
		// ------------
		public StringBuilder()
		{
			s = new StringBuffer();
		}

		// methods
		// -------
		public void append(char c)
		{
			s.append(c);
		}

		public java.lang.String getString()
		{
			return s.toString();
		}

		// private attributes
		// ------------------
		private StringBuffer s;
	}

	private final class OpaqueBuilder extends CharConsumer
	{
		// constructors
		// ------------
		public OpaqueBuilder()
		{
			buf = new OpaqueBuffer();
		}

		// methods
		// -------
		public void append(char c)
		{
			// Opaque text is built at one byte per character, so anything above 0xff cannot be
			// stored and is rejected.
			if(c > 0xff) {
				throw new Marshal("byte value out of range");
			}
			buf.append((byte)c);
		}

		public Opaque getOpaque()
		{
			return buf.toOpaque();
		}

		// private attributes
		// ------------------
		OpaqueBuffer buf;
	}

	// private methods
	// ---------------
	private int peekChar()
	{
		// Reads a new character only when the lookahead is used up; once -1 is seen it stays, so
		// repeated peeks at the end never call the source again.
		if(!currentIsValid && current != -1) {
			current = source.get();
			currentIsValid = true;
		}
		return current;
	}

	private void skipChar()
	{
		// While memorizing, each consumed character is recorded; readElementary uses this to get
		// back the exact text of an integer part.
		if(memorizer != null) {
			if(currentIsValid && current != -1) {
				memorizer.append((char) current);
			}
		}
		currentIsValid = false;
	}

	private void startMemorizing()
	{
		memorizer = new StringBuffer();
	}

	private java.lang.String getMemorizedSource()
	{
		return memorizer.toString();
	}

	private void stopMemorizing()
	{
		memorizer = null;
	}

	private boolean isWhitespace(int c)
	{
		switch(c) {
			case ' ':
			case '\t':
			case '\n':
			case 0xb:		// '\v'
			case '\r':
				return true;
		}
		return false;
	}

	private int skipWhitespace()
	{
		int c = peekChar();
		while(isWhitespace(c)) {
			skipChar();
			c = peekChar();
		}
		return c;
	}

	private boolean isSeparator(int c)
	{
		switch(c) {
			case '{':
			case '}':
			case '[':
			case ']':
			case '\'':
			case '"':
			case -1:
				return true;
		}
		return isWhitespace(c);
	}

	private boolean isReal(int c)
	{
		switch(c) {
			case '.':
			case 'e':
				return true;
		}
		return false;
	}

	private void readExpected(char expected)
	{
		if(skipWhitespace() != expected) {
			throw new Marshal(new StringBuffer("'").append(expected).append("' expected").toString());
		}
		skipChar();
	}

	/**
	 * Adds up decimal digits against max and records overflow in m instead of throwing at once. It
	 * needs at least one digit, and the digits must end at a separator, '.' or 'e'.
	 */
	private long readUnsignedLong(long max)
	{
		int c = peekChar();
		long l = 0;
		boolean m = false;
		while(c >= '0' && c <= '9') {
			// One check before the multiply and one after the add catch overflow, e.g. with max
			// 2147483647, l = 214748365 already exceeds max/10.
			if(l > (max / 10)) {
				m = true;
			}
			l *= 10;
			int h = c - '0';
			if(l > (max - h)) {
				m = true;
			}
			l += h;
			skipChar();
			c = peekChar();
			if(isSeparator(c) || isReal(c)) {
				// Overflow is an error only for a plain integer; when a fraction or exponent
				// follows, readElementary parses the remembered text as a double, so a large
				// integer part is allowed.
				if(m && !isReal(c)) {
					throw new Marshal("value out of range");
				}
				return l;
			}
		}
		// Reached when the first character is not a digit, or when the digits run into a
		// non-separator, such as the x in 12x.
		throw new Marshal("digit expected");
	}

	private char readQuotedChar()
	{
		// Leaves the lookahead on the last character of an escape and consumes it at the end, so a
		// plain character and each escape form finish the same way.
		int c = peekChar();
		switch(c) {
			case -1:
				throw new Marshal("missing terminating double quote");
			case '\\':
				skipChar();
				int d;
				switch(peekChar()) {
					case 'x':
						c = 0;
						// Exactly two hex digits follow \x, e.g. \x41 gives 4*16 + 1 = 65.
						for(int i = 0; i != 2; ++i) {
							skipChar();
							c *= 16;
							d = peekChar();
							if(d >= '0' && d <= '9') {
								c += d - '0';
							} else {
								if(d >= 'A' && d <= 'F') {
									c += d + 10 - 'A';
								} else {
									if(d >= 'a' && d <= 'f') {
										c += d + 10 - 'a';
									} else {
										throw new Marshal("hex digit expected");
									}
								}
							}
						}
						break;
					case 'a':
						c = '\007';
						break;
					case 'b':
						c = '\b';
						break;
					case 't':
						c = '\t';
						break;
					case 'n':
						c = '\n';
						break;
					case 'v':
						c = 0xb;
						break;
					case 'f':
						c = '\f';
						break;
					case 'r':
						c = '\r';
						break;
					case '\'':
						c = '\'';
						break;
					case '"':
						c = '"';
						break;
					case '\\':
						c = '\\';
						break;
					default:
						throw new Marshal("undefined escape sequence");
				}
				break;
			default:
				break;
		}
		skipChar();
		return (char) c;
	}

	private char readSingleQuotedChar()
	{
		// Same escape rules as readQuotedChar; only the end-of-input message differs.
		int c = peekChar();
		switch(c) {
			case -1:
				throw new Marshal("missing terminating single quote");
			case '\\':
				skipChar();
				int d;
				switch(peekChar()) {
					case 'x':
						c = 0;
						for(int i = 0; i != 2; ++i) {
							skipChar();
							c *= 16;
							d = peekChar();
							if(d >= '0' && d <= '9') {
								c += d - '0';
							} else {
								if(d >= 'A' && d <= 'F') {
									c += d + 10 - 'A';
								} else {
									if(d >= 'a' && d <= 'f') {
										c += d + 10 - 'a';
									} else {
										throw new Marshal("hex digit expected");
									}
								}
							}
						}
						break;
					case 'a':
						c = '\007';
						break;
					case 'b':
						c = '\b';
						break;
					case 't':
						c = '\t';
						break;
					case 'n':
						c = '\n';
						break;
					case 'v':
						c = 0xb;
						break;
					case 'f':
						c = '\f';
						break;
					case 'r':
						c = '\r';
						break;
					case '\'':
						c = '\'';
						break;
					case '"':
						c = '"';
						break;
					case '\\':
						c = '\\';
						break;
					default:
						throw new Marshal("undefined escape sequence");
				}
				break;
			default:
				break;
		}
		skipChar();
		return (char) c;
	}

	private void readQuotedValue(CharConsumer consumer)
	{
		if(skipWhitespace() != '"') {
			throw new Marshal("double quote expected");
		}
		skipChar();
		// Reads until the closing quote; end of input inside the quotes makes readQuotedChar
		// throw, and an escaped \" does not end the loop because readQuotedChar consumes it.
		for(int c = peekChar(); c != '"'; c = peekChar()) {
			consumer.append(readQuotedChar());
		}
		skipChar();
	}

	private void readSingleQuotedValue(CharConsumer consumer)
	{
		if(skipWhitespace() != '\'') {
			throw new Marshal("single quote expected");
		}
		skipChar();
		for(int c = peekChar(); c != '\''; c = peekChar()) {
			consumer.append(readSingleQuotedChar());
		}
		skipChar();
	}

	private void readNonQuotedValue(CharConsumer consumer)
	{
		// A bare value needs at least one character and runs until whitespace, a bracket, a brace,
		// a quote or end of input, which is left unread.
		int c = skipWhitespace();
		if(isSeparator(c)) {
			throw new Marshal("unexpected separator");
		}
		do {
			consumer.append((char) c);
			skipChar();
			c = peekChar();
		} while(!isSeparator(c));
	}

	private void readValue(CharConsumer consumer)
	{
		int c = skipWhitespace();
		if(c == '"') {
			readQuotedValue(consumer);
		} else {
			if(c == '\'') {
				readSingleQuotedValue(consumer);
			} else {
				readNonQuotedValue(consumer);
			}
		}
	}

	// constructors
	// ------------
	public DebugReader(CharSource source_)
	{
		source = source_;
		currentIsValid = false;
		current = 0;
	}

	// message handling
	// ----------------
	public void readRequestPrefix()
	{
		readExpected('?');
	}

	public void readReplyPrefix()
	throws talvario.UserException
	{
		// An exception reply is read and raised here, so a normal return means a normal reply.
		int c = skipWhitespace();
		if(c == '!') {
			readExceptionPrefix();
			ExceptionSerializer.raise(ExceptionSerializer.read(this));
		} else {
			readExpected('.');
		}
	}

	public void readExceptionPrefix()
	{
		readExpected('!');
	}

	// top level structure handling
	// ----------------------------
	public boolean atBeginOfStruct()
	{
		return skipWhitespace() == '{';
	}

	public boolean atEndOfStruct()
	{
		return skipWhitespace() == '}';
	}

	public void readBeginOfStruct()
	{
		readExpected('{');
	}

	public void readEndOfStruct()
	{
		readExpected('}');
	}

	// top level sequence handling
	// ---------------------------
	public boolean atBeginOfSequence()
	{
		return skipWhitespace() == '[';
	}

	public boolean atEndOfSequence()
	{
		return skipWhitespace() == ']';
	}

	public void readBeginOfSequence()
	{
		readExpected('[');
	}

	public void readEndOfSequence()
	{
		readExpected(']');
	}

	// basic value handling
	// --------------------
	public boolean readBoolean()
	{
		boolean b;
		skipWhitespace();
		int c = peekChar();
		if(c == 'T') {
			b = true;
			skipChar();
		} else {
			if(c == 'F') {
				b = false;
				skipChar();
			} else {
				throw new Marshal("boolean value expected");
			}
		}
		return b;
	}

	public int readInt()
	{
		// A leading minus raises the limit by one so that -2147483648 fits: it reads as 2147483648
		// in a long, is negated, and the int cast keeps Integer.MIN_VALUE.
		boolean m = skipWhitespace() == '-';
		long max;
		if(m) {
			skipChar();
			max = 0x80000000L;
		} else {
			max = 0x7fffffffL;
		}
		long l = readUnsignedLong(max);
		if(m) {
			l = -l;
		}
		return (int)l;
	}

	/**
	 * Reads a bare token and leaves its syntax to Double.parseDouble, which also accepts NaN and
	 * Infinity as Double.toString writes them.
	 */
	public double readReal()
	{
		StringBuilder consumer = new StringBuilder();
		readNonQuotedValue(consumer);
		try {
			return Double.parseDouble(consumer.getString());
		} catch (NumberFormatException e) {
			throw new Marshal("real value expected");
		}
	}

	public java.lang.String readString()
	{
		StringBuilder consumer = new StringBuilder();
		readValue(consumer);
		return consumer.getString();
	}

	/**
	 * The text is collected as bytes, turned back into characters, and decoded by ModifiedBase64
	 * into the resulting Opaque.
	 */
	public Opaque readOpaque()
	{
		OpaqueBuilder consumer = new OpaqueBuilder();
		readValue(consumer);
		Opaque b = consumer.getOpaque();
		char[] cc = new char[b.length()];
		for(int i = 0; i < cc.length; ++i) {
			cc[i] = (char)b.byteAt(i);
		}
		return ModifiedBase64.Decode(cc);
	}

	public ElementaryValue readElementary()
	{
		// The first character decides the kind: double quote for a string, single quote for an
		// opaque, T or F for a boolean, a minus, digit, '.' or 'e' for a number, and 't' for a
		// reference.
		skipWhitespace();
		ElementaryValue v;
		int c = peekChar();
		if(c == '"') {
			java.lang.String s = readString();
			v = new ElementaryValueString(s);
		} else {
			if(c == '\'') {
				Opaque s = readOpaque();
				v = new ElementaryValueOpaque(s);
			} else {
				if(c == 'T' || c == 'F') {
					boolean b = readBoolean();
					v = new ElementaryValueBoolean(b);
				} else {
					if(c == '-' || ('0' <= c && c <= '9') || isReal(c)) {
						// read the integer part while remembering its source text
						startMemorizing();
						// Whitespace was already skipped, so the memorized text is exactly the
						// sign and digits, e.g. -12 for -12.5e3.
						int i = readInt();
						java.lang.String s = getMemorizedSource();
						stopMemorizing();
						skipWhitespace();
						c = peekChar();
						// A fraction or exponent is joined to the memorized integer text and
						// parsed as a whole, e.g. 3 followed by .25 gives 3.25.
						if(isReal(c)) {
							StringBuilder consumer = new StringBuilder();
							readNonQuotedValue(consumer);
							try {
								double d = Double.parseDouble(new StringBuffer().append(s).append(consumer.getString()).toString());
								v = new ElementaryValueReal(d);
							} catch (NumberFormatException e) {
								throw new Marshal("real value expected");
							}
						} else {
							v = new ElementaryValueInt(i);
						}
					} else {
						// A reference starts with 't' ("talvario://"). Its text is converted
						// with ObjectReference.commonFromURL.
						if(c == 't') {
							ObjectReference ref = readReference();
							v = new ElementaryValueObjectReference(ref);
						} else {
							throw new Marshal("elementary value expected");
						}
					}
				}
			}
		}
		return v;
	}

	public ObjectReference readReference()
	{
		StringBuilder consumer = new StringBuilder();
		readValue(consumer);
		// A bare value ends at the first space, bracket, brace or quote, which matches DebugWriter
		// writing references unquoted.
		return ObjectReference.commonFromURL(consumer.getString());
	}

	// end of debug message handling
	// -----------------------------
	public boolean atEndOfMessage()
	{
		// The message ends when only whitespace remains before end of input.
		return skipWhitespace() == -1;
	}

	public void readEndOfMessage()
	{
		if(!atEndOfMessage()) {
			throw new Marshal("end of message expected");
		}
	}

	// private attributes
	// ------------------
	private CharSource source;
	/**
	 * current holds the lookahead character or -1; currentIsValid says whether it has been read
	 * but not yet consumed.
	 */
	private boolean currentIsValid;
	private int current;
	private StringBuffer memorizer;
}
