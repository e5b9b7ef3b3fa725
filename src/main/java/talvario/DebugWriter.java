/*
 * Writes the space-separated text format that DebugReader parses, one character at a time into a
 * CharSink. Each public write starts with newToken, which puts one space before every token except
 * the first, so tokens never run together.
 */
package talvario;

//---------------------------------------------------------------------------
//
//		Debug Writer
//
//---------------------------------------------------------------------------

public class DebugWriter extends Writer
{
	// private methods
	// ---------------
	private void putChar(char c)
	{
		sink.put(c);
	}

	private void putDecimal(long l)
	{
		// Recurses on the leading digits first so they come out most significant first, e.g. 305
		// gives 3, then 0, then 5.
		if(l >= 10) {
			putDecimal(l / 10);
		}
		putChar((char)('0' + l % 10));
	}

	private void putNibble(int i)
	{
		if(i < 10) {
			putChar((char)('0' + i));
		} else {
			putChar((char)('A' + i - 10));
		}
	}

	private void putPrintable(char c)
	{
		switch(c) {
			case '\\':
				putChar('\\');
				putChar('\\');
				break;
			case '"':
				putChar('\\');
				putChar('"');
				break;
			case '\'':
				putChar('\\');
				putChar('\'');
				break;
			case 0x7:
				putChar('\\');
				putChar('a');
				break;
			case 0x8:
				putChar('\\');
				putChar('b');
				break;
			case '\t':
				putChar('\\');
				putChar('t');
				break;
			case '\n':
				putChar('\\');
				putChar('n');
				break;
			case 0xb:
				putChar('\\');
				putChar('v');
				break;
			case 0xc:
				putChar('\\');
				putChar('f');
				break;
			case '\r':
				putChar('\\');
				putChar('r');
				break;
			default:
				// Printable ASCII and each character at or above 0x80 pass through unchanged;
				// other control characters become two hex digits, e.g. 0x01 is written as \x01.
				if(c >= 0x20 && c < 0x7f || c >= 0x80) {
					putChar(c);
				} else {
					putChar('\\');
					putChar('x');
					putNibble(c / 16);
					putNibble(c % 16);
				}
				break;
		}
	}

	private void newToken()
	{
		if(atStart) {
			atStart = false;
		} else {
			putChar(' ');
		}
	}

	// constructors
	// ------------
	public DebugWriter(CharSink sink_)
	{
		sink = sink_;
	}

	// message handling
	// ----------------
	public void writeRequestPrefix()
	{
		newToken();
		putChar('?');
	}

	public void writeReplyPrefix()
	{
		newToken();
		putChar('.');
	}

	public void writeExceptionPrefix()
	{
		newToken();
		putChar('!');
	}

	// top level structure handling
	// ----------------------------
	public void writeBeginOfStruct()
	{
		newToken();
		putChar('{');
	}

	public void writeEndOfStruct()
	{
		newToken();
		putChar('}');
	}

	// top level sequence handling
	// ---------------------------
	public void writeBeginOfSequence()
	{
		newToken();
		putChar('[');
	}

	public void writeEndOfSequence()
	{
		newToken();
		putChar(']');
	}

	// basic value handling
	// --------------------
	public void writeBoolean(boolean b)
	{
		newToken();
		putChar(b ? 'T' : 'F');
	}

	public void writeInt(int i)
	{
		newToken();
		// Widened to long so that negating Integer.MIN_VALUE gives 2147483648 instead of
		// overflowing.
		long l = i;
		if(l >= 0) {
			putDecimal(l);
		} else {
			putChar('-');
			putDecimal(-l);
		}
	}

	public void writeReal(double d)
	{
		newToken();
		java.lang.String s = Double.toString(d);
		for(int i = 0; i != s.length(); ++i) {
			putChar(s.charAt(i));
		}
	}

	public void writeString(java.lang.String s)
	{
		newToken();
		putChar('"');
		// A null string is written as an empty pair of quotes and reads back as an empty string.
		if(s != null) {
			for(int i = 0; i != s.length(); ++i) {
				putPrintable(s.charAt(i));
			}
		}
		putChar('"');
	}

	public void writeOpaque(Opaque b)
	{
		newToken();
		// Bytes go out as ModifiedBase64 characters inside single quotes, which
		// DebugReader.readOpaque decodes.
		char[] cc = ModifiedBase64.Encode(b);
		putChar('\'');
		if(cc != null) {
			for(int i = 0; i != cc.length; ++i) {
				putPrintable(cc[i]);
			}
		}
		putChar('\'');
	}

	public void writeElementary(ElementaryValue v)
	{
		newToken();
		v.write(this);
	}

	public void writeReference(ObjectReference ref)
	{
		newToken();
		// The URL is written unquoted and unescaped, so DebugReader reads it back as a bare value
		// that ends at the next separator.
		java.lang.String s = ObjectReference.toURL(ref);
		for(int i = 0; i != s.length(); ++i) {
			putChar(s.charAt(i));
		}
	}

	// private attributes
	// ------------------
	private CharSink sink;
	/**
	 * Stays true until the first token is written, so the output has no leading space.
	 */
	private boolean atStart = true;
}
