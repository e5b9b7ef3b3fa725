/*
 * CharSink that appends each character to a StringBuffer; getString returns everything written so
 * far.
 */
package talvario;

public class StringSink
    implements CharSink
{
    public void put(char ch) { this.buffer.append(ch); }
    public java.lang.String getString() { return this.buffer.toString(); }
    
    StringBuffer buffer = new StringBuffer();
}
