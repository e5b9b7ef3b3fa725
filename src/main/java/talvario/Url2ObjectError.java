/*
 * Exception with a fixed message for failed URL-to-object conversion.
 */
package talvario;

public class Url2ObjectError extends Exception {
    public Url2ObjectError() {
        super("URL-to-object conversion error");
    }
}
