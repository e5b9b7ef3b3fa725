/*
 * Checks that an ObjectReference with a server address, one adapter key and an object key survives
 * both the URL form and the debug text form, and that malformed URLs raise Url2ObjectError.
 */
package talvario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import org.junit.Test;

public class ObjectReferenceTest {

    private static ObjectReference reference() {
        // 0xFF 0xF0 is "//A" in standard base64, so the key must come out as ",,A".
        Opaque adapterKey = new Opaque(new byte[] { (byte) 0xff, (byte) 0xf0 });
        Opaque objectKey = new Opaque(new byte[] { 'N', 'S' });
        ObjectId oid = new ObjectId(new AdapterName(new Opaque[] { adapterKey }), objectKey);
        return new ObjectReference(new TCPServerId("localhost", 4321), oid);
    }

    @Test
    public void urlRoundTripsWithAdapterKeys() throws Url2ObjectError {
        ObjectReference ref = reference();
        java.lang.String url = ObjectReference.toURL(ref);
        assertEquals("talvario://localhost:4321/,,A/TlM", url);
        assertEquals(ref, ObjectReference.fromURL(url));
        // The "(null)" form gives a null reference, not an error.
        assertNull(ObjectReference.fromURL("talvario://(null)"));
    }

    @Test
    public void malformedUrlsGiveUrl2ObjectError() {
        // The first URL's key holds a '*', and the second URL has no port after the host.
        java.lang.String[] urls = { "talvario://localhost:4321/ab*c", "talvario://localhost/TlM" };
        for (java.lang.String url : urls) {
            try {
                ObjectReference.fromURL(url);
                fail(url);
            }
            catch (Url2ObjectError e) {
            }
        }
    }

    @Test
    public void writtenReferenceReadsBackAsElementary() {
        StringSink sink = new StringSink();
        new DebugWriter(sink).writeReference(reference());
        // The written reference is read back with no type given, as a generic ElementaryValue, and
        // must still convert to an equal reference.
        ElementaryValue v = new DebugReader(new StringSource(sink.getString())).readElementary();
        assertEquals(reference(), v.objectReferenceValue());
    }
}
