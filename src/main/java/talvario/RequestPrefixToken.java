/*
 * Marker token with no value that answers true to isRequestPrefix.
 */
package talvario;

public final class RequestPrefixToken
    extends Token
{
    public boolean isRequestPrefix() { return true; }
}
