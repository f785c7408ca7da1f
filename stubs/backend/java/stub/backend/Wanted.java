package stub.backend;

/**
 * Part of the stand-in backend (see StubServer). A category an account follows ("wanted"),
 * kept in {@link Store#wanted}. The buyer lists filter on it
 * (filterWanted=true).
 */
public class Wanted {
    public int id;
    public int accountId;
    public int categoryId;
    public int pushSwitch = 1;
}
