/*
 * Checked exception whose message is built as "method: description".
 */
package talvario;

public class PlatformException
    extends Exception
{   
    public PlatformException(java.lang.String method,
			     java.lang.String description)
    {
	super(method + ": " + description);
    }
}
