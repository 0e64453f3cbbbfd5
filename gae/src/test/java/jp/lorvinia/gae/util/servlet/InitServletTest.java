/*
 * Runs InitServlet's doGet against an in-memory App Engine datastore and checks what it stores and
 * prints. setUp starts the local datastore, then initialises the servlet with a mocked config
 * whose real path points at the web-app folder. get() fakes one request with the mode, from and to
 * parameters and returns the text written. Mode 2 loads data, optionally limited to a from–to
 * range, and mode 1 clears every kind; count reads back the entity totals per kind.
 */
package jp.lorvinia.gae.util.servlet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.google.appengine.api.datastore.DatastoreServiceFactory;
import com.google.appengine.api.datastore.FetchOptions;
import com.google.appengine.api.datastore.Query;
import com.google.appengine.tools.development.testing.LocalDatastoreServiceTestConfig;
import com.google.appengine.tools.development.testing.LocalServiceTestHelper;

import java.io.PrintWriter;
import java.io.StringWriter;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class InitServletTest {

    /**
     * The local datastore keeps its data in memory, and setUp/tearDown bracket each test, so every
     * test starts with no entities.
     */
    private final LocalServiceTestHelper helper = new LocalServiceTestHelper(new LocalDatastoreServiceTestConfig());

    private InitServlet servlet;

    @Before
    public void setUp() throws ServletException {
        // Started before the servlet is created, so every datastore call from init onward goes to
        // the local service.
        helper.setUp();
        servlet = new InitServlet();
        // The servlet reads its data under this folder; a folder without the data makes init throw
        // ServletException, as the last test checks.
        servlet.init(config("src/main/webapp"));
    }

    @After
    public void tearDown() {
        helper.tearDown();
    }

    /**
     * Only getRealPath("") is stubbed; any other call on the mocks returns Mockito's defaults,
     * such as null.
     */
    private static ServletConfig config(String docbase) {
        ServletConfig config = mock(ServletConfig.class);
        ServletContext context = mock(ServletContext.class);
        when(config.getServletContext()).thenReturn(context);
        when(context.getRealPath("")).thenReturn(docbase);
        return config;
    }

    /**
     * Parameters passed as null behave as absent. The PrintWriter autoflushes on println, so
     * everything the servlet printed is already in the StringWriter when doGet returns.
     */
    private String get(String mode, String from, String to) throws Exception {
        HttpServletRequest request = mock(HttpServletRequest.class);
        when(request.getParameter("mode")).thenReturn(mode);
        when(request.getParameter("from")).thenReturn(from);
        when(request.getParameter("to")).thenReturn(to);
        HttpServletResponse response = mock(HttpServletResponse.class);
        StringWriter out = new StringWriter();
        when(response.getWriter()).thenReturn(new PrintWriter(out, true));
        servlet.doGet(request, response);
        return out.toString();
    }

    /**
     * Opens a fresh datastore handle, which reaches the same local service the servlet wrote to.
     */
    private static int count(String kind) {
        return DatastoreServiceFactory.getDatastoreService().prepare(new Query(kind))
                .countEntities(FetchOptions.Builder.withDefaults());
    }

    @Test
    public void loadsEveryEntity() throws Exception {
        // With no range, mode 2 loads every entity (3 Department and 2 Employee) and prints one
        // success line.
        assertEquals("successed\n", get("2", null, null));
        assertEquals(3, count("Department"));
        assertEquals(2, count("Employee"));
    }

    @Test
    public void loadsOnlyTheRange() throws Exception {
        get("2", "2", "3");
        // from=2 and to=3 keep two entities in total; only the sum is checked, not how it splits
        // between kinds.
        assertEquals(2, count("Department") + count("Employee"));
    }

    @Test
    public void clearsEveryKind() throws Exception {
        get("2", null, null);
        String res = get("1", null, null);
        // Clearing after a load prints the success line, then one line per kind in this order, and
        // leaves both kinds empty.
        assertEquals("successed\nKind cleared [Department].\nKind cleared [Employee].\n", res);
        assertEquals(0, count("Department") + count("Employee"));
    }

    @Test
    public void refusesBadModeEmptyRangeAndMissingData() {
        // Mode 3 is unknown. A from of 9 selects nothing and fails with the message "There is no
        // data to load". A docbase without the data makes init fail.
        assertThrows(RuntimeException.class, () -> get("3", null, null));
        assertEquals("ロードするデータがありません。",
                assertThrows(RuntimeException.class, () -> get("2", "9", null)).getMessage());
        assertThrows(ServletException.class, () -> new InitServlet().init(config("missing")));
    }
}
