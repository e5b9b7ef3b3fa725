/*
 * Drives the stub's in-memory naming service through a NamingContext proxy, covering binding, path
 * lookup, listing and unbinding, and the NotFound, AlreadyBound and InvalidName exceptions. Both
 * tests share one server and proxy, so the names they create must not clash.
 */
package namingService;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import stubs.StubServer;

public class NamingContextTest {
    private static StubServer server;
    private static NamingContext ns;

    @BeforeClass
    public static void start() throws Exception {
        server = new StubServer(0);
        ns = NamingContext.Factory.createProxy(server.getNamingServiceUrl());
    }

    @AfterClass
    public static void stop() throws Exception {
        server.stop();
    }

    @Test
    public void bindCreateContextFindListUnbind() throws Exception {
        NamingContext books = ns.createContext("Books");
        books.bind("Tolkien", ns);
        books.bind("Nobody", null);
        // Lookup follows the path through the Books context. A binding to null is kept and found
        // as null, and list returns the names in sorted order.
        assertEquals(ns, ns.find("Books/Tolkien"));
        assertNull(books.find("Nobody"));
        assertArrayEquals(new String[] { "Nobody", "Tolkien" }, books.list());
        books.unbind("Tolkien");
        assertArrayEquals(new String[] { "Nobody" }, books.list());
    }

    @Test
    public void namingErrorsReachTheCallerAsTheirClasses() throws Exception {
        try {
            ns.find("Missing/Name");
            fail();
        }
        catch (NotFound e) {
            assertEquals("Missing/Name", e.name);
        }
        ns.createContext("Taken");
        try {
            ns.createContext("Taken");
            fail();
        }
        catch (AlreadyBound e) {
        }
        try {
            // The empty segment between the slashes is rejected before any context is made.
            ns.bind("Empty//Segment", ns);
            fail();
        }
        catch (InvalidName e) {
        }
    }
}
