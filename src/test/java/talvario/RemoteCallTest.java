/*
 * Exercises the remote call layer end to end against a StubServer. It covers string encoding
 * across a call, narrowing proxies, system and user exceptions arriving as their own classes,
 * reconnecting after a restart, and an unreachable server. One test replaces the shared server, so
 * the field is reassigned.
 */
package talvario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.net.ServerSocket;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import hI.DQException;
import hI.Status;
import hI.dQComponents.name3.Capitalization;
import hI.dQComponents.name3.NameElementsData;
import hI.dQComponents.name3.ValidationName;
import hI.dQComponents.name3.ValidationResult;
import namingService.NamingContext;
import stubs.StubServer;

public class RemoteCallTest {
    private static StubServer server;
    private static java.lang.String url;

    @BeforeClass
    public static void start() throws Exception {
        server = new StubServer(0);
        url = server.getNamingServiceUrl();
    }

    @AfterClass
    public static void stop() throws Exception {
        server.stop();
    }

    private static ValidationName validation() throws Exception {
        Object component = NamingContext.Factory.createProxy(url).find("HI/DQComponents/Name3/ValidationName");
        return ValidationName.Factory.narrow(component);
    }

    @Test
    public void stringSurvivesACall() throws Exception {
        // The stub splits requests at newlines, so the newline here must travel escaped. Together
        // with the quotes, the backslash and the non-ASCII letters, any loss shows up when
        // UsedTemplate comes back unchanged.
        java.lang.String template = "say \"hi\" \\ 'twice'\nÉomer Straße \u20ac";
        ValidationResult.Holder result = new ValidationResult.Holder();
        validation().ValidateName("john", template, result, new Status.Holder());
        assertEquals(template, result.value.UsedTemplate);
    }

    @Test
    public void narrowToTheWrongInterface() throws Exception {
        Object ns = Object.Factory.createProxy(url);
        assertTrue(ns.isA_("::NamingService::NamingContext"));
        // The naming context is not a Capitalization, so narrow gives null, while createProxy on
        // the same URL throws.
        assertNull(Capitalization.Factory.narrow(ns));
        try {
            Capitalization.Factory.createProxy(url);
            fail();
        }
        catch (ClassCastException e) {
        }
    }

    @Test
    public void systemExceptionsComeBackAsTheirClasses() throws Exception {
        // This proxy sends Capitalize to the naming context, which answers an operation it does
        // not know with BadOperation.
        Capitalization wrong = Capitalization.Factory.createProxy(ObjectReference.fromURL(url));
        try {
            wrong.Capitalize("john", new NameElementsData(), null, null);
            fail();
        }
        catch (BadOperation e) {
        }
        // Only the key after the last slash is replaced, so the server is reached but holds no
        // such object.
        java.lang.String otherKey = url.substring(0, url.lastIndexOf('/') + 1) + "eHl6";
        try {
            Object.Factory.createProxy(otherKey).isA_("::HI::DQComponent");
            fail();
        }
        catch (ObjectNotExist e) {
        }
    }

    @Test
    public void unknownExceptionLayersAreKept() throws Exception {
        // The reply starts with an exception type the reader does not know, followed by a
        // DQException and the UserException base. The reader throws DQException and keeps the
        // unknown layer as five tokens: the name, the braces and the two values, with the
        // reference at index 2.
        java.lang.String reply = "! \"::HI::Unknown::NameError\" { talvario://localhost:1/TlM 5 }"
            + " \"::HI::DQException\" { \"bad name\" } \"::Talvario::UserException\" { }";
        try {
            new DebugReader(new StringSource(reply)).readReplyPrefix();
            fail();
        }
        catch (DQException e) {
            assertEquals("bad name", e.info);
            TokenList layers = e.getUnresolvedPart_();
            assertEquals(5, layers.length());
            assertEquals("::HI::Unknown::NameError", layers.tokenAt(0).toString());
            assertEquals(ObjectReference.fromURL("talvario://localhost:1/TlM"), layers.tokenAt(2).toElementary().objectReferenceValue());
        }
    }

    @Test
    public void closedConnectionIsRetried() throws Exception {
        int port = ObjectReference.fromURL(url).getTCPServerId().getPortNumber();
        ValidationName component = validation();
        // The proxy was made before the restart, so the call succeeds only if its closed
        // connection is opened again on the same port.
        server.stop();
        server = new StubServer(port);
        ValidationResult.Holder result = new ValidationResult.Holder();
        component.ValidateName("john", "Person", result, new Status.Holder());
        assertEquals("Person", result.value.UsedTemplate);
    }

    @Test
    public void unreachableServerEndsInTransient() throws Exception {
        int port;
        try (ServerSocket closed = new ServerSocket(0)) {
            port = closed.getLocalPort();
        }
        Object nobody = Object.Factory.createProxy("talvario://localhost:" + port + "/TlM");
        Thread.currentThread().interrupt();
        try {
            nobody.isA_("::HI::DQComponent");
            fail();
        }
        catch (Transient e) {
        }
        finally {
            // Clears the interrupt flag so that it does not leak into later tests on this thread.
            Thread.interrupted();
        }
    }
}
