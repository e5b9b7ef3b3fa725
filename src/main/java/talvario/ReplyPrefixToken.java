/*
 * Marker token with no value that answers true to isReplyPrefix.
 */
package talvario;

public final class ReplyPrefixToken
    extends Token
{
    public boolean isReplyPrefix() { return true; }
}
