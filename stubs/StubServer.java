/*
 * Stand-in server, not the real host: it answers this library's calls with a naming service
 * held in memory and the fifteen data-quality components, written from the library's callers
 * alone. The name components do plain computations in place of a name engine, and the other
 * eleven answer only the common DQComponent operations. Its one setting is the port; it listens
 * on loopback only.
 */
package stubs;

import hI.DQComponent.Version;
import hI.DQComponent.VersionElement;
import hI.DQException;
import hI.Message;
import hI.Remark;
import hI.Status;
import hI.dQComponents.name3.AbbreviationDivisionResult;
import hI.dQComponents.name3.CapitalizationResult;
import hI.dQComponents.name3.FormatResult;
import hI.dQComponents.name3.NameElements;
import hI.dQComponents.name3.NameElementsData;
import hI.dQComponents.name3.ValidationResult;
import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;
import java.util.TreeMap;
import namingService.AlreadyBound;
import namingService.InvalidName;
import namingService.NotFound;
import talvario.AdapterName;
import talvario.BadOperation;
import talvario.DebugReader;
import talvario.DebugWriter;
import talvario.ExceptionSerializer;
import talvario.ObjectId;
import talvario.ObjectNotExist;
import talvario.ObjectReference;
import talvario.Opaque;
import talvario.Reader;
import talvario.StringSequence;
import talvario.SystemException;
import talvario.TCPServerId;
import talvario.UTF8Decoder;
import talvario.UTF8Encoder;
import talvario.UserException;
import talvario.Writer;

public final class StubServer {
    /**
     * The naming service's object key, fixed so that its URL is known before the start.
     */
    private static final Opaque namingServiceKey = new Opaque("NamingService".getBytes());

    /**
     * Each component's path in the naming service and its own operation ("" where this library
     * holds none).
     */
    private static final String[][] components = {
        { "HI/DQComponents/Address1/Standardization", "" },
        { "HI/DQComponents/Address1/RapidAddressing", "" },
        { "HI/DQComponents/Address3/Standardization", "" },
        { "HI/DQComponents/AddressWorldwide/WorldwideAddressing", "" },
        { "HI/DQComponents/AddressWorldwideWebservice/WorldwideAddressing", "" },
        { "HI/DQComponents/Identify/Searching", "" },
        { "HI/DQComponents/Identify/Synchronization", "" },
        { "HI/DQComponents/Merge/SearchMerger", "" },
        { "HI/DQComponents/Name3/AbbreviationAndDivision", "AbbreviateAndDivide" },
        { "HI/DQComponents/Name3/Capitalization", "Capitalize" },
        { "HI/DQComponents/Name3/FormatConversion", "ConvertFormat" },
        { "HI/DQComponents/Name3/ValidationName", "ValidateName" },
        { "HI/DQComponents/Name4/NameProcessing", "" },
        { "HI/DQComponents/Transform/Transformation", "" },
        { "HI/DQComponents/TransliterationModule/Transliteration", "" },
    };

    private final ServerSocket serverSocket;
    private final TCPServerId serverId;
    private final List<Socket> connections = new ArrayList<>();
    private final Map<ObjectId, Servant> servants = new HashMap<>();
    private final ObjectReference namingService;

    // constructors
    public StubServer(int port) throws IOException {
        serverSocket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        serverId = new TCPServerId("localhost", serverSocket.getLocalPort());
        Context root = new Context();
        namingService = add(root, namingServiceKey);
        try {
            for (String[] component : components)
                root.bind(component[0], add(new Component(component[0], component[1]), null));
        }
        catch (UserException e) {
            throw new IllegalStateException(e);
        }
        new Thread(this::accept).start();
    }

    // public methods
    public String getNamingServiceUrl() {
        return ObjectReference.toURL(namingService);
    }

    /**
     * Closes the listening socket and every open connection.
     */
    public void stop() throws IOException {
        serverSocket.close();
        synchronized (connections) {
            for (Socket socket : connections)
                socket.close();
        }
    }

    public static void main(String[] args) throws IOException {
        System.out.println(new StubServer(Integer.parseInt(args[0])).getNamingServiceUrl());
    }

    // private methods
    /**
     * Registers a servant under the given key, or under the next free number when it is null.
     */
    private ObjectReference add(Servant servant, Opaque key) {
        if (key == null)
            key = new Opaque(Integer.toString(servants.size()).getBytes());
        ObjectId oid = new ObjectId(new AdapterName(), key);
        servants.put(oid, servant);
        return new ObjectReference(serverId, oid);
    }

