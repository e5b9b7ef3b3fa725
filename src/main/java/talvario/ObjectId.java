/*
 * Identifies an object by adapter name plus opaque key. equals and hashCode use both parts, and
 * compareTo orders by adapter name first, then key. write and read use the same order, adapter
 * name first, so they round-trip.
 */
package talvario;

public final class ObjectId {
    private AdapterName adapterName;
    private Opaque objectKey;

    // constructors
    public ObjectId(AdapterName an, Opaque ok) {
        adapterName = an;
        objectKey = ok;
    }

    // methods
    // interface java.lang.Object
    public boolean equals(java.lang.Object other) {
        boolean result;
        if (this == other)
            result = true;
        else if (other == null)
            result = false;
        else if (!(other instanceof ObjectId))
            result = false;
        else {
            ObjectId otherOid = (ObjectId) other;
            // Both fields are dereferenced, so both must be non-null; hashCode XORs the same two
            // parts, so equal ids hash alike.
            result = adapterName.equals(otherOid.adapterName) && objectKey.equals(otherOid.objectKey);
        }
        return result;
    }

    public int hashCode() {
        return adapterName.hashCode() ^ objectKey.hashCode();
    }

    // public methods
    public AdapterName getAdapterName() {
        return adapterName;
    }

    public Opaque getObjectKey() {
        return objectKey;
    }

    public int compareTo(ObjectId oid) {
        int result = adapterName.compareTo(oid.adapterName);
        // The key decides only when the adapter names compare equal.
        if (result == 0)
            result = objectKey.compareTo(oid.objectKey);
        return result;
    }

    // static methods
    public static void write(Writer out, ObjectId oid) {
        AdapterName.write(out, oid.getAdapterName());
        out.writeOpaque(oid.getObjectKey());
    }

    public static ObjectId read(Reader in) {
        return new ObjectId(AdapterName.read(in), in.readOpaque());
    }

}
