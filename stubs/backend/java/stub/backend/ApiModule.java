package stub.backend;

/**
 * Part of the stand-in backend (see StubServer). One area of endpoints (AccountApi, DictApi, ...):
 * registers its routes; its state lives in the shared Store.
 */
public interface ApiModule {

    void register(Router router, Store store);
}
