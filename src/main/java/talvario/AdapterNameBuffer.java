/*
 * Growable collector of Opaque keys that builds AdapterName values; toAdapterName copies only the
 * used prefix, so later appends leave names already built unchanged.
 */
package talvario;

//---------------------------------------------------------------------------
//
//		Adapter Name Buffer
//
//---------------------------------------------------------------------------

public final class AdapterNameBuffer
{
	private Opaque[] keys;
	private int used;

	// constructors
	// ------------
	public AdapterNameBuffer()
	{
		keys = new Opaque[16];
		used = 0;
	}

	// methods
	// -------
	public void append(Opaque key)
	{
		// When full, capacity doubles, e.g. the 17th key grows 16 slots to 32.
		if(used == keys.length) {
			Opaque[] h = new Opaque[2 * keys.length];
			System.arraycopy(keys, 0, h, 0, keys.length);
			keys = h;
		}
		keys[used] = key;
		++used;
	}

	public AdapterName toAdapterName()
	{
		return new AdapterName(keys, 0, used);
	}
}
