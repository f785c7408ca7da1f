package stub.backend;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Stand-in backend: a stand-in for the app's servers, for tests and local runs. It is not part
 * of the app; it is a small in-memory HTTP server (the JDK's com.sun.net.httpserver + Gson) that
 * serves the endpoints the app calls and does the real work behind them (accounts, codes,
 * dictionaries, ...), so that screens see consistent data.
 *
 * Use:
 * - Tests: {@code StubServer s = StubServer.start();} then set the system property
 *   {@code renbero.api.base} to {@code s.baseUrl()}; the app's RetrofitService rewrites scheme,
 *   host and port of every request to it and keeps path and query. {@code s.stop()} at the end.
 *   Verification codes are read with {@link #lastCode(String)}.
 * - By hand: {@code java -cp <classes>:<resources>:gson.jar stub.backend.StubServer [port]}
 *   prints the base URL.
 *
 * Protocol (as the app reads it): the user is resolved from "Authorization: Bearer <token>"
 * (the token comes from POST /api/account/login); answers are {"code":200,"message":"","msg":"",
 * "data":...,"traceId":...}, errors carry another code and a message with HTTP status 200, code 401
 * means "log in again". Files, help pages and other URLs it returns point to itself (built from
 * the Host header).
 *
 * Layout: {@link Router} (method + path pattern -> handler), {@link Request} (body, query,
 * multipart, current user), {@link Store} (all state), and one {@link ApiModule} per area listed
 * in {@link #modules()}. To add an area: write a class implementing ApiModule that registers its
 * routes (router.get/post/put/delete) and keeps its state in new Store fields, then add it to
 * modules(). Seed data lives in the resources folder under stub/backend/.
 */
public class StubServer {

    /** The area modules; a new area appends its own. */
    static ApiModule[] modules() {
        return new ApiModule[]{
                new AccountApi(),
                new DictApi(),
                new MiscApi(),
                new FileApi(),
                new GalleryApi(),
                new OrderApi(),
                new WaybillApi(),
                new MessageApi(),
                new AiApi(),
                new BuyerApi(),
                new SellerApi(),
                new WantedApi(), new ShopApi(), new MarketApi(),
                new LegacyApi(),
        };
    }

    private final Store store = new Store();
    private final Router router = new Router(store);
    private HttpServer server;
    private ExecutorService executor;

    private StubServer() {
        for (ApiModule m : modules()) {
            m.register(router, store);
        }
    }

    /** Starts on a free port of 127.0.0.1. */
    public static StubServer start() {
        return start(0);
    }

    /** Starts on the given port of 127.0.0.1 (0 = a free one). */
    public static StubServer start(int port) {
        StubServer s = new StubServer();
        try {
            s.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot bind the stand-in backend on port " + port, e);
        }
        s.server.createContext("/", s.router);
        s.executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-backend");
            t.setDaemon(true);
            return t;
        });
        s.server.setExecutor(s.executor);
        s.server.start();
        s.store.defaultHost = "127.0.0.1:" + s.port();
        return s;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** "http://127.0.0.1:PORT". */
    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    /** True while no request is being answered. */
    public boolean idle() {
        return ((ThreadPoolExecutor) executor).getActiveCount() == 0;
    }

    /** The shared state, for tests that need to look at or prepare data. */
    public Store store() {
        return store;
    }

    /**
     * The last verification code sent to an email address or phone number ("+86 138..." or just
     * the number), or null.
     */
    public String lastCode(String phoneOrEmail) {
        synchronized (store) {
            return store.lastCode(phoneOrEmail);
        }
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        StubServer s = start(port);
        System.out.println(s.baseUrl());
    }
}
