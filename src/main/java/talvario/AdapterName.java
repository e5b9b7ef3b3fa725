/*
 * Immutable ordered list of Opaque keys with a hash computed once at construction. Constructors
 * copy the caller's array, so later changes to it do not reach the name, and read and write move
 * the keys through OpaqueSequence. The stored hash lets equals turn away most mismatches before
 * the key-by-key compareTo runs.
 */
package talvario;

//---------------------------------------------------------------------------
//
//		Adapter Name
//
//---------------------------------------------------------------------------

public final class AdapterName
{
	private Opaque[] keys;
	int hash;

	// constructors
	// ------------
	private AdapterName(Reader reader)
	{
		keys = OpaqueSequence.read_(reader);
		hash = calculateHashCode(keys);
	}

	public AdapterName()
	{
		keys = new Opaque[0];
		hash = calculateHashCode(keys);
	}

	public AdapterName(Opaque[] kk)
	{
		keys = new Opaque[kk.length];
		System.arraycopy(kk, 0, keys, 0, kk.length);
		hash = calculateHashCode(keys);
	}

	public AdapterName(Opaque[] kk, int s, int l)
	{
		keys = new Opaque[l];
		System.arraycopy(kk, s, keys, 0, l);
		hash = calculateHashCode(keys);
	}

	// object methods
	// --------------
	public boolean equals(java.lang.Object o)
	{
		boolean b;
		if(this == o) {
			b = true;
		} else {
			if(o == null) {
				b = false;
			} else {
				if(!(o instanceof AdapterName)) {
					b = false;
				} else {
					AdapterName n = (AdapterName)o;
					// Cheap checks come first: a different hash or length means not equal, so
					// compareTo only runs on likely matches.
					if(hash != n.hash) {
						b = false;
					} else {
						if(keys.length != n.keys.length) {
							b = false;
						} else {
							b = (compareTo(n) == 0);
						}
					}
				}
			}
		}
		return b;
	}

	public int hashCode()
	{
		return hash;
	}

	// access methods
	// --------------
	public int length()
	{
		return keys.length;
	}

	public Opaque keyAt(int i)
	{
		return keys[i];
	}

	/**
	 * Compares key by key; when one name is a prefix of the other the shorter sorts first, e.g.
	 * [a,b] against [a,b,c] returns 2 - 3 = -1.
	 */
	public int compareTo(AdapterName n)
	{
		int l1 = keys.length;
		int l2 = n.keys.length;
		for(int i = 0; i != l1 && i != l2; ++i) {
			int k = keys[i].compareTo(n.keys[i]);
			if(k != 0) {
				return k;
			}
		}
		return l1 - l2;
	}

	public Opaque[] toKeyArray()
	{
		Opaque[] kk = new Opaque[keys.length];
		System.arraycopy(keys, 0, kk, 0, keys.length);
		return kk;
	}

	/**
	 * Copies keys from s up to but not including e into kk, starting at index i.
	 */
	public void getKeys(int s, int e, Opaque[] kk, int i)
	{
		System.arraycopy(keys, s, kk, i, e - s);
	}

	// marshal operations
	// ------------------
	public static void write(Writer writer, AdapterName n)
	{
		OpaqueSequence.write_(writer, n.keys);
	}

	public static AdapterName read(Reader reader)
	{
		return new AdapterName(reader);
	}

	// XOR of all key hash codes
	private static int calculateHashCode(Opaque[] kk)
	{
		int h = 0;
		if(kk != null) {
			for(int i = 0, l = kk.length; i != l; ++i) {
				h ^= kk[i].hashCode();
			}
		}
		return h;
	}
}