    private void accept() {
        try {
            for (;;) {
                Socket socket = serverSocket.accept();
                synchronized (connections) {
                    connections.add(socket);
                }
                new Thread(() -> serve(socket)).start();
            }
        }
        catch (IOException e) {
            // stopped
        }
    }

    /**
     * Answers each newline-terminated request with one newline-terminated reply until the
     * client closes the connection.
     */
    private void serve(Socket socket) {
        try (socket) {
            InputStream in = new BufferedInputStream(socket.getInputStream());
            OutputStream out = socket.getOutputStream();
            ByteArrayOutputStream request = new ByteArrayOutputStream();
            for (int b; (b = in.read()) != -1;) {
                if (b != '\n') {
                    request.write(b);
                    continue;
                }
                out.write(reply(request.toByteArray()));
                out.flush();
                request.reset();
            }
        }
        catch (IOException e) {
            // the connection is gone
        }
        finally {
            synchronized (connections) {
                connections.remove(socket);
            }
        }
    }

    private byte[] reply(byte[] request) {
        ByteArrayOutputStream reply = new ByteArrayOutputStream();
        try {
            ByteArrayInputStream source = new ByteArrayInputStream(request);
            dispatch(new DebugReader(new UTF8Decoder(source::read)), writer(reply));
        }
        catch (UserException e) {
            ExceptionSerializer.write(exceptionWriter(reply), e);
        }
        catch (SystemException e) {
            ExceptionSerializer.write(exceptionWriter(reply), e);
        }
        reply.write('\n');
        return reply.toByteArray();
    }

    private static DebugWriter writer(ByteArrayOutputStream bytes) {
        return new DebugWriter(new UTF8Encoder(b -> bytes.write(b)));
    }

    /**
     * Drops the part of the reply written so far and starts an exception reply.
     */
    private static DebugWriter exceptionWriter(ByteArrayOutputStream bytes) {
        bytes.reset();
        DebugWriter out = writer(bytes);
        out.writeExceptionPrefix();
        return out;
    }

    private synchronized void dispatch(Reader in, Writer out) throws UserException {
        in.readRequestPrefix();
        Servant servant = servants.get(ObjectId.read(in));
        if (servant == null)
            throw new ObjectNotExist();
        String operation = in.readString();
        out.writeReplyPrefix();
        if (operation.equals("isA_"))
            out.writeBoolean(servant.isA(in.readString()));
        else
            servant.call(operation, in, out);
        in.readEndOfMessage();
    }

    private static String lastSegment(String name) {
        return name.substring(name.lastIndexOf('/') + 1);
    }

    // class Servant
    private abstract static class Servant {
        final String typeId;

        Servant(String typeId) {
            this.typeId = typeId;
        }

        boolean isA(String id) {
            return id.equals(typeId);
        }

        /**
         * Reads the operation's arguments from in and writes its results to out.
         */
        abstract void call(String operation, Reader in, Writer out) throws UserException;
    }

    // class Context
    private final class Context extends Servant {
        private final TreeMap<String, ObjectReference> bindings = new TreeMap<>();

        Context() {
            super("::NamingService::NamingContext");
        }

        void call(String operation, Reader in, Writer out) throws UserException {
            switch (operation) {
            case "bind":
                bind(in.readString(), in.readReference());
                break;
            case "createContext":
                out.writeReference(createContext(in.readString()));
                break;
            case "find":
                out.writeReference(find(in.readString()));
                break;
            case "list":
                StringSequence.write_(out, bindings.keySet().toArray(new String[0]));
                break;
            case "unbind":
                String name = in.readString();
                find(name);
                parent(name, false).bindings.remove(lastSegment(name));
                break;
            default:
                throw new BadOperation();
            }
        }

        void bind(String name, ObjectReference ref) throws UserException {
            parent(name, true).bindings.put(lastSegment(name), ref);
        }

        ObjectReference createContext(String name) throws UserException {
            Context parent = parent(name, true);
            if (parent.bindings.containsKey(lastSegment(name))) {
                AlreadyBound e = new AlreadyBound();
                e.name = name;
                throw e;
            }
            ObjectReference ref = add(new Context(), null);
            parent.bindings.put(lastSegment(name), ref);
            return ref;
        }

        ObjectReference find(String name) throws UserException {
            Context parent = parent(name, false);
            if (!parent.bindings.containsKey(lastSegment(name)))
                throw notFound(name);
            return parent.bindings.get(lastSegment(name));
        }

