/*
 * CharSource that returns the characters of a string one at a time as ints, then -1 once the index
 * reaches the length; an empty string yields -1 immediately.
 */
package talvario;

public class StringSource
    implements CharSource
{
    java.lang.String text;
    int index;
    
    public StringSource(java.lang.String text)
    {
	this.text = text;
	this.index = 0;
    }
    
    public int get()
    {
	int x;
	if (this.index != this.text.length()) {
	    x = (int) this.text.charAt(index);
	    this.index += 1;
	} else {
	    x = -1;
	}
	return x;
    }
}
