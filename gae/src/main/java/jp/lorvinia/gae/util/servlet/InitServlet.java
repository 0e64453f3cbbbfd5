/*
 * Seeds or wipes Datastore entities from a YAML file read once at start-up. init parses
 * WEB-INF/data.yaml into dataMap, a map from kind to a list of property maps; doGet dispatches on
 * the mode parameter either to clearData, deleting every stored entity of each listed kind, or to
 * loadData, putting entities for a numbered range of entries in one batch. The plain-text response
 * reports success plus any returned text.
 */
package jp.lorvinia.gae.util.servlet;

import com.google.appengine.api.datastore.DatastoreService;
import com.google.appengine.api.datastore.DatastoreServiceFactory;
import com.google.appengine.api.datastore.Entity;
import com.google.appengine.api.datastore.Key;
import com.google.appengine.api.datastore.PreparedQuery;
import com.google.appengine.api.datastore.Query;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.ho.yaml.Yaml;

public class InitServlet extends HttpServlet {

	private static final long serialVersionUID = -2081009819475504682L;

	private static final String PATH_INF = "/WEB-INF/";

    private static final String DATA_YAML = "data.yaml";

    /**
     * Stays null if the YAML parses to null; doGet then answers "faild" without Datastore access.
     */
    private Map<String, List<Map<String, String>>> dataMap = null;

    @Override
    public void init(ServletConfig config) throws ServletException {
        super.init(config);
        // Root of the web application on disk; a missing or unreadable file fails init with a
        // ServletException.
        String docbase = config.getServletContext().getRealPath("");
        String yamlPath = docbase + PATH_INF + DATA_YAML;
        Object data = null;
        try (FileInputStream is = new FileInputStream(yamlPath)) {
            data = Yaml.load(is);
        } catch (IOException e) {
            throw new ServletException(e);
        }
        if (data != null) {
            dataMap = (Map<String, List<Map<String, String>>>) data;
        }
    }

    @Override
    public void doGet(HttpServletRequest request, HttpServletResponse response) throws IOException {

        String res = "";

        boolean result = false;
        if(dataMap != null) {
            // A missing or non-numeric mode makes Integer.parseInt throw NumberFormatException;
            // mode 1 clears, mode 2 loads, anything else throws.
            int mode = Integer.parseInt(request.getParameter("mode"));
            switch(mode) {
                case 1:
                    res = clearData();
                    break;
                case 2:
                    String from = request.getParameter("from");
                    String to = request.getParameter("to");
                    // from and to default to 0 and -1, the values isFromValid and isToValid treat
                    // as no bound.
                    res = loadData(from == null ? 0 : Integer.parseInt(from), to == null ? -1 : Integer.parseInt(to));
                    break;
                default:
                    throw new RuntimeException("不明なmodeです");
            }
            result = true;
        }

        response.setContentType("text/plain");
        response.getWriter().println(result ? "successed" : "faild");
        if(result) {
            response.getWriter().print(res);
        }
    }

    private String clearData() {

        Set<String> kinds = dataMap.keySet();

        StringBuffer sb = new StringBuffer();
        for(String kind : kinds) {
            clearKind(kind);
            sb.append("Kind cleared [" + kind + "].");
            sb.append("\n");
        }

        return sb.toString();
    }

    private String loadData(int from, int to) {

        DatastoreService service = DatastoreServiceFactory.getDatastoreService();

        List<Entity> entities = new ArrayList<Entity>();

        Set<String> kinds = dataMap.keySet();

        // i counts entries across all kinds in key-set iteration order, so the from/to range spans
        // kinds rather than restarting per kind.
        int i = 0;
        for(String kind : kinds) {

            List<Map<String, String>> yamlEntities = dataMap.get(kind);

                for(Map<String, String> yamlEntity : yamlEntities) {

                    if(isFromValid(i, from) && isToValid(i, to)) {

                        Entity entity = new Entity(kind);

                        Set<Map.Entry<String, String>> yamlEntrySet = yamlEntity.entrySet();
                        for(Map.Entry<String, String> yamlEntry : yamlEntrySet) {
                            // String.valueOf turns whatever object the YAML parser produced for a
                            // value into text, so each property is stored as a string.
                            entity.setProperty(yamlEntry.getKey(), String.valueOf(yamlEntry.getValue()));
                        }
                        entities.add(entity);

                    }
                    i++;
                }
        }

        // An empty selection, such as a from beyond the total entry count, throws rather than
        // issuing an empty put.
        if(entities.size() == 0) {
            throw new RuntimeException("ロードするデータがありません。");
        }

        service.put(entities);

        return "";
    }

    /**
     * from is 1-based and inclusive: from 3 accepts count 2 onward, the third entry and later; 0
     * accepts all.
     */
    private boolean isFromValid(int count, int from) {
        boolean ret = false;
        if(from == 0) {
            ret = true;
        }
        else {
            ret = count >= (from - 1);
        }
        return ret;
    }

    /**
     * to is 1-based and inclusive: to 5 accepts counts 0 to 4, the first five entries; -1 accepts
     * all. With from 3 and to 5, entries three to five load.
     */
    private boolean isToValid(int count, int to) {
        boolean ret = false;
        if(to == -1) {
            ret = true;
        }
        else {
            ret = count <= (to - 1);
        }
        return ret;
    }

    private Iterable<Entity> getEntities(String kind) {
        DatastoreService service = DatastoreServiceFactory.getDatastoreService();

        Query query = new Query(kind);
        PreparedQuery pq = service.prepare(query);

        return pq.asIterable();
    }

    /**
     * Collects the key of every entity a kind-only query returns, then removes them all in one
     * batch delete.
     */
    private void clearKind(String kind) {

        List<Key> keys = new ArrayList<Key>();

        Iterable<Entity> entities = getEntities(kind);
        for (Entity entity : entities) {
            keys.add(entity.getKey());
        }

        DatastoreService service = DatastoreServiceFactory.getDatastoreService();
        service.delete(keys);
    }
}
