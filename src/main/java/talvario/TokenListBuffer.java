/*
 * Growable token array behind TokenListWriter; capacity grows as 2*used+15, so 0, 15, 45, 105, and
 * toTokenList copies only the used entries.
 */
package talvario;

public final class TokenListBuffer {
    private Token[] tokens;
    private int used;

    public TokenListBuffer() {
        tokens = new Token[0];
        used = 0;
    }

    public void append(Token token) {
        if (used == tokens.length) {
            Token[] newTokens = new Token[2 * used + 15];
            System.arraycopy(tokens, 0, newTokens, 0, used);
            tokens = newTokens;
        }
        tokens[used] = token;
        used = used + 1;
    }

    public TokenList toTokenList() {
        return new TokenList(tokens, used);
    }
}