        /**
         * The context that holds the last segment of name. Missing contexts on the way are made
         * when make is set, and are NotFound otherwise.
         */
        private Context parent(String name, boolean make) throws UserException {
            String[] segments = name.split("/", -1);
            for (String segment : segments) {
                if (segment.isEmpty()) {
                    InvalidName e = new InvalidName();
                    e.name = name;
                    throw e;
                }
            }
            Context context = this;
            for (int i = 0; i != segments.length - 1; i++) {
                if (make && !context.bindings.containsKey(segments[i]))
                    context.bindings.put(segments[i], add(new Context(), null));
                ObjectReference ref = context.bindings.get(segments[i]);
                Servant servant = (ref != null) ? servants.get(ref.getObjectId()) : null;
                if (!(servant instanceof Context))
                    throw notFound(name);
                context = (Context) servant;
            }
            return context;
        }

        private NotFound notFound(String name) {
            NotFound e = new NotFound();
            e.name = name;
            return e;
        }
    }

    // class Component
    private static final class Component extends Servant {
        private final String mainMethod;

        Component(String path, String mainMethod) {
            super("::" + path.replace("/", "::"));
            this.mainMethod = mainMethod;
        }

        boolean isA(String id) {
            return super.isA(id) || id.equals("::HI::DQComponent");
        }

        void call(String operation, Reader in, Writer out) throws UserException {
            switch (operation) {
            case "GetAllStatusCodes":
                StringSequence.write_(out, new String[] { "0", "1" });
                return;
            case "GetMainMethod":
                out.writeString(mainMethod);
                return;
            case "GetStatusFields":
                StringSequence.write_(out, new String[] { "GeneralStatus", "Messages" });
                return;
            case "GetVersion":
                Version.write_(out, new Version(new VersionElement[] {
                    new VersionElement("Component", typeId), new VersionElement("Version", "stand-in 1.0") }));
                return;
            }
            if (mainMethod.isEmpty() || !operation.equals(mainMethod))
                throw new BadOperation();
            String input = in.readString();
            Message[] messages = new Message[0];
            switch (operation) {
            case "Capitalize":
                NameElements n = NameElementsData.read_(in).NameDetails;
                checkInput(input);
                NameElements details = new NameElements(capitalize(n.FormOfAddress),
                    capitalize(n.QualificationPreceding), capitalize(n.QualificationSucceeding),
                    capitalize(n.GivenNames), capitalize(n.SurnamePrefix), capitalize(n.NameQualifier));
                CapitalizationResult.write_(out, new CapitalizationResult(new String[] { capitalize(input) }, details, messages));
                break;
            case "ConvertFormat":
                NameElementsData options = NameElementsData.read_(in);
                checkInput(input);
                NameElements o = options.NameDetails;
                StringJoiner line = new StringJoiner(" ");
                for (String element : new String[] { o.FormOfAddress, o.QualificationPreceding,
                        o.QualificationSucceeding, o.GivenNames, o.SurnamePrefix, o.NameQualifier,
                        options.UnstructuredName }) {
                    if (!element.isEmpty())
                        line.add(element);
                }
                FormatResult.write_(out, new FormatResult(new String[] { line.toString() }, input, messages));
                break;
            case "ValidateName":
                String template = in.readString();
                checkInput(input);
                List<Message> invalid = new ArrayList<>();
                for (int i = 0; i != input.length(); i++) {
                    char c = input.charAt(i);
                    if (!Character.isLetter(c) && " -'.".indexOf(c) == -1)
                        invalid.add(new Message("InvalidCharacter", new Remark[] {
                            new Remark("Character", String.valueOf(c)), new Remark("Position", Integer.toString(i + 1)) }));
                }
                messages = invalid.toArray(messages);
                ValidationResult.write_(out, new ValidationResult(template, messages));
                break;
            default: // AbbreviateAndDivide
                in.readString();
                checkInput(input);
                String[] words = input.trim().split("\\s+");
                for (int i = 0; i < words.length - 1; i++)
                    words[i] = words[i].charAt(0) + ".";
                AbbreviationDivisionResult.write_(out, new AbbreviationDivisionResult(words, messages));
                break;
            }
            Status.write_(out, new Status(messages.length == 0 ? 0 : 1, messages));
        }

        private static void checkInput(String input) throws DQException {
            if (input.isEmpty()) {
                DQException e = new DQException();
                e.info = "the input string is empty";
                throw e;
            }
        }

        /**
         * Each word, as white space divides them, gets an upper case first letter and lower case
         * others.
         */
        private static String capitalize(String s) {
            StringBuilder b = new StringBuilder();
            boolean wordStart = true;
            for (char c : s.toCharArray()) {
                b.append(wordStart ? Character.toUpperCase(c) : Character.toLowerCase(c));
                wordStart = Character.isWhitespace(c);
            }
            return b.toString();
        }
    }
}
